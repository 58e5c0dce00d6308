// Stand-in for the framework's button element: a JButton, and the base of the check box and radio button.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * Each click writes the selected state to its bound variable, then fires actionon if selected,
 * else action; "variable" binds selected.
 */
public class ControlButton extends ControlElement {
	protected final AbstractButton button;

	public ControlButton() {
		this(new JButton());
	}

	protected ControlButton(final AbstractButton button) {
		this.button = button;
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				write("selected", button.isSelected());
				fire(button.isSelected() ? "actionon" : "action");
			}
		});
	}

	@Override
	public Object getObject() {
		return button;
	}

	@Override
	protected String variableProperty() {
		return "selected";
	}

	@Override
	protected void apply(String property, Object value) throws Exception {
		if ("text".equals(property)) button.setText(value.toString());
		else if ("selected".equals(property)) button.setSelected(toBoolean(value));
		else super.apply(property, value);
	}
}
