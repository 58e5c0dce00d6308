// Stand-in for the framework's view interface: the elements of a view, found by name.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
	Component getComponent(String name);

	ControlElement getElement(String name);

	void update();

	void reset();
}
