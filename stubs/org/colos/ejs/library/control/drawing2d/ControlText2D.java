// Stand-in for the simulation library's ControlText2D: an ElementText.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement {
  private final ElementText text = new ElementText();

  public Object getObject() { return text; }

  // pixelSize: the font is always sized in pixels
  protected void set(String _property, Object _value) {
    if ("text".equals(_property)) text.text = _value.toString();
    if ("y".equals(_property)) text.y = toDouble(_value);
    if ("font".equals(_property)) text.font = Font.decode(_value.toString().replace(',', '-'));
  }
}
