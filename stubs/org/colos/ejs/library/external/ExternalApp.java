// Stand-in for the framework's external application type: no external application is linked to this model.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
