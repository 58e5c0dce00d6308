// Stand-in for the framework's number field element: a JTextField showing its double through a DecimalFormat pattern.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

public class ControlParsedNumberField extends ControlTextField {
	private DecimalFormat format = new DecimalFormat();
	private double number;

	@Override
	protected void apply(String property, Object value) throws Exception {
		if ("format".equals(property)) format = new DecimalFormat(value.toString());
		else if ("value".equals(property)) number = toDouble(value);
		else {
			super.apply(property, value);
			return;
		}
		field.setText(format.format(number));
	}
}
