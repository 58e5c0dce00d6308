// Stand-in for the framework's handler of external applications: no external application is linked to this model.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
	public ExternalAppsHandler(Model model) {
	}

	// No external application has initial conditions to reset
	public void resetIC() {
	}
}
