/*
 * Models a two-medium refraction demonstration. A light source sits either above the interface at
 * y = 0 (medium 1, index n1) or below it (medium 2, index n2). The ray runs to a draggable point
 * on the interface, and Snell's law gives the refracted ray, the mirrored reflected ray, the
 * total-internal-reflection case and the critical-angle direction. The static startup code applies
 * command-line options and library paths, then the constructor builds the Simulation, which builds
 * the view and resets the model. Nothing advances in _stepModel; each _updateModel reruns
 * _constraints1, while view callbacks change flags, clamp dragged points and recolour the media.
 */
package EP.EP_chapter24.Refract_Snell_v3_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

@SuppressWarnings("all")
public class Refract_Snell_v3 extends Model {
	public Refract_Snell_v3Simulation _simulation = null;
	public Refract_Snell_v3View _view = null;
	public Refract_Snell_v3 _model = this;

	public static String _getEjsModel() {
		return "/EP/EP_chapter24/Refract_Snell_v3.xml";
	}

	public static String _getModelDirectory() {
		return ("EP/EP_chapter24/");
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(637, 523);
	}

	public static Set<String> _getEjsResources() {
		Set<String> _resources = new HashSet<String>();
		return _resources;
	}

	/**
	 * Scans the arguments: "-_lookAndFeel" takes the following argument as its value, and the
	 * decorate flags only matter when a look and feel is given.
	 */
	static public boolean _common_initialization(String[] _args) {
		String _lookAndFeel = null;
		boolean _decoratedSet = true;
		
		if(_args != null) {
			for(int _i = 0; _i < _args.length; _i++) {
				if(_args[_i].equals("-_lookAndFeel")) {
					_lookAndFeel = _args[++_i];
				} else if(_args[_i].equals("-_decorateWindows")) {
					_decoratedSet = true;
				} else if(_args[_i].equals("-_doNotDecorateWindows")) {
					_decoratedSet = false;
				}
			}
		}
		
		if(_lookAndFeel != null) {
			OSPRuntime.setLookAndFeel(_decoratedSet, _lookAndFeel);
		}
		
		ResourceLoader.addSearchPath("EP/EP_chapter24/");
		
		// Initialize Simulation path
		String _simPath = "";
		boolean _simPathSet = false;
		try {
			// The library path ends up the same whether or not osp_ejs is set, because the
			// fallback below runs whenever this branch did not finish.
			if(System.getProperty("osp_ejs") != null) {
				_simPath = "C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/";
				Simulation.setPathToLibrary(_simPath);
				_simPathSet = true;
			}
		} catch(Exception _exc) {
			_simPathSet = false;
		}
		try {
			// A missing or non-numeric "screen" property makes parseInt throw, which is ignored,
			// leaving the default screen.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch(Exception _exc) {}
		if(!_simPathSet) {
			_simPath = "C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/";
			Simulation.setPathToLibrary(_simPath);
		}
		
		return true;
	}

	public static void main(String[] _args) {
		if(!_common_initialization(_args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new Refract_Snell_v3(_args);
	}

	public static JComponent getModelPane(String[] _args, JFrame _frame) {
		if(!_common_initialization(_args)) {
			return null;
		}
		// Builds a model with autoplay requested and hands back its MainWindow component, so the
		// caller can embed the view in its own frame.
		return (JComponent) new Refract_Snell_v3("MainWindow",_frame,null,null,_args,true)._getView().getComponent("MainWindow");
	}

	public Refract_Snell_v3() {
		this(null,null,null,null,null,false);
	}

	public Refract_Snell_v3(String[] _args) {
		this(null,null,null,null,_args,true);
	}

	public Refract_Snell_v3(String _viewName, Frame _atFrame, URL _ejsModel, LauncherApplet _applet, String[] _args, boolean _autoPlay) {
		__theArguments = _args;
		__theApplet    = _applet;
		
		NumberFormat _numberFormat = NumberFormat.getInstance();
		if(_numberFormat instanceof DecimalFormat) {
			// getDecimalFormatSymbols returns a copy, so the edited symbols only take effect once
			// they are set back.
			DecimalFormatSymbols _symbols = ((DecimalFormat) _numberFormat).getDecimalFormatSymbols();
			_symbols.setDecimalSeparator('.');
			((DecimalFormat) _numberFormat).setDecimalFormatSymbols(_symbols);
		}
		// The Simulation constructor already stores itself and the new view in this model, so this
		// line and the next re-read them; arguments are processed only after the view exists.
		_simulation = new Refract_Snell_v3Simulation(this,_viewName,_atFrame,_ejsModel,_autoPlay);
		_view       = (Refract_Snell_v3View) _simulation.getView();
		_simulation.processArguments(_args);
	}

	// ************* Simulation reference **********

	@Override
	public View _getView() { return _view; }

	@Override
	public Simulation _getSimulation() { return _simulation; }

	@Override
	public int _getPreferredStepsPerDisplay() {
	  return 1;
	}

	@Override
	public void _resetModel() {
		// Restores every shared variable to its declared value; colorMedium1 and colorMedium2 are
		// not touched here and are rebuilt only by _initialization1.
		_isEnabled_initialization1 = true;
		_isEnabled_constraints1 = true;
		helpFlag = false;
		helpLabel = "Show Help";
		x1 = -0.8;
		x2 = 0.0;
		y1 = 3.0;
		y2 = 0.0;
		x3 = 0.8;
		y3 = -3;
		zeroval = 0.0;
		oneFlag = true;
		twoFlag = false;
		n1 = 1.0;
		n2 = 1.5;
		d1 = 0.0;
		d2 = 4.0;
		val1 = 0.0;
		sintheta2 = 0.0;
		xvalRefract = 0.0;
		yvalRefract = 0.0;
		xvalReflect = 0.0;
		yvalReflect = 0.0;
		theta1 = 0.0;
		theta2 = 0.0;
		refractFlag = true;
		sinthetaCrit = 0.0;
		xCrit = 0.0;
		yCrit = 0.0;
		redness = 255;
		greenness = 255;
		blueness = 255;
		xStart = 0.0;
		yStart = 0.0;
		nStart = 1.0;
		nEnd = 1.0;
		thetaStart = 0.0;
		thetaEnd = 0.0;
	}

	// ************ ExternalApps **********

	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

	// *** Data tool setup ***
	static {
		ToolForData.setTool(new ToolForDataFull());
	}

	// ****** Public shared variables *******

	public boolean helpFlag = false;
	public String helpLabel = "Show Help";
	/**
	 * The pairs (x1,y1), (x2,y2) and (x3,y3) are the medium-1 source, the interface point and the
	 * medium-2 source. The drag handlers keep y1 >= 0, y2 == zeroval and y3 <= 0; d2 is the drawn
	 * length of each outgoing ray.
	 */
	public double x1 = -0.8;
	public double x2 = 0.0;
	public double y1 = 3.0;
	public double y2 = 0.0;
	public double x3 = 0.8;
	public double y3 = -3;
	public double zeroval = 0.0;
	public boolean oneFlag = true;
	public boolean twoFlag = false;
	public double n1 = 1.0;
	public double n2 = 1.5;
	public double d1 = 0.0;
	public double d2 = 4.0;
	public double val1 = 0.0;
	public double sintheta2 = 0.0;
	public double xvalRefract = 0.0;
	public double yvalRefract = 0.0;
	public double xvalReflect = 0.0;
	public double yvalReflect = 0.0;
	public double theta1 = 0.0;
	public double theta2 = 0.0;
	public boolean refractFlag = true;
	public double sinthetaCrit = 0.0;
	public double xCrit = 0.0;
	public double yCrit = 0.0;
	public int redness = 255;
	public int blueness = 255;
	public int greenness = 255;
	public java.lang.Object colorMedium1 = null;
	public java.lang.Object colorMedium2 = null;
	public double xStart = 0.0;
	public double yStart = 0.0;
	public double nStart = 1.0;
	public double nEnd = 1.0;
	public double thetaStart = 0.0;
	public double thetaEnd = 0.0;

	public void _initializeSolvers() {
	}

	@Override
	public void _initializeModel() {
		// The initialization page runs only while "Init Page" is enabled through _setPageEnabled.
		if(_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}

	@Override
	public void _resetSolvers() {
		_external.resetIC();
	}

	@Override
	public void _stepModel() {
	}

	@Override
	public void _updateModel() {
		// Geometry is recomputed on every update, so the drawn rays follow dragged points and
		// slider changes.
		if(_isEnabled_constraints1) _constraints1();
	}

	@Override
	public void _freeMemory() {
		System.gc();
	}

	// ****** External Application support ****** 

	@SuppressWarnings("unused")
	public String _externalInitCommand(String _appName) {
		return null;
	}

	@SuppressWarnings("unused")
	public void _externalSetValues(boolean _resetIC,ExternalApp _extApp) {
	}

	@SuppressWarnings("unused")
	public void _externalGetValues(boolean _announce,ExternalApp _extApp) {
	}

	// ****** Page enable flags ******

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_constraints1 = true;

	/**
	 * Accepts only the exact names "Init Page" and "FixRel Page"; any other name prints a warning
	 * and changes nothing.
	 */
	public void _setPageEnabled(String _page, boolean _enabled) {
		boolean _pageFound = false;
		if("Init Page".equals(_page)) {
			_pageFound = true;
			_isEnabled_initialization1 = _enabled;
		}
		if("FixRel Page".equals(_page)) {
			_pageFound = true;
			_isEnabled_constraints1 = _enabled;
		}
		if(!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_page);
	}

	// ****** My Methods ******

	public void _initialization1() {
	// Shades each medium from white toward blue as its index grows: n = 1 gives 255, and n = 1.5
	// gives 255 - 80 = 175, so Color(175,175,255). blueness stays 255, and redness is left holding
	// medium 2's value.
	redness = 255 - (int)(160 * (n1 - 1)) ;
	greenness = redness;
	
	colorMedium1 = new Color (redness, greenness, blueness);
	
	redness = 255 - (int)(160 * (n2 - 1)) ;
	greenness = redness;
	colorMedium2 = new Color (redness, greenness, blueness);
		
	
	}

	public void _constraints1() {
	
	// The source point and the index order swap with the direction of travel, so nStart is always
	// the index of the medium the light starts in.
	if(oneFlag) {
		xStart = x1;
		yStart = y1;
		nStart = n1;
		nEnd = n2;
	}
	else {
		xStart = x3;
		yStart = y3;
		nStart = n2;
		nEnd = n1;
	}
	
	// With the defaults, source (-0.8,3) and interface (0,0), d1 = sqrt(0.64 + 9) ≈ 3.105, val1 =
	// nStart·sinθ ≈ 0.2577 and sintheta2 ≈ 0.1718. That gives thetaStart ≈ 14.93° and thetaEnd ≈
	// 9.89°.
	d1 = Math.sqrt((x2 - xStart) * (x2 - xStart) + (y2 - yStart) * (y2 - yStart));
	val1 = (nStart * (x2 - xStart)) / d1;
	sintheta2 = val1 / nEnd;
	
	thetaStart = (180/Math.PI) * Math.asin(Math.abs((x2 - xStart)/d1));
	thetaEnd = (180/Math.PI) * Math.asin(Math.abs(sintheta2));
	
	// The reflected ray keeps the horizontal direction and flips the vertical one, scaled to
	// length d2: the defaults give about (1.031, 3.865).
	xvalReflect = (d2 * (x2 - xStart)) / d1;
	yvalReflect = (d2 * (yStart - y2)) / d1;
	
	// A sine above 1 can only occur when nStart > nEnd; this is total internal reflection, and
	// xvalRefract and yvalRefract keep their previous values.
	if (Math.abs(sintheta2) > 1)
	{
		refractFlag = false;
	}
	else
	{
		refractFlag = true;
		xvalRefract = (d2 * sintheta2);
		// The refracted ray has length d2. It points downward into medium 2 when the light starts
		// in medium 1: the defaults give about (0.687, -3.941).
		yvalRefract = Math.sqrt((d2 * d2) - (xvalRefract * xvalRefract));
	
		if(oneFlag) {
			yvalRefract = -yvalRefract;
		}
	}
	
	// theta1 always holds the angle in medium 1 and theta2 the angle in medium 2, whichever way
	// the light travels.
	if (oneFlag){
		theta1 = thetaStart;
		theta2 = thetaEnd;
	} else {
		theta2 = thetaStart;
		theta1 = thetaEnd;
	}
	
	// The defaults give sinthetaCrit = 1/1.5 ≈ 0.667, xCrit ≈ 2.667 and yCrit ≈ 2.981. yCrit is
	// made negative, placing the line in medium 2, whenever n2 > n1. Equal indices give sine 1 and
	// a horizontal line.
	sinthetaCrit = Math.min(n1,n2) / Math.max(n1,n2);
	xCrit = d2 * sinthetaCrit;
	yCrit = Math.sqrt((d2 * d2) - (xCrit * xCrit));
	if (n2 > n1) {
		yCrit = -yCrit;
	}
	
	}

	/**
	 * The two radio actions keep oneFlag and twoFlag opposite to each other.
	 */
	public void _method_for_start1_actionon() {
	
	oneFlag = true;
	twoFlag = false;
	}

	public void _method_for_start2_actionon() {
	
	oneFlag = false;
	twoFlag = true;
	}

	/**
	 * Uses the same colour formula as _initialization1 and clears traces so old paths do not mix
	 * with the new index.
	 */
	public void _method_for_n1_dragaction() {
	
	_view.resetTraces();
	
	redness = 255 - (int)(160 * (n1 - 1)) ;
	greenness = redness;
	
	colorMedium1 = new Color (redness, greenness, blueness);
	
	}

	public void _method_for_n2_dragaction() {
	
	_view.resetTraces();
	
	redness = 255 - (int)(160 * (n2 - 1)) ;
	greenness = redness;
	colorMedium2 = new Color (redness, greenness, blueness);
	
	}

	public void _method_for_reset_action() {
	
	_reset();
	
	}

	/**
	 * Toggles the help flag and keeps the button label in step with it.
	 */
	public void _method_for_instructions_action() {
	if(helpFlag) {
	helpFlag = false;
	helpLabel = "Show Help";
	}
	else {
	helpFlag = true;
	helpLabel = "Hide Help";
	}
	}

	/**
	 * Mirrors the critical-angle line across the normal.
	 */
	public double _method_for_crit2_sizex() {
	
	return -xCrit;
	
	}

	/**
	 * The incident ray is drawn as the vector from the current source to the interface point.
	 */
	public double _method_for_ray1_sizex() {
	
	return x2 - xStart;
	}

	public double _method_for_ray1_sizey() {
	
	return y2 - yStart;
	}

	public void _method_for_point1_dragaction() {
	
	// Keeps the medium-1 source on or above the interface.
	if (y1 < 0) {
		y1 = 0;
	}
	_view.resetTraces();
	
	}

	public void _method_for_point2_dragaction() {
	// Pins the interface point to the boundary line, so only its x can change.
	y2 = zeroval;
	}

	public void _method_for_point3_dragaction() {
	
	// Keeps the medium-2 source on or below the interface.
	if (y3 > 0) {
		y3 = 0;
	}
	_view.resetTraces();
	}

	/**
	 * Closing the help window resets the flag and label, so the button state matches again.
	 */
	public void _method_for_helpBox_onClosing() {
	helpFlag = false;
	helpLabel = "Show Help";
	}

}
