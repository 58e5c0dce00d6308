// Stand-in for the framework's view element: one Swing object or drawable whose properties are set by name.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ControlElement {
	// Properties that hold an action instead of a value
	private static final List<String> ACTIONS = Arrays.asList("action", "actionon", "dragaction", "onClosing", "onExit", "_ejs_SecondAction_");

	EjsControl control;
	// property -> variable of the control's table, and property -> %target.method()%
	final Map<String, String> bindings = new HashMap<String, String>();
	final Map<String, String> methods = new HashMap<String, String>();
	private final Map<String, String> actions = new HashMap<String, String>();
	private String position;

	public abstract Object getObject();

	public ControlElement setProperty(String property, String value) {
		if (ACTIONS.contains(property)) actions.put(property, value);
		else if ("parent".equals(property)) control.getElement(value).add(this);
		else if ("position".equals(property)) position = value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
		else if (value.matches("%.+\\(.*\\)%")) {
			methods.put(property, value);
			set(property, control.run(value));
		}
		else if ("variable".equals(property) || value.matches("%\\w+%") || control.table.containsKey(value)) {
			String variable = value.replace("%", "");
			if ("variable".equals(property)) property = variableProperty();
			bindings.put(property, variable);
			if (!control.table.containsKey(variable)) control.table.put(variable, null);
			set(property, control.table.get(variable));
		}
		else {
			if (value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
			// A constant given to a bound property is given to its variable, and so to all bound to it
			if (bindings.containsKey(property)) control.setValue(bindings.get(property), value);
			else set(property, value);
		}
		return this;
	}

	// The property that "variable" binds
	protected String variableProperty() {
		return "value";
	}

	// Sets a value of the table, or a constant read from its text
	protected void apply(String property, Object value) throws Exception {
		if ("layout".equals(property)) getContainer().setLayout(toLayout(value));
		else if ("size".equals(property)) getContainer().setPreferredSize(toDimension(value));
		else if ("font".equals(property)) getContainer().setFont(toFont(value));
		else if ("background".equals(property)) getContainer().setBackground(toColor(value));
		else if ("foreground".equals(property)) getContainer().setForeground(toColor(value));
	}

	final void set(String property, Object value) {
		if (value == null) return;
		try {
			apply(property, value);
		} catch(Exception exc) {
			System.err.println("Property not set: " + property + " = " + value + " " + exc);
		}
	}

	// Where the elements that name this one as parent go
	protected Container getContainer() {
		return (Container) getObject();
	}

	protected void add(ControlElement child) {
		getContainer().add((Component) child.getObject(), child.position);
		getContainer().revalidate();
	}

	// Called by the control's reset()
	protected void reset() {
	}

	// A change made by the user: the bound variable, then its listener
	protected void write(String property, Object value) {
		String variable = bindings.get(property);
		if (variable == null) return;
		control.setValue(variable, value);
		control.run(control.listeners.get(variable));
	}

	// then the element's own action, then its second action
	protected void fire(String action) {
		control.run(actions.get(action));
		control.run(actions.get("_ejs_SecondAction_"));
	}

	// A point on the screen chosen with EjsControl.setDefaultScreen, when that screen exists
	protected static Point onScreen(Point point) {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		if (EjsControl.defaultScreen >= 0 && EjsControl.defaultScreen < screens.length) {
			Rectangle bounds = screens[EjsControl.defaultScreen].getDefaultConfiguration().getBounds();
			point.translate(bounds.x, bounds.y);
		}
		return point;
	}

	protected static boolean toBoolean(Object value) {
		return Boolean.TRUE.equals(value) || "true".equals(value);
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
	}

	// A Color, or the name of one (RED, green)
	protected static Color toColor(Object value) throws Exception {
		return value instanceof Color ? (Color) value : (Color) Color.class.getField(value.toString().toUpperCase()).get(null);
	}

	// Dialog,BOLD,16
	protected static Font toFont(Object value) throws Exception {
		String[] parts = value.toString().split(",");
		return new Font(parts[0], Font.class.getField(parts[1].trim()).getInt(null), Integer.parseInt(parts[2].trim()));
	}

	protected static int[] toNumbers(Object value) {
		String[] parts = value.toString().split(",");
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}

	protected static Dimension toDimension(Object value) {
		int[] numbers = toNumbers(value);
		return new Dimension(numbers[0], numbers[1]);
	}

	protected static Point toPoint(Object value) {
		int[] numbers = toNumbers(value);
		return new Point(numbers[0], numbers[1]);
	}

	// border, or grid:rows,columns,hgap,vgap
	protected static LayoutManager toLayout(Object value) {
		String text = value.toString().toLowerCase();
		if (!text.startsWith("grid:")) return new BorderLayout();
		int[] numbers = toNumbers(text.substring(5));
		return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
	}
}
