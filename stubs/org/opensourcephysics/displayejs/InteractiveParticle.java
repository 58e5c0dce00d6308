// Stand-in for the framework's interactive particle: an ellipse, or a rectangle, of sizex by sizey in a DrawingPanel2D.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle {
	public double x, y, sizex = 0.1, sizey = 0.1;
	public Color color = Color.BLACK;
	public boolean visible = true, enabled = true;
	// ELLIPSE or RECTANGLE; CENTERED, or SOUTH / NORTH for (x, y) at the middle of the bottom / top edge
	public String style = "ELLIPSE", position = "CENTERED";

	// Its box on the panel
	public Rectangle getBounds(DrawingPanel2D panel) {
		double bottom = "SOUTH".equals(position) ? y : "NORTH".equals(position) ? y - sizey : y - sizey / 2;
		int left = panel.xToPix(x - sizex / 2), top = panel.yToPix(bottom + sizey);
		return new Rectangle(left, top, panel.xToPix(x + sizex / 2) - left, panel.yToPix(bottom) - top);
	}

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		Rectangle box = getBounds(panel);
		g.setColor(color);
		if ("RECTANGLE".equals(style)) g.fill(box);
		else g.fillOval(box.x, box.y, box.width, box.height);
	}

	// The mouse moves it
	public void setXY(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
