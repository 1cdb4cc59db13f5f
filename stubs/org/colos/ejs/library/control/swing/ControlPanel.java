// Stand-in for the simulation library's ControlPanel: a JPanel with a border, grid or row layout.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String _property, Object _value) {
    if ("layout".equals(_property)) panel.setLayout(toLayout(panel, _value.toString()));
    if ("borderType".equals(_property) && "LOWERED_ETCHED".equals(_value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }

  // "border", "HBOX" or "GRID:rows,columns,hgap,vgap"
  static LayoutManager toLayout(Container _container, String _value) {
    if ("HBOX".equals(_value)) return new BoxLayout(_container, BoxLayout.X_AXIS);
    if (!_value.startsWith("GRID:")) return new BorderLayout();
    String[] grid = _value.substring(5).split(",");
    return new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3]));
  }
}
