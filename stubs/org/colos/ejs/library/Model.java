// Stand-in for the simulation library's Model: only what this program calls.
package org.colos.ejs.library;

public abstract class Model {
  public abstract void _resetModel();
  public abstract void _step();
}
