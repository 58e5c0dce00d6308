// Stand-in for the framework's resource loader: finds resources on the class path under the paths it is given.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	// The resource under the first search path that holds it, or null
	public static URL findResource(String name) {
		for (String path : searchPaths) {
			URL url = ResourceLoader.class.getClassLoader().getResource(path + name.replaceFirst("^\\./", ""));
			if (url != null) return url;
		}
		return null;
	}
}
