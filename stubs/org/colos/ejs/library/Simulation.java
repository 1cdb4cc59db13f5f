// Stand-in for the simulation library's Simulation: a Swing timer steps the model and updates the view.
package org.colos.ejs.library;

import javax.swing.Timer;

public class Simulation {
  private Model model;
  private View view;
  private final Timer timer = new Timer(100, _e -> { model._step(); view.update(); });

  public void setModel(Model _model) { model = _model; }
  public Model getModel() { return model; }
  public void setView(View _view) { view = _view; }
  public void setFPS(int _fps) { timer.setDelay(1000 / _fps); }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    view.update();
  }

  // No translation table ships: the default is the text
  public String translateString(String _key, String _default) { return _default; }

  // Copies a view variable into the model
  public void apply(String _variable) { view.read(_variable); }

  public void updateAfterModelAction() { view.update(); }
}
