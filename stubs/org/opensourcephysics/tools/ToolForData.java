// Stand-in for the framework's data tool holder: keeps the tool that data would be sent to; this model sends none.
package org.opensourcephysics.tools;

public class ToolForData {
	private static ToolForData tool;

	public static void setTool(ToolForData newTool) {
		tool = newTool;
	}
}
