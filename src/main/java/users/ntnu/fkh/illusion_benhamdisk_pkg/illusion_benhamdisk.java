package users.ntnu.fkh.illusion_benhamdisk_pkg;

import org.colos.ejs.library.Model;

/**
 * Model of Benham's disc: each frame the disc turns by T of a turn (the sign is the direction),
 * fps frames a second.
 */
public class illusion_benhamdisk extends Model {

  illusion_benhamdiskSimulation _simulation = null;
  illusion_benhamdiskView _view = null;

  public double t, dt, range, xmin, xmax, ymin, ymax, size, pi, stroke;
  public int npt;
  public double T, omega, c;
  public int fps;

  public static void main(String[] _args) { new illusion_benhamdisk(); }

  public illusion_benhamdisk() {
    _simulation = new illusion_benhamdiskSimulation(this, null, null);
  }

  public void _resetModel() {
    t = 0;
    range = 1;
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    size = 0.1;
    pi = Math.PI;
    stroke = 1;
    npt = 100;
    T = 0.1;
    c = 0;
    fps = 30;
    dt = 1.0 / fps;
    // Chosen so omega * dt is 2*pi*T and each step turns the disc T of a turn. For example, T =
    // 0.1 at 30 fps gives omega about 18.85 rad/s and 0.628 rad a step.
    omega = 2 * pi * T / dt;
  }

  public void _step() {
    t += dt;
    c += omega * dt;
  }

  // The question stands near the bottom of the visible square
  public double _method_for_text_y() { return ymin + 0.1 * range; }

  public void _method_for_playPauseButton_actionOn() { _simulation.play(); }
  public void _method_for_playPauseButton_actionOff() { _simulation.pause(); }
  public void _method_for_resetButton_action() { _simulation.reset(); }

  public void _method_for_slider_dragaction() { omega = 2 * pi * T / dt; }

  public void _method_for_slider2_dragaction() {
    // dt goes first because the recomputed omega depends on it, so the turn per frame stays T.
    dt = 1.0 / fps;
    _method_for_slider_dragaction();
    _simulation.setFPS(fps);
  }

  public void _onExit() { _simulation.pause(); }

} // End of the illusion_benhamdisk class
