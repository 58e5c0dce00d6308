/*
 * Checks every way into the simulation other than plain use of its window: the Description menu
 * and its pages, the start options read by _common_initialization, embedding through getModelPane,
 * showing inside a LauncherApplet, switching pages off and on, and ending the program when its
 * main window closes. Each test builds its own Refract_Snell_v3. Swing actions go through onEdt
 * from Refract_Snell_v3Test, which runs them on the event dispatch thread and waits, so the
 * assertions after it see their full effect. find searches component trees, and the exit test runs
 * the nested Exit class in a separate JVM so that the program's exit cannot end the test run.
 */
package EP.EP_chapter24.Refract_Snell_v3_pkg;

import static EP.EP_chapter24.Refract_Snell_v3_pkg.Refract_Snell_v3Test.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import org.colos.ejs.library.LauncherApplet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The other ways into the program: description pages, start options, embedding, applet, page
 * switches and exit.
 */
class Refract_Snell_v3EntryTest {
	/**
	 * Window.getWindows() lists every window made in this JVM, so disposing all of them after each
	 * test keeps one test's frames and description pages from being found by the next.
	 */
	@AfterEach
	void close() {
		for (Window window : Window.getWindows()) window.dispose();
	}

	// The first component of that type under root whose text starts with the given one
	@SuppressWarnings("unchecked")
	private static <T> T find(Container root, Class<T> type, String text) {
		// Depth first in component order: a match is returned before anything inside it is
		// searched, and the children of a component that does not match are searched before its
		// later siblings.
		for (Component component : root.getComponents()) {
			// Any other component is treated as having empty text, which matches only when the
			// given text is empty; an empty text matches every component of the type, so the
			// JEditorPane lookup below goes by type alone.
			String shown = component instanceof AbstractButton ? ((AbstractButton) component).getText()
				: component instanceof JTextComponent ? ((JTextComponent) component).getText() : "";
			if (type.isInstance(component) && shown.startsWith(text)) return (T) component;
			T found = component instanceof Container ? find((Container) component, type, text) : null;
			if (found != null) return found;
		}
		return null;
	}

