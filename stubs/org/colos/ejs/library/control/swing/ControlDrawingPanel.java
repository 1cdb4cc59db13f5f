// Stand-in for the simulation library's ControlDrawingPanel: a DrawingPanel2D over fixed limits.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  // autoscaleX and autoscaleY: the panel never scales itself
  protected void set(String _property, Object _value) {
    switch (_property) {
      case "minimumX": panel.xmin = toDouble(_value); break;
      case "maximumX": panel.xmax = toDouble(_value); break;
      case "minimumY": panel.ymin = toDouble(_value); break;
      case "maximumY": panel.ymax = toDouble(_value); break;
      case "square": panel.square = toBoolean(_value); break;
      case "background": panel.setBackground(toColor(_value)); break;
    }
  }

  protected void addChild(Object _child, String _position) { panel.addDrawable((DrawingPanel2D.Drawable) _child); }

  public void update() {
    super.update();
    panel.repaint();
  }
}
