// Stand-in for the simulation library's ControlFrame: a JFrame, shown once reset when it waits for it.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, waitForReset, visible;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent _event) {
        if (!exit) return;
        action("onExit");
        System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }

  protected void set(String _property, Object _value) {
    String value = _value.toString();
    switch (_property) {
      case "title": frame.setTitle(value); break;
      case "size": String[] size = value.split(","); frame.setSize(Integer.parseInt(size[0]), Integer.parseInt(size[1])); break;
      case "layout": frame.setLayout(ControlPanel.toLayout(frame.getContentPane(), value)); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); if (!waitForReset) frame.setVisible(visible); break;
    }
  }

  public void reset() {
    waitForReset = false;
    frame.setVisible(visible);
  }
}
