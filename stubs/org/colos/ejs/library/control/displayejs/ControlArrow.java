// Stand-in for the framework's arrow element: an InteractiveArrow.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * Stroke sets the line width; other properties follow ControlParticle.
 */
public class ControlArrow extends ControlParticle {
	public ControlArrow() {
		super(new InteractiveArrow());
	}

	@Override
	protected void apply(String property, Object value) throws Exception {
		if ("stroke".equals(property)) ((InteractiveArrow) particle).stroke = (float) toDouble(value);
		else super.apply(property, value);
	}
}
