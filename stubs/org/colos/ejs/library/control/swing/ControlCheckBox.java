// Stand-in for the framework's check box element: a JCheckBox.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlButton {
	public ControlCheckBox() {
		super(new JCheckBox());
	}
}
