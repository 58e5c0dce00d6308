// Stand-in for the framework's 2D drawing panel: a JPanel that paints its drawables in a world box, y up, and lets the mouse drag the enabled ones.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * Maps the world box to pixels with y upward and paints visible drawables in list order. A press
 * picks the last enabled, visible one under the mouse, and drags move it through setXY.
 */
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	public final List<InteractiveParticle> drawables = new ArrayList<InteractiveParticle>();
	private InteractiveParticle dragged;

	public DrawingPanel2D() {
		setBackground(Color.WHITE);
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent event) {
				// The last drawn, on top, is taken
				dragged = null;
				for (InteractiveParticle drawable : drawables) {
					if (drawable.enabled && drawable.visible && drawable.getBounds(DrawingPanel2D.this).contains(event.getPoint())) dragged = drawable;
				}
			}

			@Override
			public void mouseDragged(MouseEvent event) {
				if (dragged != null) dragged.setXY(minimumX + (maximumX - minimumX) * event.getX() / getWidth(), maximumY - (maximumY - minimumY) * event.getY() / getHeight());
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public int xToPix(double x) {
		return (int) Math.round((x - minimumX) / (maximumX - minimumX) * getWidth());
	}

	public int yToPix(double y) {
		return (int) Math.round((maximumY - y) / (maximumY - minimumY) * getHeight());
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (InteractiveParticle drawable : drawables) {
			if (drawable.visible) drawable.draw(g2, this);
		}
	}
}
