// Stand-in for the framework's drawing panel element: a DrawingPanel2D that paints the elements added to it.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();

	@Override
	public Object getObject() {
		return panel;
	}

	@Override
	protected void add(ControlElement child) {
		panel.drawables.add((InteractiveParticle) child.getObject());
	}

	// autoscaleX and autoscaleY stay off: the world box is the one given
	@Override
	protected void apply(String property, Object value) throws Exception {
		if ("minimumX".equals(property)) panel.minimumX = toDouble(value);
		else if ("maximumX".equals(property)) panel.maximumX = toDouble(value);
		else if ("minimumY".equals(property)) panel.minimumY = toDouble(value);
		else if ("maximumY".equals(property)) panel.maximumY = toDouble(value);
		else super.apply(property, value);
	}
}
