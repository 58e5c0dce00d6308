// Stand-in for the framework's runtime settings: the Swing look and feel, and whether a launcher runs the program.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	// Window decoration and the look and feel by name; a failure prints a message and keeps the one in use
	public static void setLookAndFeel(boolean decorated, String name) {
		JFrame.setDefaultLookAndFeelDecorated(decorated);
		JDialog.setDefaultLookAndFeelDecorated(decorated);
		String key = name.toUpperCase();
		if (key.equals("DEFAULT")) return;
		if (key.equals("CROSS_PLATFORM") || key.equals("METAL")) name = UIManager.getCrossPlatformLookAndFeelClassName();
		else if (key.equals("SYSTEM") || key.equals("NATIVE")) name = UIManager.getSystemLookAndFeelClassName();
		else if (key.equals("NIMBUS")) name = "javax.swing.plaf.nimbus.NimbusLookAndFeel";
		try {
			UIManager.setLookAndFeel(name);
		} catch(Exception exc) {
			System.err.println("Look and feel not set: " + exc);
		}
	}

	// No launcher runs this program, so closing its main window ends it
	public static boolean isLauncherMode() {
		// Fixed at false in this stub, whereas the OSP library's OSPRuntime reports whether its
		// Launcher runs the program.
		return false;
	}
}
