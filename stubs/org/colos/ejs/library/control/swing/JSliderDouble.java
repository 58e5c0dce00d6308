// Stand-in for the framework's double slider: a JSlider for a double between minimum and maximum, titled with its value.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
	double minimum = 0, maximum = 1, value;
	int ticks;
	boolean closest, showing;
	DecimalFormat format;

	// Puts the knob at the value, with ticks marks, and the formatted value in the title
	void display() {
		showing = true;
		setMinimum(0);
		setMaximum(ticks > 1 ? (ticks - 1) * 100 : 1000);
		setMajorTickSpacing(100);
		setPaintTicks(ticks > 1);
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
		showing = false;
		if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(value)));
	}

	// The double at the knob, on the nearest mark when closest is set
	double read() {
		double read = minimum + (maximum - minimum) * getValue() / getMaximum();
		if (!closest || ticks < 2) return read;
		double step = (maximum - minimum) / (ticks - 1);
		return minimum + Math.round((read - minimum) / step) * step;
	}
}
