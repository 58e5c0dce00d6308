// Stand-in for the framework's particle element: an InteractiveParticle whose drags by the mouse run its drag action.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * A mouse drag calls setXY, which writes x and y into their bound variables and runs their
 * listeners, then fires dragaction; properties with no case here are ignored.
 */
public class ControlParticle extends ControlElement {
	protected final InteractiveParticle particle;

	public ControlParticle() {
		particle = new InteractiveParticle() {
			@Override
			public void setXY(double x, double y) {
				super.setXY(x, y);
				write("x", x);
				write("y", y);
				fire("dragaction");
			}
		};
	}

	protected ControlParticle(InteractiveParticle particle) {
		this.particle = particle;
	}

	@Override
	public Object getObject() {
		return particle;
	}

	// enabledSecondary and secondaryColor need nothing here
	@Override
	protected void apply(String property, Object value) throws Exception {
		if ("x".equals(property)) particle.x = toDouble(value);
		else if ("y".equals(property)) particle.y = toDouble(value);
		else if ("sizex".equals(property)) particle.sizex = toDouble(value);
		else if ("sizey".equals(property)) particle.sizey = toDouble(value);
		else if ("color".equals(property)) particle.color = toColor(value);
		else if ("visible".equals(property)) particle.visible = toBoolean(value);
		else if ("enabled".equals(property)) particle.enabled = toBoolean(value);
		else if ("style".equals(property)) particle.style = value.toString();
		else if ("elementposition".equals(property)) particle.position = value.toString();
	}
}
