// Stand-in for the framework's translation holder: no translations ship with this model.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
	public TranslatorUtilClass(Simulation simulation) {
	}
}
