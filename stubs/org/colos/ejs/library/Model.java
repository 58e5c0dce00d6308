// Stand-in for the framework's model base class: what a simulation and its view call on a model.
package org.colos.ejs.library;

public abstract class Model {
	public String[] __theArguments;
	public LauncherApplet __theApplet;

	public abstract View _getView();

	public abstract Simulation _getSimulation();

	public abstract int _getPreferredStepsPerDisplay();

	public abstract void _resetModel();

	public abstract void _initializeModel();

	public abstract void _resetSolvers();

	public abstract void _stepModel();

	public abstract void _updateModel();

	public abstract void _freeMemory();

	public boolean _isApplet() {
		return __theApplet != null;
	}

	public LauncherApplet _getApplet() {
		return __theApplet;
	}

	public void _reset() {
		_getSimulation().reset();
	}

	// Run when the main window closes
	public void _onExit() {
		_freeMemory();
	}
}
