/*
 * Exercises the simulation as a user would: clicking its radio buttons, check box and buttons,
 * moving the index sliders and dragging points on the drawing panel, then reading back labels,
 * colours and the fields of the drawn elements. Before each test a fresh model is built the way
 * main builds it, and afterwards every window is disposed. All Swing input goes through onEdt, so
 * the model and the view have finished updating before any assertion runs. The mouse helpers turn
 * world coordinates into panel pixels, so that drags land where the test names them.
 */
package EP.EP_chapter24.Refract_Snell_v3_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * What a user does in the window, through the view's own Swing objects.
 */
class Refract_Snell_v3Test {
	private Refract_Snell_v3 model;
	private Refract_Snell_v3View view;

	@BeforeEach
	void start() {
		// As main makes it
		model = new Refract_Snell_v3(new String[0]);
		view = model._view;
	}

	@AfterEach
	void close() {
		for (Window window : Window.getWindows()) window.dispose();
	}

	static void onEdt(Runnable action) throws Exception {
		// invokeAndWait returns only after the action has run. It must not be called from the
		// event dispatch thread itself, and an exception thrown by the action comes back wrapped
		// in an InvocationTargetException.
		SwingUtilities.invokeAndWait(action);
	}

	private static String title(JSliderDouble slider) {
		// Each slider shows its current index in the title of its TitledBorder, such as "n2 =
		// 1.5".
		return ((TitledBorder) slider.getBorder()).getTitle();
	}

	// Moves the knob to that fraction of the track, as a user's hand does
	private static void slide(JSliderDouble slider, double fraction) throws Exception {
		// The fraction is taken of the maximum alone, so the track is treated as starting at 0.
		// The model then snaps the index to its marks: 0.67 gives n2 = 2 below.
		onEdt(() -> slider.setValue((int) Math.round(fraction * slider.getMaximum())));
	}

	// Presses the mouse on a point of the drawing panel, drags it and lets go
	private void drag(double fromX, double fromY, double toX, double toY) throws Exception {
		onEdt(() -> {
			// Press, drag and release are sent in one event-thread task, so no other event runs
			// between them.
			mouse(MouseEvent.MOUSE_PRESSED, fromX, fromY);
			mouse(MouseEvent.MOUSE_DRAGGED, toX, toY);
			mouse(MouseEvent.MOUSE_RELEASED, toX, toY);
		});
	}

