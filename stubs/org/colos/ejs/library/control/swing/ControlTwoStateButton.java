// Stand-in for the simulation library's ControlTwoStateButton: a JButton bound to a boolean; a click
// runs actionOn when it is true, actionOff when false, and flips it.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state;
  private Icon imageOn, imageOff;

  public ControlTwoStateButton() {
    button.addActionListener(_event -> {
      boolean wasOn = state;
      set("variable", !wasOn);
      userChange("variable", !wasOn);
      action(wasOn ? "actionOn" : "actionOff");
    });
  }

  public Object getObject() { return button; }

  protected void set(String _property, Object _value) {
    if ("variable".equals(_property)) state = toBoolean(_value);
    if ("imageOn".equals(_property)) imageOn = toIcon(_value);
    if ("imageOff".equals(_property)) imageOff = toIcon(_value);
    button.setIcon(state ? imageOn : imageOff);
  }
}
