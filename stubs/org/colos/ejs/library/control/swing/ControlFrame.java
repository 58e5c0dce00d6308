// Stand-in for the framework's frame element: a JFrame.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

/**
 * Closing hides the frame and writes visible false, then fires onClosing; with exit set it fires
 * onExit and quits outside launcher mode. show() ties visibility to visible, waitForReset and
 * capture.
 */
public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();
	private boolean visible, waitForReset, resetDone, exit;

	public ControlFrame() {
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				visible = false;
				show();
				write("visible", false);
				if (!exit) fire("onClosing");
				else {
					fire("onExit");
					if (!OSPRuntime.isLauncherMode()) System.exit(0);
				}
			}
		});
	}

	@Override
	public Object getObject() {
		return frame;
	}

	@Override
	protected Container getContainer() {
		return frame.getContentPane();
	}

	@Override
	protected void reset() {
		resetDone = true;
		show();
	}

	// Shown when asked, after the first reset if it waits for one, and while its content pane is its own
	private void show() {
		boolean shown = visible && (resetDone || !waitForReset) && frame.getContentPane().getParent() == frame.getLayeredPane();
		if (shown != frame.isVisible()) frame.setVisible(shown);
	}

	@Override
	protected void apply(String property, Object value) throws Exception {
		if ("title".equals(property)) frame.setTitle(value.toString());
		else if ("size".equals(property)) frame.setSize(toDimension(value));
		else if ("location".equals(property)) frame.setLocation(onScreen(toPoint(value)));
		else if ("waitForReset".equals(property)) waitForReset = toBoolean(value);
		else if ("exit".equals(property)) exit = toBoolean(value);
		else if ("visible".equals(property)) {
			visible = toBoolean(value);
			show();
		}
		else super.apply(property, value);
	}
}
