// Stand-in for the framework's launcher applet: an applet that shows a window's content in place of that window.
package org.colos.ejs.library;

import java.awt.Container;

import javax.swing.JApplet;

@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
	// The window's content pane moves into this applet, and the window no longer shows by itself
	public void captureWindow(Model model, String windowName) {
		setContentPane((Container) model._getView().getComponent(windowName));
	}
}
