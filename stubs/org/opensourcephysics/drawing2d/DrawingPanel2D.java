// Stand-in for the drawing library's DrawingPanel2D: draws its elements in world coordinates, y up,
// with one scale on both axes when square.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public interface Drawable { void draw(DrawingPanel2D _panel, Graphics2D _g); }

  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square;
  private final List<Drawable> drawables = new ArrayList<>();

  public void addDrawable(Drawable _drawable) { drawables.add(_drawable); }

  private double scaleX() {
    double scale = getWidth() / (xmax - xmin);
    return square ? Math.min(scale, getHeight() / (ymax - ymin)) : scale;
  }

  private double scaleY() { return square ? scaleX() : getHeight() / (ymax - ymin); }

  public double xToPix(double _x) { return getWidth() / 2.0 + (_x - (xmin + xmax) / 2) * scaleX(); }
  public double yToPix(double _y) { return getHeight() / 2.0 - (_y - (ymin + ymax) / 2) * scaleY(); }

  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    for (Drawable drawable : drawables) drawable.draw(this, (Graphics2D) _g.create());
  }
}
