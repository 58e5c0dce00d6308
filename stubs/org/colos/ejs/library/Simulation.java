// Stand-in for the framework's simulation: joins a model to its view, resets them and adds the description pages.
package org.colos.ejs.library;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
	protected TranslatorUtilClass translatorUtil;
	protected VideoUtilClass videoUtil;
	private Model model;
	private View view;
	// Stored only: this view has no play control, so no loop steps the model
	private int fps, stepsPerDisplay;
	private boolean autoplay;

	// The library path and the EJS flags matter only inside the authoring tool
	public static void setPathToLibrary(String path) {
	}

	public void setUnderEjs(boolean underEjs) {
	}

	public void setCodebase(URL codebase) {
	}

	// This model takes no options of its own
	public void processArguments(String[] args) {
	}

	public void setModel(Model model) {
		this.model = model;
	}

	public Model getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
		setViewLocale();
	}

	public View getView() {
		return view;
	}

	public void setFPS(int fps) {
		this.fps = fps;
	}

	public void setStepsPerDisplay(int steps) {
		stepsPerDisplay = steps;
	}

	public void setAutoplay(boolean autoplay) {
		this.autoplay = autoplay;
	}

	/**
	 * This stub always returns false, while the framework's Simulation reports whether its
	 * animation loop is running; as a result, isPaused here is always true.
	 */
	public boolean isPlaying() {
		return false;
	}

	public boolean isPaused() {
		return !isPlaying();
	}

	// No translations ship: the default is the text
	public String translateString(String key, String defaultValue) {
		return defaultValue;
	}

	public List<String> getWindowsList() {
		return new ArrayList<String>();
	}

	public String getMainWindow() {
		return null;
	}

	protected void setViewLocale() {
	}

	public void reset() {
		model._resetModel();
		model._initializeModel();
		model._resetSolvers();
		view.reset();
		model._updateModel();
		view.update();
	}

	// One item of the main window's "Description" menu; it opens the page, found through ResourceLoader, in a window
	public void addDescriptionPage(final String title, String path, final int width, final int height) {
		final URL page = ResourceLoader.findResource(path);
		JRootPane root = ((RootPaneContainer) view.getElement(getMainWindow()).getObject()).getRootPane();
		if (root.getJMenuBar() == null) {
			root.setJMenuBar(new JMenuBar());
			root.getJMenuBar().add(new JMenu("Description"));
		}
		root.getJMenuBar().getMenu(0).add(title).addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				JFrame frame = new JFrame(title);
				try {
					frame.add(new JScrollPane(new JEditorPane(page)));
				} catch(Exception exc) {
					System.err.println("Description page not found: " + title);
				}
				frame.setSize(width, height);
				frame.setVisible(true);
			}
		});
	}
}
