// Stand-in for the simulation library's EjsControl: holds the view's variables and elements and
// runs the calls that elements and listeners name.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EjsControl {
  private final Object simulation;
  private final Map<String, Object> targets = new HashMap<>(), values = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Object _simulation, String _name, Frame _frame) { simulation = _simulation; }

  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }
  public void addListener(String _variable, String _call) { listeners.put(_variable, _call); }
  public void setValue(String _variable, Object _value) { values.put(_variable, _value); }
  public double getDouble(String _variable) { return ((Number) values.get(_variable)).doubleValue(); }
  public int getInt(String _variable) { return (int) Math.round(getDouble(_variable)); }
  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void propagateValues() { }
  public void blockVariable(String _variable) { }

  // No element keeps data, there is no Web Start and no menu: nothing to do
  public void initialize() { }
  public void setUserCodebase(URL _codebase) { }
  public void addElementsMenuEntries() { }

  boolean isVariable(String _name) { return values.containsKey(_name); }

  // A variable's value, or the result of a %call%
  Object valueOf(String _binding) {
    return _binding.startsWith("%") ? call(_binding.substring(1, _binding.length() - 1)) : values.get(_binding);
  }

  // A change made by the user in an element bound to the variable
  void variableChanged(String _variable, Object _value) {
    values.put(_variable, _value);
    if (!updateSimulation) return;
    blockVariable(_variable);
    call(listeners.get(_variable));
  }

  // Runs name() or target.name("argument"), by default on the simulation
  Object call(String _call) {
    if (_call == null) return null;
    int open = _call.indexOf('('), dot = _call.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(_call.substring(0, dot));
    String name = _call.substring(dot + 1, open), argument = _call.substring(open + 1, _call.length() - 1);
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(name).invoke(target);
      return target.getClass().getMethod(name, String.class).invoke(target, argument.substring(1, argument.length() - 1));
    } catch (ReflectiveOperationException _exc) { throw new RuntimeException(_call, _exc); }
  }
}
