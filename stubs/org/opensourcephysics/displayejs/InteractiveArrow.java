// Stand-in for the framework's interactive arrow: from (x, y) by (sizex, sizey), a line (SEGMENT) or a line with a head (ARROW).
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveParticle {
	public float stroke = 1;

	public InteractiveArrow() {
		style = "ARROW";
	}

	@Override
	public void draw(Graphics2D g, DrawingPanel2D panel) {
		int x1 = panel.xToPix(x), y1 = panel.yToPix(y), x2 = panel.xToPix(x + sizex), y2 = panel.yToPix(y + sizey);
		g.setColor(color);
		g.setStroke(new BasicStroke(stroke));
		g.drawLine(x1, y1, x2, y2);
		if (!"ARROW".equals(style)) return;
		double angle = Math.atan2(y2 - y1, x2 - x1);
		for (double side = -0.4; side < 0.5; side += 0.8) {
			g.drawLine(x2, y2, x2 - (int) Math.round(12 * Math.cos(angle + side)), y2 - (int) Math.round(12 * Math.sin(angle + side)));
		}
	}
}