	@Test
	void descriptionMenuOpensBothPages() throws Exception {
		// As main starts it: the model directory becomes a search path
		Refract_Snell_v3._common_initialization(new String[0]);
		Refract_Snell_v3 model = new Refract_Snell_v3(new String[0]);
		JMenu menu = ((JFrame) model._view.MainWindow).getJMenuBar().getMenu(0);
		assertEquals("Description", menu.getText());
		// Each row pairs a menu item's title with a phrase its page must contain, and the items
		// are expected in this order.
		String[][] pages = { { "Refraction - Snell's Law", "n1 sin(theta1) = n2 sin(theta2)" }, { "Activities", "Show critical angle" } };
		for (int i = 0; i < pages.length; i++) {
			JMenuItem item = menu.getItem(i);
			assertEquals(pages[i][0], item.getText());
			// The item's action opens a new frame titled like the item and returns nothing, so the
			// loop below finds it among the showing windows other than the main one.
			onEdt(item::doClick);
			Window page = null;
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window != model._view.MainWindow && pages[i][0].equals(((JFrame) window).getTitle())) page = window;
			}
			assertEquals(new Dimension(558, 355), page.getSize());
			JEditorPane editor = find(page, JEditorPane.class, "");
			// A JEditorPane given an HTML page may load it on a background thread, so the text is
			// polled every 100 ms for up to 50 tries, about 5 seconds, before the assertion.
			for (int wait = 0; wait < 50 && !editor.getText().contains(pages[i][1]); wait++) Thread.sleep(100);
			assertTrue(editor.getText().contains(pages[i][1]));
		}
	}

	@Test
	void startOptionsSetTheLookAndFeelAndAWrongScreenIsIgnored() throws Exception {
		try {
			// The options must select Nimbus and turn off look-and-feel window decoration, and the
			// call must return true.
			assertTrue(Refract_Snell_v3._common_initialization(new String[] { "-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows" }));
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			// A second call with the opposite options must override the first, so the options are
			// applied on every call and not only once.
			Refract_Snell_v3._common_initialization(new String[] { "-_decorateWindows", "-_lookAndFeel", "CROSS_PLATFORM" });
			assertEquals("Metal", UIManager.getLookAndFeel().getName());
			assertTrue(JFrame.isDefaultLookAndFeelDecorated());
			// A screen value that names no screen must not stop start-up; the main window is then
			// expected at the screen origin.
			System.setProperty("screen", "left");
			assertTrue(Refract_Snell_v3._common_initialization(new String[0]));
			Refract_Snell_v3 model = new Refract_Snell_v3(new String[0]);
			assertEquals(new Point(0, 0), model._view.MainWindow.getLocationOnScreen());
		} finally {
			// The property and the decoration flag are global to the JVM, so they are reset even
			// when an assertion above fails.
			System.clearProperty("screen");
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}

	@Test
	void modelPaneRunsTheSimulationInsideAnotherFrame() throws Exception {
		JFrame host = new JFrame("Host");
		// Given a host frame, the model hands over the content of its main window instead of
		// opening that window, as the check below confirms.
		JComponent pane = Refract_Snell_v3.getModelPane(new String[0], host);
		onEdt(() -> {
			host.setContentPane(pane);
			host.setSize(637, 500);
			host.setVisible(true);
		});
		for (Window window : Window.getWindows()) assertFalse(window != host && window.isShowing());
		// Buttons are found by their labels inside the embedded pane, so the controls must still
		// work after the move; choosing medium 2 changes theta1 from 14.93 to 22.74.
		onEdt(find(pane, AbstractButton.class, "Light starts in medium 2")::doClick);
		assertEquals("theta1 (degrees) = 22.74", find(pane, JTextComponent.class, "theta1").getText());
		onEdt(find(pane, AbstractButton.class, "Reset Simulation")::doClick);
		// Reset Simulation brings back the default light source, so the angle returns to 14.93.
		assertEquals("theta1 (degrees) = 14.93", find(pane, JTextComponent.class, "theta1").getText());
	}

	@Test
	@SuppressWarnings("removal")
	void appletShowsTheSimulationInPlaceOfItsWindow() throws Exception {
		LauncherApplet applet = new LauncherApplet();
		// Only the applet argument is given, and that alone makes _isApplet true.
		Refract_Snell_v3 model = new Refract_Snell_v3(null, null, null, applet, null, false);
		assertTrue(model._isApplet());
		JFrame host = new JFrame("Host");
		onEdt(() -> {
			host.add(applet);
			host.setSize(637, 500);
			host.setVisible(true);
		});
		// Once the applet shows inside the host, the drawing panel shows there while the model's
		// own main window stays hidden.
		assertFalse(model._view.MainWindow.isShowing());
		assertTrue(model._view.drawingPanel.isShowing());
		assertEquals("theta2 (degrees) = 9.89", model._view.theta2.getText());
	}

	@Test
	void pageSwitchesStopAndRestartTheirPages() throws Exception {
		Refract_Snell_v3 model = new Refract_Snell_v3(new String[0]);
		// Pages are named by their full title. With FixRel Page off, choosing medium 2 leaves
		// theta1 at its default 14.93, and once the page is on again the same click gives 22.74.
		model._setPageEnabled("FixRel Page", false);
		onEdt(model._view.start2::doClick);
		assertEquals("theta1 (degrees) = 14.93", model._view.theta1.getText());
		model._setPageEnabled("FixRel Page", true);
		onEdt(model._view.start2::doClick);
		assertEquals("theta1 (degrees) = 22.74", model._view.theta1.getText());
		model._setPageEnabled("Init Page", false);
		// n1 is set directly and _initializeModel is called by hand. With Init Page off the medium
		// colour stays white; with it on, the colour becomes the one for an index of 2, the same
		// (95, 95, 255) the slider test expects for n2 = 2.
		model.n1 = 2;
		model._initializeModel();
		assertEquals(new Color(255, 255, 255), model.colorMedium1);
		model._setPageEnabled("Init Page", true);
		model._initializeModel();
		assertEquals(new Color(95, 95, 255), model.colorMedium1);
		// A name that matches no page only prints a warning
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for an autoflushing buffer and put back in finally, so the warning
		// can be read and later output still reaches the console.
		System.setOut(new PrintStream(printed, true));
		try {
			model._setPageEnabled("FixRel", false);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("_setPageEnabled() warning. Page not found: FixRel"));
		// A partial name matches no page, so FixRel Page stays on and this click still moves the
		// light back to medium 1, giving 14.93.
		onEdt(model._view.start1::doClick);
		assertEquals("theta1 (degrees) = 14.93", model._view.theta1.getText());
	}

	@Test
	void closingTheMainWindowEndsTheProgram() throws Exception {
		// A second JVM with the same Java and class path runs Exit, because closing the main
		// window is expected to end the whole process, which would also end this test run.
		Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), Exit.class.getName())
			.inheritIO().start();
		// Waits up to 60 seconds for the child. Status 0 must come from the program itself, since
		// Exit ends with status 1 if the program is still running after 20 seconds.
		assertTrue(program.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, program.exitValue());
	}

	// Starts the program as its jar does and closes the main window; exits with 1 if the program goes on
	public static class Exit {
		public static void main(String[] args) throws Exception {
			Refract_Snell_v3.main(args);
			for (Frame frame : Frame.getFrames()) {
				// For each frame that shows after main returns, a close request is queued on the
				// event dispatch thread, like a click on the close box.
				if (frame.isShowing()) EventQueue.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
			}
			// If closing ends the program, the process exits during this wait; otherwise the
			// status 1 below makes the parent test fail.
			Thread.sleep(20000);
			System.exit(1);
		}
	}
}
