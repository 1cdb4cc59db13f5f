// Stand-in for the simulation library's ControlSlider: a JSliderDouble bound to a variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(_event -> {
      if (slider.pushing) return;
      userChange("variable", slider.getDoubleValue());
      action("dragaction");
    });
  }

  public Object getObject() { return slider; }

  protected void set(String _property, Object _value) {
    switch (_property) {
      case "variable": slider.value = toDouble(_value); break;
      case "minimum": slider.minimum = toDouble(_value); break;
      case "maximum": slider.maximum = toDouble(_value); break;
      case "format": slider.format = new DecimalFormat(_value.toString()); break;
      default: return;
    }
    slider.setDoubleValue(slider.value);
  }
}
