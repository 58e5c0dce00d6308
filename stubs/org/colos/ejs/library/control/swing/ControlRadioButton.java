// Stand-in for the framework's radio button element: a JRadioButton, one group for the radio buttons of a parent.
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlButton {
	public ControlRadioButton() {
		super(new JRadioButton());
	}

	@Override
	public ControlElement setProperty(String property, String value) {
		super.setProperty(property, value);
		if ("parent".equals(property)) {
			JComponent parent = (JComponent) button.getParent();
			if (parent.getClientProperty(ButtonGroup.class) == null) parent.putClientProperty(ButtonGroup.class, new ButtonGroup());
			((ButtonGroup) parent.getClientProperty(ButtonGroup.class)).add(button);
		}
		return this;
	}
}
