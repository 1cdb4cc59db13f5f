/*
 * Each test builds the model through its constructor, as main does, and takes the view it made. It
 * then clicks buttons or moves sliders on the Swing event thread and checks the model's fields and
 * the view's elements against each other. Timed tests let the test thread sleep while the
 * simulation plays, and read the fields after pausing it.
 */
package users.ntnu.fkh.illusion_benhamdisk_pkg;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Runs the program as main starts it (needs a display: Xvfb)
class illusion_benhamdiskTest {
  private illusion_benhamdisk model;
  private illusion_benhamdiskView view;

  @BeforeEach
  void start() {
    // A new model, simulation and view for each test, so values that one test sets do not carry
    // into the next.
    model = new illusion_benhamdisk();
    view = model._view;
  }

  /**
   * invokeAndWait returns only after the task has run on the event thread, so checks after onEdt
   * see its effects; it must not be called from the event thread itself.
   */
  private static void onEdt(Runnable _run) throws Exception { SwingUtilities.invokeAndWait(_run); }

  @Test
  void startShowsTheFrameBoundToTheModel() {
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    // After the constructor's reset, the sliders show the model's start values.
    assertEquals(model.T, view.slider.getDoubleValue());
    assertEquals(model.fps, view.slider2.getDoubleValue());
    assertEquals("Did you see colors other than black and white?", view.text.text);
    assertArrayEquals(new double[] { model.xmin, model.xmax, model.ymin, model.ymax },
      new double[] { view.drawingPanel.xmin, view.drawingPanel.xmax, view.drawingPanel.ymin, view.drawingPanel.ymax });
  }

  @Test
  void playTurnsTheDiscAndPauseStopsIt() throws Exception {
    onEdt(view.playPauseButton::doClick);
    // Sleeping 300 ms gives the simulation time to take some steps at 30 fps before the pause, so
    // t is above zero below.
    Thread.sleep(300);
    onEdt(() -> {
      // This runs in the same event-thread task as the pause, so no step can come between reading
      // c and reading the image's angle.
      assertEquals(model.c, view.image.angle);
      view.playPauseButton.doClick();
    });
    assertTrue(model._simulation.isPaused());
    assertTrue(model.t > 0);
    // Each step adds dt to t and omega * dt to c, both starting from zero, so c equals omega * t
    // up to rounding.
    assertEquals(model.omega * model.t, model.c, 1e-9);
    double c = model.c;
    Thread.sleep(200);
    // Once paused, c must stay the same through 200 ms.
    assertEquals(c, model.c);
  }

  @Test
  void resetPutsTheStartValuesBack() throws Exception {
    onEdt(() -> {
      view.playPauseButton.doClick();
      view.slider.setValue(900);
      view.slider2.setValue(100);
      view.resetButton.doClick();
    });
    // Reset pauses the simulation even though the click above had started it.
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertEquals(0, model.c);
    assertEquals(0.1, model.T);
    assertEquals(30, model.fps);
    assertEquals(0.1, view.slider.getDoubleValue());
    assertEquals(30, view.slider2.getDoubleValue());
  }

  @Test
  void tSliderSetsTheTurnOfEachFrame() throws Exception {
    onEdt(() -> view.slider.setValue(300));
    assertEquals(-0.2, model.T, 1e-9);
    assertEquals(-0.2 * 2 * Math.PI, model.omega * model.dt, 1e-9);
  }

  @Test
  void fpsSliderSetsTheFrameRate() throws Exception {
    onEdt(() -> view.slider2.setValue(60));
    assertEquals(10, model.fps);
    // dt is recomputed as 1.0 / fps, which gives 0.1 at 10 fps.
    assertEquals(0.1, model.dt);
    // The fps slider's action also recomputes omega from the new dt, so each frame still turns by
    // T = 0.1 of a turn.
    assertEquals(0.1 * 2 * Math.PI, model.omega * model.dt, 1e-9);
    onEdt(view.playPauseButton::doClick);
    long start = System.nanoTime();
    Thread.sleep(1000);
    onEdt(view.playPauseButton::doClick);
    // t follows the clock only when the timer runs at fps
    double seconds = (System.nanoTime() - start) / 1e9;
    // One second at 10 fps is about 10 steps of 0.1, so t is near 1; half the measured time is the
    // allowed error.
    assertEquals(seconds, model.t, 0.5 * seconds);
  }

  @Test
  void blockedVariableKeepsTheViewValueUntilRead() throws Exception {
    onEdt(() -> {
      view.blockVariable("T");
      model.T = 0.4;
      view.update();
      assertEquals(0.1, view.slider.getDoubleValue());
      // read copies the view's value of T back into the model, which undoes the change made while
      // T was blocked.
      view.read("T");
      assertEquals(0.1, model.T);
      model.T = 0.4;
      view.update();
      assertEquals(0.4, view.slider.getDoubleValue());
    });
  }
}
