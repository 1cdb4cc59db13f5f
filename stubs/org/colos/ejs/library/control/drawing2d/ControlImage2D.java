// Stand-in for the simulation library's ControlImage2D: an ElementImage turned by its transformation.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlElement {
  private final ElementImage image = new ElementImage();

  public Object getObject() { return image; }

  // trueSize: the image is always drawn at its pixel size
  protected void set(String _property, Object _value) {
    if ("transformation".equals(_property)) image.angle = toDouble(_value);
    if ("imageFile".equals(_property)) image.image = toIcon(_value).getImage();
  }
}
