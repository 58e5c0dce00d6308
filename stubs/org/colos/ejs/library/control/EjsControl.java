// Stand-in for the framework's control: a table of named values bound to the view's elements, and actions run by name.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;

public class EjsControl {
	// An action: method() or method("argument") on the control, or target.method() on a target
	private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
	static int defaultScreen;

	final Map<String, Object> table = new HashMap<String, Object>();
	final Map<String, String> listeners = new HashMap<String, String>();
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private final Simulation simulation;
	private final String capturedWindow;
	private boolean updateSimulation = true;

	public EjsControl(Simulation simulation, String viewName, Frame atFrame) {
		this.simulation = simulation;
		capturedWindow = atFrame == null ? null : viewName;
	}

	public static void setDefaultScreen(int screen) {
		defaultScreen = screen;
	}

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	public void initialize() {
		simulation.getModel()._initializeModel();
	}

	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	// Resources are found through ResourceLoader, not a codebase
	public void setUserCodebase(URL codebase) {
	}

	// No pop-up menu lists the elements
	public void addElementsMenuEntries() {
	}

	// No element of this stand-in draws a trace
	public void resetTraces() {
	}

	public void addListener(String variable, String action) {
		listeners.put(variable, action);
	}

	public boolean getBoolean(String name) {
		return ControlElement.toBoolean(table.get(name));
	}

	public int getInt(String name) {
		return (int) getDouble(name);
	}

	public double getDouble(String name) {
		return ControlElement.toDouble(table.get(name));
	}

	public String getString(String name) {
		return (String) table.get(name);
	}

	public Object getObject(String name) {
		return table.get(name);
	}

	// Stores the value and pushes it into every element property bound to that name
	public void setValue(String name, Object value) {
		table.put(name, value);
		for (ControlElement element : elements.values()) {
			for (Map.Entry<String, String> binding : element.bindings.entrySet()) {
				if (binding.getValue().equals(name)) element.set(binding.getKey(), value);
			}
		}
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		// The window named with a frame gives its content pane to the caller and never shows by itself
		if (name.equals(capturedWindow)) {
			RootPaneContainer window = (RootPaneContainer) element.getObject();
			window.getLayeredPane().remove(window.getContentPane());
		}
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	public Component getComponent(String name) {
		Object object = getElement(name).getObject();
		return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
	}

	// The view copies a value of this table into the model
	public void read(String name) {
	}

	// The view copies the model's values into this table
	public void propagateValues() {
	}

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) {
			for (Map.Entry<String, String> method : element.methods.entrySet()) element.set(method.getKey(), run(method.getValue()));
			if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
		}
	}

	public void reset() {
		for (ControlElement element : elements.values()) element.reset();
	}

	public void updateAfterModelAction() {
		if (!updateSimulation) return;
		simulation.getModel()._updateModel();
		update();
	}

	// The listener of a variable: the view reads it into the model
	public void apply(String variable) {
		read(variable);
	}

	// Runs an action string, or %action% for its result; null runs nothing
	Object run(String action) {
		if (action == null) return null;
		Matcher matcher = ACTION.matcher(action.replace("%", ""));
		matcher.matches();
		Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
		try {
			if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
			return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
		} catch(InvocationTargetException exc) {
			exc.getCause().printStackTrace();
		} catch(Exception exc) {
			System.err.println("Action not run: " + action + " " + exc);
		}
		return null;
	}
}
