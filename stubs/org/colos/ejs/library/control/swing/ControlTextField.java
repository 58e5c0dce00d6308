// Stand-in for the framework's text field element: a JTextField showing its value.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
	protected final JTextField field = new JTextField();

	@Override
	public Object getObject() {
		return field;
	}

	@Override
	protected void apply(String property, Object value) throws Exception {
		if ("value".equals(property)) field.setText(value.toString());
		else if ("editable".equals(property)) field.setEditable(toBoolean(value));
		else super.apply(property, value);
	}
}
