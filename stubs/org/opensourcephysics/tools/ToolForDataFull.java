// Stand-in for the framework's full data tool: a plain tool for ToolForData to hold.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
