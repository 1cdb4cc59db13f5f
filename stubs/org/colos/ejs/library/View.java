// Stand-in for the simulation library's View: what the simulation calls on its view.
package org.colos.ejs.library;

public interface View {
  void update();
  void reset();
  void read(String _name);
}
