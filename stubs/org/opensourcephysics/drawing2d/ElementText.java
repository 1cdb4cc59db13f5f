// Stand-in for the drawing library's ElementText: a text centred at its position.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.Graphics2D;

public class ElementText implements DrawingPanel2D.Drawable {
  public String text = "";
  public double x, y;
  public Font font = Font.decode(null);

  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    _g.setFont(font);
    _g.drawString(text, (float) (_panel.xToPix(x) - _g.getFontMetrics().stringWidth(text) / 2.0), (float) _panel.yToPix(y));
  }
}
