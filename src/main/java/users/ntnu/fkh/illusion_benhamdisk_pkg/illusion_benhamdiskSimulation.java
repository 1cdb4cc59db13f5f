package users.ntnu.fkh.illusion_benhamdisk_pkg;

import org.colos.ejs.library.Simulation;

class illusion_benhamdiskSimulation extends Simulation {

  public illusion_benhamdiskSimulation(illusion_benhamdisk _model, String _name, java.awt.Frame _frame) {
    setModel(_model);
    // No owner program: null name and frame
    setView(new illusion_benhamdiskView(this, _name, _frame));
    setFPS(_model.fps);
    // reset gives the model its start values and then resets and updates the view.
    reset();
  }

} // End of the illusion_benhamdiskSimulation class