	private void mouse(int id, double x, double y) {
		// xToPix and yToPix round world coordinates to pixels, so a drag lands within a pixel of
		// the requested point; that is why positions are checked to within 0.05.
		view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, id, 0, InputEvent.BUTTON1_DOWN_MASK,
			view.drawingPanel.xToPix(x), view.drawingPanel.yToPix(y), 1, false, MouseEvent.BUTTON1));
	}

	private void assertAngles(String theta1, String theta2) {
		assertEquals("theta1 (degrees) = " + theta1, view.theta1.getText());
		assertEquals("theta2 (degrees) = " + theta2, view.theta2.getText());
	}

	@Test
	void startOpensTheWindowInItsDefaultState() {
		JFrame frame = (JFrame) view.MainWindow;
		assertTrue(frame.isShowing());
		assertEquals("Refraction - Snell's Law", frame.getTitle());
		// For the default points, theta1 = atan(0.8 / 3) = 14.93 degrees. Snell's law with n1 = 1
		// and n2 = 1.5 gives sin(theta2) = 0.2577 / 1.5 = 0.1718, so theta2 = 9.89.
		assertAngles("14.93", "9.89");
		// The colour follows the index: white for 1, (175, 175, 255) for 1.5 and (95, 95, 255) for
		// 2, so each step of 0.5 takes 80 off red and green.
		assertEquals(new Color(255, 255, 255), view.medium1.color);
		assertEquals(new Color(175, 175, 255), view.medium2.color);
		assertTrue(view.ray2.visible);
		assertFalse(view.crit1.visible || view.crit2.visible);
		assertEquals("n1 = 1", title(view.n1));
		assertEquals("n2 = 1.5", title(view.n2));
	}

	@Test
	void lightSourceRadioButtonsChooseThePoint() throws Exception {
		onEdt(view.start2::doClick);
		assertFalse(view.start1.isSelected());
		// From the medium 2 source the 14.93 degree geometry now lies in medium 2, so sin(theta1)
		// = 1.5 × 0.2577 = 0.3866 and theta1 = 22.74, while theta2 reads 14.93.
		assertAngles("22.74", "14.93");
		assertEquals(0.8, view.ray1.x, 1e-9);
		assertTrue(view.ray2.sizey > 0, "refracted ray goes up into medium 1");
		onEdt(view.start1::doClick);
		assertFalse(view.start2.isSelected());
		assertAngles("14.93", "9.89");
		// The sign of sizey gives the direction; a negative value sends the refracted ray down
		// into medium 2.
		assertTrue(view.ray2.sizey < 0);
	}

	@Test
	void criticalAngleCheckBoxShowsAndHidesTheLines() throws Exception {
		onEdt(view.criticalangle::doClick);
		// The check box writes the view's showCrit value, which getBoolean reads back.
		assertTrue(view.getBoolean("showCrit"));
		assertTrue(view.crit1.visible && view.crit2.visible);
		// Both critical lines have length 4. With sin c = 1 / 1.5, sizex = 4 × 0.6667 = 2.6667 and
		// sizey = -4 × cos c = -2.9814, and the two lines mirror each other about the normal.
		assertEquals(2.6667, view.crit1.sizex, 1e-4);
		assertEquals(-2.6667, view.crit2.sizex, 1e-4);
		assertEquals(-2.9814, view.crit1.sizey, 1e-4, "n2 > n1: in medium 2");
		slide(view.n1, 1);
		// With n1 = 2.5 at the end of the slider and n2 = 1.5, sin c = 0.6, so the line rises 4 ×
		// 0.8 = 3.2 into medium 1.
		assertEquals(3.2, view.crit2.sizey, 1e-9, "n1 > n2: in medium 1");
		onEdt(view.criticalangle::doClick);
		assertFalse(view.crit1.visible || view.crit2.visible);
	}

	@Test
	void slidersSnapToMarksRecolourTheMediaAndTurnTheRays() throws Exception {
		slide(view.n2, 0.67);
		// 0.67 of the track lands near 2 and snaps to exactly 2.0; theta2 becomes asin(0.2577 / 2)
		// = 7.4.
		assertEquals(2.0, model.n2, 1e-9);
		assertEquals("n2 = 2", title(view.n2));
		assertEquals(new Color(95, 95, 255), view.medium2.color);
		assertAngles("14.93", "7.4");
		slide(view.n1, 0.34);
		assertEquals("n1 = 1.5", title(view.n1));
		assertEquals(new Color(175, 175, 255), view.medium1.color);
		// Light from medium 2 at n2 = 2.5 and far to the side: total internal reflection
		slide(view.n1, 0);
		slide(view.n2, 1);
		onEdt(view.start2::doClick);
		// The medium 2 source is dragged to (4.5, -1). The sine in medium 2 is 4.5 / sqrt(21.25) =
		// 0.976, and times 2.5 this gives 2.44, above 1, so only the reflected ray shows.
		drag(0.8, -3, 4.5, -1);
		assertTrue(Math.abs(model.sintheta2) > 1);
		assertFalse(view.ray2.visible);
		assertTrue(view.rayReflect.visible);
	}

	@Test
	void draggedPointsKeepToTheirPlaces() throws Exception {
		drag(-0.8, 3, -2, -1);
		assertEquals(-2, model.x1, 0.05);
		assertEquals(0, view.point1.y, 0, "red point stays in medium 1");
		// Held at y = 0 on the interface, the red point gives a grazing theta1 of 90 degrees, and
		// theta2 = asin(1 / 1.5) = 41.81, the critical angle.
		assertAngles("90", "41.81");
		drag(0.8, -3, 2, 1);
		assertEquals(2, view.point3.x, 0.05);
		assertEquals(0, model.y3, 0, "purple point stays in medium 2");
		drag(0, 0, 1, 2);
		assertEquals(1, model.x2, 0.05);
		assertEquals(0, view.point2.y, 0, "green point stays on the interface");
		// The normal and the end of the incoming ray must follow the interface point to its new x.
		assertEquals(model.x2, view.normal.x, 0);
		assertEquals(model.x2, view.ray1.x + view.ray1.sizex, 1e-9);
	}

	@Test
	void resetRestoresTheStartState() throws Exception {
		onEdt(view.start2::doClick);
		onEdt(view.criticalangle::doClick);
		onEdt(view.instructions::doClick);
		slide(view.n1, 1);
		slide(view.n2, 0);
		// Each step above and here changes a different part of the state, so the single reset
		// below must undo all of them.
		drag(0.8, -3, 3, -2);
		drag(0, 0, -1, 0);
		onEdt(view.reset::doClick);
		assertTrue(model.oneFlag && view.start1.isSelected() && !view.start2.isSelected());
		assertFalse(view.criticalangle.isSelected() || view.crit1.visible || view.crit2.visible);
		// The help window, opened by the instructions button earlier, must be closed by reset.
		assertFalse(((JFrame) view.helpBox).isShowing());
		assertEquals("n1 = 1", title(view.n1));
		assertEquals("n2 = 1.5", title(view.n2));
		assertEquals(new Color(255, 255, 255), view.medium1.color);
		assertEquals(new Color(175, 175, 255), view.medium2.color);
		assertEquals(0.8, view.point3.x, 0);
		assertEquals(0, view.point2.x, 0);
		assertAngles("14.93", "9.89");
	}

	@Test
	void helpButtonAndCloseBoxToggleTheHelpWindow() throws Exception {
		JFrame help = (JFrame) view.helpBox;
		onEdt(view.instructions::doClick);
		assertTrue(help.isShowing());
		// The help window holds nine components, and line1 is its first line of text.
		assertEquals(9, help.getContentPane().getComponentCount());
		assertEquals("Use the sliders to set the index of refraction of each medium.", view.line1.getText());
		assertEquals("Hide Help", view.instructions.getText());
		onEdt(view.instructions::doClick);
		assertFalse(help.isShowing());
		assertEquals("Show Help", view.instructions.getText());
		onEdt(view.instructions::doClick);
		// A WINDOW_CLOSING event, as sent by the close box, must hide the window, clear helpFlag
		// and restore the button label, just as a second click does.
		onEdt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
		assertFalse(help.isShowing() || model.helpFlag);
		assertEquals("Show Help", view.instructions.getText());
	}
}
