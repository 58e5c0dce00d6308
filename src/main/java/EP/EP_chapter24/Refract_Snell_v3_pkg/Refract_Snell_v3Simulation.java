/*
 * Ties the refraction model to its view and drives it at 25 frames per second with the model's
 * steps per display. The constructor links the model and a newly built view, captures the main
 * window when running as an applet, and resets once. It also registers two HTML description pages.
 * setViewLocale pushes translated titles, sizes, formats and help text onto the named view
 * elements before the base class finishes locale handling.
 */
package EP.EP_chapter24.Refract_Snell_v3_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class Refract_Snell_v3Simulation extends Simulation {

	public Refract_Snell_v3Simulation(Refract_Snell_v3 _model, String _viewName, Frame _atFrame, URL _ejsModel, boolean _autoplay) {
		super();
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		// Only the exact property value "true" counts as running under the authoring tool; any
		// exception falls back to false.
		try {setUnderEjs("true".equals(System.getProperty("osp_ejs")));} catch(Exception _exc) { setUnderEjs(false);}
		setCodebase(_ejsModel);
		// The model must be set, and its _simulation field filled, before the view is built,
		// because the view constructor receives this simulation.
		setModel(_model);
		_model._simulation = this;
		setView(_model._view = new Refract_Snell_v3View(this,_viewName,_atFrame));
		// In applet mode the MainWindow frame is captured into the applet.
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"MainWindow");
		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off after exactly one reset; they differ only in order,
		// so the _autoplay argument never starts a run here.
		if(_autoplay) {setAutoplay(false); reset();}
		else {reset(); setAutoplay(false);}
		// Registers the HTML pages by relative path, each with a 558 by 355 display size.
		addDescriptionPage("Refraction - Snell's Law", "./Refract_Snell_v3_Intro 1.html",558,355);
		addDescriptionPage("Activities", "./Refract_Snell_v3_Intro 2.html",558,355);
	}

	@Override
	public List<String> getWindowsList() {
		// A new list is built on each call, naming the main window and the help dialog.
		List<String> _windows = new ArrayList<String>();
		_windows.add("MainWindow");
		_windows.add("helpBox");
		return _windows;
	}

	@Override
	public String getMainWindow() {
		return "MainWindow";
	}

	@Override
	protected void setViewLocale() {
		// Each translateString call pairs a translation key with a quoted default literal. The
		// resulting value is set as the element property.
		getView().getElement("MainWindow")
			.setProperty("title",this.translateString("View.MainWindow.title","\"Refraction - Snell's Law\""))
			.setProperty("size",this.translateString("View.MainWindow.size","\"637,500\""));
		// Elements with no translatable properties are only looked up.
		getView().getElement("RightPanel");
		getView().getElement("ButtonsPanel")
			.setProperty("size",this.translateString("View.ButtonsPanel.size","\"200,420\""));
		getView().getElement("start1")
			.setProperty("text",this.translateString("View.start1.text","\"Lights starts in medium 1\""));
		getView().getElement("start2")
			.setProperty("text",this.translateString("View.start2.text","\"Light starts in medium 2\""));
		getView().getElement("criticalangle")
			.setProperty("text",this.translateString("View.criticalangle.text","\"Show critical angle\""));
		// The slider formats show one decimal place of the index.
		getView().getElement("n1")
			.setProperty("format",this.translateString("View.n1.format","\"n1 = 0.#\""));
		getView().getElement("n2")
			.setProperty("format",this.translateString("View.n2.format","\"n2 = 0.#\""));
		getView().getElement("reset")
			.setProperty("text",this.translateString("View.reset.text","Reset Simulation"));
		getView().getElement("instructions");
		getView().getElement("drawingPanel");
		getView().getElement("medium1");
		getView().getElement("medium2");
		getView().getElement("crit1");
		getView().getElement("crit2");
		getView().getElement("normal");
		getView().getElement("ray1");
		getView().getElement("ray2");
		getView().getElement("rayReflect");
		getView().getElement("point1");
		getView().getElement("point2");
		getView().getElement("point3");
		getView().getElement("output");
		// The angle readouts show up to two decimal places.
		getView().getElement("theta1")
			.setProperty("format",this.translateString("View.theta1.format","\"theta1 (degrees) = 0.##\""));
		getView().getElement("theta2")
			.setProperty("format",this.translateString("View.theta2.format","\"theta2 (degrees) = 0.##\""));
		getView().getElement("helpBox")
			.setProperty("title",this.translateString("View.helpBox.title","Help"))
			.setProperty("size",this.translateString("View.helpBox.size","\"729,295\""));
		getView().getElement("line1")
			.setProperty("value",this.translateString("View.line1.value","\"Use the sliders to set the index of refraction of each medium.\""));
		getView().getElement("line2")
			.setProperty("value",this.translateString("View.line2.value","\"The light source is either the red point in medium 1 or the purple point in medium 2.\""));
		getView().getElement("line2B")
			.setProperty("value",this.translateString("View.line2B.value","\"Use the radio buttons to determine which point is the light source.\""));
		getView().getElement("line3")
			.setProperty("value",this.translateString("View.line3.value","\"The light travels via the green point on the interface (the boundary) between the media.\""));
		getView().getElement("line4")
			.setProperty("value",this.translateString("View.line4.value","\"You can click-and-drag any of the three points to move them around.\""));
		getView().getElement("line5")
			.setProperty("value",this.translateString("View.line5.value","\"The red point stays in medium 1 (at top), the purple point stays in medium 2 (on the bottom).\""));
		getView().getElement("line6")
			.setProperty("value",this.translateString("View.line6.value","\"The table at the bottom shows the values of the angle of incidence and the angle of refraction.\""));
		getView().getElement("line7")
			.setProperty("value",this.translateString("View.line7.value","\"The angles are measured from the normal (the vertical line, in this situation).\""));
		getView().getElement("line8")
			.setProperty("value",this.translateString("View.line8.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""));
		// The base class handling runs last, after these element properties are set.
		super.setViewLocale();
	}

}
