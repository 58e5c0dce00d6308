// Stand-in for the framework's slider element: a JSliderDouble whose moves run its drag action.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * A user move writes the knob's double to the bound variable and fires dragaction; showing skips
 * this during display()'s own setValue.
 */
public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();

	public ControlSlider() {
		slider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent event) {
				if (slider.showing) return;
				write("value", slider.read());
				fire("dragaction");
			}
		});
	}

	@Override
	public Object getObject() {
		return slider;
	}

	@Override
	protected void apply(String property, Object value) throws Exception {
		if ("value".equals(property)) slider.value = toDouble(value);
		else if ("minimum".equals(property)) slider.minimum = toDouble(value);
		else if ("maximum".equals(property)) slider.maximum = toDouble(value);
		else if ("ticks".equals(property)) slider.ticks = (int) toDouble(value);
		else if ("closest".equals(property)) slider.closest = toBoolean(value);
		else if ("format".equals(property)) slider.format = new DecimalFormat(value.toString());
		else super.apply(property, value);
		slider.display();
	}
}
