// Stand-in for the simulation library's JSliderDouble: a JSlider over minimum..maximum in STEPS steps,
// its value shown in its format.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  static final int STEPS = 1000;
  double minimum = 0, maximum = 1, value;
  DecimalFormat format = new DecimalFormat("0.00");
  boolean pushing;

  public JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() { return value; }

  // Moves the knob to the value; the change is not the user's
  public void setDoubleValue(double _value) {
    value = _value;
    pushing = true;
    setValue((int) Math.round((_value - minimum) / (maximum - minimum) * STEPS));
    pushing = false;
    setBorder(BorderFactory.createTitledBorder(format.format(_value)));
  }

  protected void fireStateChanged() {
    if (!pushing) setDoubleValue(minimum + (maximum - minimum) * getValue() / STEPS);
    super.fireStateChanged();
  }
}
