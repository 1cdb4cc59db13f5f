// Stand-in for the simulation library's ControlButton: a JButton with an image and an action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(_event -> action("action")); }

  public Object getObject() { return button; }

  protected void set(String _property, Object _value) {
    if ("image".equals(_property)) button.setIcon(toIcon(_value));
  }
}
