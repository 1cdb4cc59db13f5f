// Stand-in for the drawing library's ElementImage: an image at its position, at its pixel size,
// turned by its angle.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class ElementImage implements DrawingPanel2D.Drawable {
  public Image image;
  public double x, y, angle;

  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    _g.translate(_panel.xToPix(x), _panel.yToPix(y));
    _g.rotate(-angle);
    _g.drawImage(image, -image.getWidth(null) / 2, -image.getHeight(null) / 2, null);
  }
}
