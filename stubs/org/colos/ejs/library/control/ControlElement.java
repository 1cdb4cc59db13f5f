// Stand-in for the simulation library's ControlElement: an element whose properties take literals,
// "texts", view variables or %calls%, and whose actions run on the user's act.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Component;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.ImageIcon;

public abstract class ControlElement {
  private static final List<String> ACTIONS = List.of("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");
  EjsControl control;
  private final Map<String, String> actions = new HashMap<>(), bindings = new LinkedHashMap<>();
  private String position = BorderLayout.CENTER;

  public abstract Object getObject();

  // Gives a property its value: a text, a number, a boolean or a variable's value
  protected abstract void set(String _property, Object _value);

  public ControlElement setProperty(String _property, String _value) {
    if (ACTIONS.contains(_property)) actions.put(_property, _value);
    else if ("position".equals(_property)) position = _value.substring(0, 1).toUpperCase() + _value.substring(1);
    else if ("parent".equals(_property)) control.getElement(_value).addChild(getObject(), position);
    else if (_value.startsWith("%") || control.isVariable(_value)) {
      bindings.put(_property, _value);
      set(_property, control.valueOf(_value));
    }
    else set(_property, _value.replaceAll("^\"|\"$", ""));
    return this;
  }

  protected void addChild(Object _child, String _position) {
    Container container = (Container) getObject();
    container.add((Component) _child, container.getLayout() instanceof BorderLayout ? _position : null);
  }

  public void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) set(binding.getKey(), control.valueOf(binding.getValue()));
  }

  public void reset() { }

  // The user changed the variable bound to the property
  protected void userChange(String _property, Object _value) { control.variableChanged(bindings.get(_property), _value); }

  protected void action(String _property) {
    control.call(actions.get(_property));
    control.call(actions.get("_ejs_SecondAction_"));
  }

  protected static double toDouble(Object _value) { return Double.parseDouble(_value.toString()); }
  protected static boolean toBoolean(Object _value) { return Boolean.parseBoolean(_value.toString()); }

  protected static Color toColor(Object _value) {
    try { return (Color) Color.class.getField(_value.toString()).get(null); }
    catch (ReflectiveOperationException _exc) { throw new IllegalArgumentException(_value.toString()); }
  }

  // An image on the class path: "./a/b.gif" and "/a/b.gif" are both a/b.gif
  protected static ImageIcon toIcon(Object _value) {
    return new ImageIcon(ControlElement.class.getClassLoader().getResource(_value.toString().replaceFirst("^\\.?/", "")));
  }
}
