/*
 * Builds the window for a refraction (Snell's law) simulation and ties it to the Refract_Snell_v3
 * model by variable name. The window has sliders for the two indices, buttons, two coloured medium
 * rectangles, a normal line, incident, refracted and reflected ray arrows, critical-angle
 * segments, three draggable points and a help frame. The constructor links view and model to each
 * other, resets the model, builds the elements on the Swing event thread and then registers a
 * listener for each of 38 model variables. Values cross in both directions: read(String) copies
 * one named view value into the model field, and propagateValues pushes model fields back to the
 * view. blockVariable switches that push off for one name until read or reset switches it back on.
 * reset restores the fixed look of the elements and re-enables all 38 names before the superclass
 * reset runs.
 */
package EP.EP_chapter24.Refract_Snell_v3_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An EjsControl whose public component fields are filled by createControl, so code holding the
 * model can reach a Swing or drawing object through the _view field that the constructor sets.
 */
class Refract_Snell_v3View extends EjsControl implements View {
  /**
   * Supplies translated strings and the playing and paused state that propagateValues reports; it
   * is also passed to the superclass.
   */
  private Refract_Snell_v3Simulation _simulation = null;
  /**
   * Taken from _simulation.getModel(); read(String) writes into its public fields, and
   * propagateValues reads them back.
   */
  private Refract_Snell_v3 _model = null;

  /**
   * Top-level frame with a border layout: RightPanel goes east, drawingPanel in the centre and
   * output to the south. Closing it calls _model._onExit().
   */
  public Component MainWindow;

	public JPanel RightPanel;

	/**
	 * One-column grid holding the two radio buttons, the checkbox, both sliders and the two
	 * buttons, in the order createControl adds them.
	 */
	public JPanel ButtonsPanel;

	/**
	 * Choosing this button or start2 runs the model method attached to its "actionon" property.
	 */
	public JRadioButton start1;

	public JRadioButton start2;

	/**
	 * Bound to the model name "showCrit", which also controls whether crit1 and crit2 are visible.
	 */
	public JCheckBox criticalangle;

	/**
	 * Slider bound to the model's n1, limited to 1.0 to 2.5 and with "closest" set so it snaps to
	 * its 16 ticks.
	 */
	public JSliderDouble n1;

	/**
	 * Same range and ticks as n1. It starts at 1.49995, which its "0.#" format shows as "n2 =
	 * 1.5".
	 */
	public JSliderDouble n2;

		public JButton reset;

	public JButton instructions;

	/**
	 * Plot with autoscaling off and both axes fixed at -5 to 5. Every shape below is placed in
	 * these units.
	 */
	public DrawingPanel2D drawingPanel;

	/**
	 * A 10 by 5 rectangle anchored at the origin. Its SOUTH anchor and medium2's NORTH anchor
	 * place the two media on opposite sides of the y = 0 interface, matching the help text's
	 * "medium 1 (at top)".
	 */
	public InteractiveParticle medium1;

	public InteractiveParticle medium2;

	/**
	 * Segment from the interface point (x2, y2) with extent (xCrit, yCrit), shown only while
	 * showCrit is true.
	 */
	public InteractiveArrow crit1;

	public InteractiveArrow crit2;

	/**
	 * Vertical segment through x2 running from y = -4 to y = 4 (start -4, height 8). It is drawn
	 * at the interface point's x so the angles can be read against it.
	 */
	public InteractiveArrow normal;

	/**
	 * Incident ray, drawn as an arrow from (xStart, yStart). Its extent comes from model methods,
	 * which are re-evaluated on each update.
	 */
	public InteractiveArrow ray1;

	/**
	 * Refracted ray from the interface point, shown only when the model's refractFlag is true.
	 */
	public InteractiveArrow ray2;

	/**
	 * Reflected ray from the interface point. Unlike ray2, it has no visibility binding.
	 */
	public InteractiveArrow rayReflect;

	/**
	 * The three points are the draggable handles: point1 at (x1, y1) is red, point2 at (x2, y2) is
	 * green and point3 at (x3, y3) is magenta. Each one runs its own model drag method.
	 */
	public InteractiveParticle point1;

	public InteractiveParticle point2;

	public InteractiveParticle point3;

	public JPanel output;

	/**
	 * Read-only fields bound to the model's theta1 and theta2, shown with up to two decimals.
	 */
	public JTextField theta1;

	public JTextField theta2;

	/**
	 * Separate frame whose visibility follows the model's helpFlag. It holds the read-only
	 * instruction lines line1 to line8.
	 */
	public Component helpBox;

	public JTextField line1;

	public JTextField line2;

	public JTextField line2B;

	public JTextField line3;

	public JTextField line4;

	public JTextField line5;

	public JTextField line6;

	public JTextField line7;

	public JTextField line8;

/**
 * The order of steps matters. The model is reset and the element values are loaded before the
 * controls are built, and updates back into the simulation stay off until the elements exist and
 * have received the model's values.
 */
public Refract_Snell_v3View(Refract_Snell_v3Simulation _simulation,String _name,Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation=_simulation;
		// The model must be a Refract_Snell_v3, otherwise this cast throws a ClassCastException
		// and the view is never built.
		_model=(Refract_Snell_v3) _simulation.getModel();
		// Gives the model a reference back to this view so model code can reach the public
		// component fields.
		_model._view=this;
		// These target names are how action strings such as "_model._method_for_reset_action()" in
		// createControl find the objects they call.
		this.addTarget("_simulation",_simulation);
		this.addTarget("_model",_model);
		// Resets the model before initialize() and the first update(), so the values the elements
		// receive are the model's starting values.
		_model._resetModel();
		initialize();
		// Switched back on at the end of the constructor, once the elements are built and filled.
		setUpdateSimulation(false);
		try {
			// When the "jnlp.codebase" property is not set, getProperty returns null and new
			// URL(null) throws a MalformedURLException. The empty catch then leaves the codebase
			// unchanged.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception e) {}
		update();
		// Swing components must be built on the event dispatch thread. invokeAndWait blocks until
		// createControl has finished, so the calls below always see every element.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch(InvocationTargetException e) {
				// Errors from building the controls are only printed. The constructor then carries
				// on with whatever elements were created.
				e.printStackTrace();
			} catch(InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		addElementsMenuEntries();
		// A second update after createControl pushes the current model values into the new
		// elements, which did not exist during the first update.
		update();
		setUpdateSimulation(true);
		// Each listener ties a model name to an apply call for that same name. The 38 names are
		// the same set that read(String), propagateValues and blockVariable handle.
		this.addListener("helpFlag","apply(\"helpFlag\")");

		this.addListener("helpLabel","apply(\"helpLabel\")");

		this.addListener("x1","apply(\"x1\")");

		this.addListener("x2","apply(\"x2\")");

		this.addListener("y1","apply(\"y1\")");

		this.addListener("y2","apply(\"y2\")");

		this.addListener("x3","apply(\"x3\")");

		this.addListener("y3","apply(\"y3\")");

		this.addListener("zeroval","apply(\"zeroval\")");

		this.addListener("oneFlag","apply(\"oneFlag\")");

		this.addListener("twoFlag","apply(\"twoFlag\")");

		this.addListener("n1","apply(\"n1\")");

		this.addListener("n2","apply(\"n2\")");

		this.addListener("d1","apply(\"d1\")");

		this.addListener("d2","apply(\"d2\")");

		this.addListener("val1","apply(\"val1\")");

		this.addListener("sintheta2","apply(\"sintheta2\")");

		this.addListener("xvalRefract","apply(\"xvalRefract\")");

		this.addListener("yvalRefract","apply(\"yvalRefract\")");

		this.addListener("xvalReflect","apply(\"xvalReflect\")");

		this.addListener("yvalReflect","apply(\"yvalReflect\")");

		this.addListener("theta1","apply(\"theta1\")");

		this.addListener("theta2","apply(\"theta2\")");

		this.addListener("refractFlag","apply(\"refractFlag\")");

		this.addListener("sinthetaCrit","apply(\"sinthetaCrit\")");

		this.addListener("xCrit","apply(\"xCrit\")");

		this.addListener("yCrit","apply(\"yCrit\")");

		this.addListener("redness","apply(\"redness\")");

		this.addListener("greenness","apply(\"greenness\")");

		this.addListener("blueness","apply(\"blueness\")");

		this.addListener("colorMedium1","apply(\"colorMedium1\")");

		this.addListener("colorMedium2","apply(\"colorMedium2\")");

		this.addListener("xStart","apply(\"xStart\")");

		this.addListener("yStart","apply(\"yStart\")");

		this.addListener("nStart","apply(\"nStart\")");

		this.addListener("nEnd","apply(\"nEnd\")");

		this.addListener("thetaStart","apply(\"thetaStart\")");

		this.addListener("thetaEnd","apply(\"thetaEnd\")");

	}

/**
 * Does nothing. View values reach the model only one name at a time, through read(String).
 */
public void read() {
}

	/**
	 * Copies the named view value into the matching model field and re-enables that name for
	 * propagateValues, undoing any earlier blockVariable. The checks are separate ifs, but since
	 * the names are distinct at most one branch matches. An unknown or null name changes nothing,
	 * because the literal's equals returns false for null.
	 */
	public void read(String _name) {
		if ("helpFlag".equals(_name)) {
			// Flags use getBoolean, helpLabel uses getString, and the coordinates, indices and
			// angles use getDouble. The getter must match the field type the model declares.
			_model.helpFlag = getBoolean("helpFlag");
			__helpFlag_canBeChanged__ = true;
		}
		if ("helpLabel".equals(_name)) {
			_model.helpLabel = getString("helpLabel");
			__helpLabel_canBeChanged__ = true;
		}
		if ("x1".equals(_name)) {
			_model.x1 = getDouble("x1");
			__x1_canBeChanged__ = true;
		}
		if ("x2".equals(_name)) {
			_model.x2 = getDouble("x2");
			__x2_canBeChanged__ = true;
		}
		if ("y1".equals(_name)) {
			_model.y1 = getDouble("y1");
			__y1_canBeChanged__ = true;
		}
		if ("y2".equals(_name)) {
			_model.y2 = getDouble("y2");
			__y2_canBeChanged__ = true;
		}
		if ("x3".equals(_name)) {
			_model.x3 = getDouble("x3");
			__x3_canBeChanged__ = true;
		}
		if ("y3".equals(_name)) {
			_model.y3 = getDouble("y3");
			__y3_canBeChanged__ = true;
		}
		if ("zeroval".equals(_name)) {
			_model.zeroval = getDouble("zeroval");
			__zeroval_canBeChanged__ = true;
		}
		if ("oneFlag".equals(_name)) {
			_model.oneFlag = getBoolean("oneFlag");
			__oneFlag_canBeChanged__ = true;
		}
		if ("twoFlag".equals(_name)) {
			_model.twoFlag = getBoolean("twoFlag");
			__twoFlag_canBeChanged__ = true;
		}
		if ("n1".equals(_name)) {
			_model.n1 = getDouble("n1");
			__n1_canBeChanged__ = true;
		}
		if ("n2".equals(_name)) {
			_model.n2 = getDouble("n2");
			__n2_canBeChanged__ = true;
		}
		if ("d1".equals(_name)) {
			_model.d1 = getDouble("d1");
			__d1_canBeChanged__ = true;
		}
		if ("d2".equals(_name)) {
			_model.d2 = getDouble("d2");
			__d2_canBeChanged__ = true;
		}
		if ("val1".equals(_name)) {
			_model.val1 = getDouble("val1");
			__val1_canBeChanged__ = true;
		}
		if ("sintheta2".equals(_name)) {
			_model.sintheta2 = getDouble("sintheta2");
			__sintheta2_canBeChanged__ = true;
		}
		if ("xvalRefract".equals(_name)) {
			_model.xvalRefract = getDouble("xvalRefract");
			__xvalRefract_canBeChanged__ = true;
		}
		if ("yvalRefract".equals(_name)) {
			_model.yvalRefract = getDouble("yvalRefract");
			__yvalRefract_canBeChanged__ = true;
		}
		if ("xvalReflect".equals(_name)) {
			_model.xvalReflect = getDouble("xvalReflect");
			__xvalReflect_canBeChanged__ = true;
		}
		if ("yvalReflect".equals(_name)) {
			_model.yvalReflect = getDouble("yvalReflect");
			__yvalReflect_canBeChanged__ = true;
		}
		if ("theta1".equals(_name)) {
			_model.theta1 = getDouble("theta1");
			__theta1_canBeChanged__ = true;
		}
		if ("theta2".equals(_name)) {
			_model.theta2 = getDouble("theta2");
			__theta2_canBeChanged__ = true;
		}
		if ("refractFlag".equals(_name)) {
			_model.refractFlag = getBoolean("refractFlag");
			__refractFlag_canBeChanged__ = true;
		}
		if ("sinthetaCrit".equals(_name)) {
			_model.sinthetaCrit = getDouble("sinthetaCrit");
			__sinthetaCrit_canBeChanged__ = true;
		}
		if ("xCrit".equals(_name)) {
			_model.xCrit = getDouble("xCrit");
			__xCrit_canBeChanged__ = true;
		}
		if ("yCrit".equals(_name)) {
			_model.yCrit = getDouble("yCrit");
			__yCrit_canBeChanged__ = true;
		}
		if ("redness".equals(_name)) {
			// The three colour components are read as ints, unlike the other numeric values.
			_model.redness = getInt("redness");
			__redness_canBeChanged__ = true;
		}
		if ("greenness".equals(_name)) {
			_model.greenness = getInt("greenness");
			__greenness_canBeChanged__ = true;
		}
		if ("blueness".equals(_name)) {
			_model.blueness = getInt("blueness");
			__blueness_canBeChanged__ = true;
		}
		if ("colorMedium1".equals(_name)) {
			// The medium colours arrive as plain objects and are stored in the model as they are.
			// The medium rectangles bind their "color" property to these names.
			_model.colorMedium1 = getObject("colorMedium1");
			__colorMedium1_canBeChanged__ = true;
		}
		if ("colorMedium2".equals(_name)) {
			_model.colorMedium2 = getObject("colorMedium2");
			__colorMedium2_canBeChanged__ = true;
		}
		if ("xStart".equals(_name)) {
			_model.xStart = getDouble("xStart");
			__xStart_canBeChanged__ = true;
		}
		if ("yStart".equals(_name)) {
			_model.yStart = getDouble("yStart");
			__yStart_canBeChanged__ = true;
		}
		if ("nStart".equals(_name)) {
			_model.nStart = getDouble("nStart");
			__nStart_canBeChanged__ = true;
		}
		if ("nEnd".equals(_name)) {
			_model.nEnd = getDouble("nEnd");
			__nEnd_canBeChanged__ = true;
		}
		if ("thetaStart".equals(_name)) {
			_model.thetaStart = getDouble("thetaStart");
			__thetaStart_canBeChanged__ = true;
		}
		if ("thetaEnd".equals(_name)) {
			_model.thetaEnd = getDouble("thetaEnd");
			__thetaEnd_canBeChanged__ = true;
		}
}

/**
 * Reports the simulation's playing and paused state, then writes back each model field whose flag
 * is still true. For example, after blockVariable("n1") the slider's n1 is not overwritten from
 * the model until read("n1") or reset() sets the flag again.
 */
public void propagateValues() {
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		if (__helpFlag_canBeChanged__) this.setValue("helpFlag",_model.helpFlag);

		if (__helpLabel_canBeChanged__) this.setValue("helpLabel",_model.helpLabel);

		if (__x1_canBeChanged__) this.setValue("x1",_model.x1);

		if (__x2_canBeChanged__) this.setValue("x2",_model.x2);

		if (__y1_canBeChanged__) this.setValue("y1",_model.y1);

		if (__y2_canBeChanged__) this.setValue("y2",_model.y2);

		if (__x3_canBeChanged__) this.setValue("x3",_model.x3);

		if (__y3_canBeChanged__) this.setValue("y3",_model.y3);

		if (__zeroval_canBeChanged__) this.setValue("zeroval",_model.zeroval);

		if (__oneFlag_canBeChanged__) this.setValue("oneFlag",_model.oneFlag);

		if (__twoFlag_canBeChanged__) this.setValue("twoFlag",_model.twoFlag);

		if (__n1_canBeChanged__) this.setValue("n1",_model.n1);

		if (__n2_canBeChanged__) this.setValue("n2",_model.n2);

		if (__d1_canBeChanged__) this.setValue("d1",_model.d1);

		if (__d2_canBeChanged__) this.setValue("d2",_model.d2);

		if (__val1_canBeChanged__) this.setValue("val1",_model.val1);

		if (__sintheta2_canBeChanged__) this.setValue("sintheta2",_model.sintheta2);

		if (__xvalRefract_canBeChanged__) this.setValue("xvalRefract",_model.xvalRefract);

		if (__yvalRefract_canBeChanged__) this.setValue("yvalRefract",_model.yvalRefract);

		if (__xvalReflect_canBeChanged__) this.setValue("xvalReflect",_model.xvalReflect);

		if (__yvalReflect_canBeChanged__) this.setValue("yvalReflect",_model.yvalReflect);

		if (__theta1_canBeChanged__) this.setValue("theta1",_model.theta1);

		if (__theta2_canBeChanged__) this.setValue("theta2",_model.theta2);

		if (__refractFlag_canBeChanged__) this.setValue("refractFlag",_model.refractFlag);

		if (__sinthetaCrit_canBeChanged__) this.setValue("sinthetaCrit",_model.sinthetaCrit);

		if (__xCrit_canBeChanged__) this.setValue("xCrit",_model.xCrit);

		if (__yCrit_canBeChanged__) this.setValue("yCrit",_model.yCrit);

		if (__redness_canBeChanged__) this.setValue("redness",_model.redness);

		if (__greenness_canBeChanged__) this.setValue("greenness",_model.greenness);

		if (__blueness_canBeChanged__) this.setValue("blueness",_model.blueness);

		if (__colorMedium1_canBeChanged__) this.setValue("colorMedium1",_model.colorMedium1);

		if (__colorMedium2_canBeChanged__) this.setValue("colorMedium2",_model.colorMedium2);

		if (__xStart_canBeChanged__) this.setValue("xStart",_model.xStart);

		if (__yStart_canBeChanged__) this.setValue("yStart",_model.yStart);

		if (__nStart_canBeChanged__) this.setValue("nStart",_model.nStart);

		if (__nEnd_canBeChanged__) this.setValue("nEnd",_model.nEnd);

		if (__thetaStart_canBeChanged__) this.setValue("thetaStart",_model.thetaStart);

		if (__thetaEnd_canBeChanged__) this.setValue("thetaEnd",_model.thetaEnd);
	}

/**
 * One flag per model name, all starting true so that every value is pushed until something blocks
 * it. Only read(String) and reset() set a flag back to true.
 */
private boolean __helpFlag_canBeChanged__ = true;
	private boolean __helpLabel_canBeChanged__ = true;
	private boolean __x1_canBeChanged__ = true;
	private boolean __x2_canBeChanged__ = true;
	private boolean __y1_canBeChanged__ = true;
	private boolean __y2_canBeChanged__ = true;
	private boolean __x3_canBeChanged__ = true;
	private boolean __y3_canBeChanged__ = true;
	private boolean __zeroval_canBeChanged__ = true;
	private boolean __oneFlag_canBeChanged__ = true;
	private boolean __twoFlag_canBeChanged__ = true;
	private boolean __n1_canBeChanged__ = true;
	private boolean __n2_canBeChanged__ = true;
	private boolean __d1_canBeChanged__ = true;
	private boolean __d2_canBeChanged__ = true;
	private boolean __val1_canBeChanged__ = true;
	private boolean __sintheta2_canBeChanged__ = true;
	private boolean __xvalRefract_canBeChanged__ = true;
	private boolean __yvalRefract_canBeChanged__ = true;
	private boolean __xvalReflect_canBeChanged__ = true;
	private boolean __yvalReflect_canBeChanged__ = true;
	private boolean __theta1_canBeChanged__ = true;
	private boolean __theta2_canBeChanged__ = true;
	private boolean __refractFlag_canBeChanged__ = true;
	private boolean __sinthetaCrit_canBeChanged__ = true;
	private boolean __xCrit_canBeChanged__ = true;
	private boolean __yCrit_canBeChanged__ = true;
	private boolean __redness_canBeChanged__ = true;
	private boolean __greenness_canBeChanged__ = true;
	private boolean __blueness_canBeChanged__ = true;
	private boolean __colorMedium1_canBeChanged__ = true;
	private boolean __colorMedium2_canBeChanged__ = true;
	private boolean __xStart_canBeChanged__ = true;
	private boolean __yStart_canBeChanged__ = true;
	private boolean __nStart_canBeChanged__ = true;
	private boolean __nEnd_canBeChanged__ = true;
	private boolean __thetaStart_canBeChanged__ = true;
	private boolean __thetaEnd_canBeChanged__ = true;
	/**
	 * Stops propagateValues from writing the named variable into the view. A name that matches
	 * none of the checks is ignored.
	 */
	public void blockVariable(String _name) {
		if ("helpFlag".equals(_name)) __helpFlag_canBeChanged__ = false;
		if ("helpLabel".equals(_name)) __helpLabel_canBeChanged__ = false;
		if ("x1".equals(_name)) __x1_canBeChanged__ = false;
		if ("x2".equals(_name)) __x2_canBeChanged__ = false;
		if ("y1".equals(_name)) __y1_canBeChanged__ = false;
		if ("y2".equals(_name)) __y2_canBeChanged__ = false;
		if ("x3".equals(_name)) __x3_canBeChanged__ = false;
		if ("y3".equals(_name)) __y3_canBeChanged__ = false;
		if ("zeroval".equals(_name)) __zeroval_canBeChanged__ = false;
		if ("oneFlag".equals(_name)) __oneFlag_canBeChanged__ = false;
		if ("twoFlag".equals(_name)) __twoFlag_canBeChanged__ = false;
		if ("n1".equals(_name)) __n1_canBeChanged__ = false;
		if ("n2".equals(_name)) __n2_canBeChanged__ = false;
		if ("d1".equals(_name)) __d1_canBeChanged__ = false;
		if ("d2".equals(_name)) __d2_canBeChanged__ = false;
		if ("val1".equals(_name)) __val1_canBeChanged__ = false;
		if ("sintheta2".equals(_name)) __sintheta2_canBeChanged__ = false;
		if ("xvalRefract".equals(_name)) __xvalRefract_canBeChanged__ = false;
		if ("yvalRefract".equals(_name)) __yvalRefract_canBeChanged__ = false;
		if ("xvalReflect".equals(_name)) __xvalReflect_canBeChanged__ = false;
		if ("yvalReflect".equals(_name)) __yvalReflect_canBeChanged__ = false;
		if ("theta1".equals(_name)) __theta1_canBeChanged__ = false;
		if ("theta2".equals(_name)) __theta2_canBeChanged__ = false;
		if ("refractFlag".equals(_name)) __refractFlag_canBeChanged__ = false;
		if ("sinthetaCrit".equals(_name)) __sinthetaCrit_canBeChanged__ = false;
		if ("xCrit".equals(_name)) __xCrit_canBeChanged__ = false;
		if ("yCrit".equals(_name)) __yCrit_canBeChanged__ = false;
		if ("redness".equals(_name)) __redness_canBeChanged__ = false;
		if ("greenness".equals(_name)) __greenness_canBeChanged__ = false;
		if ("blueness".equals(_name)) __blueness_canBeChanged__ = false;
		if ("colorMedium1".equals(_name)) __colorMedium1_canBeChanged__ = false;
		if ("colorMedium2".equals(_name)) __colorMedium2_canBeChanged__ = false;
		if ("xStart".equals(_name)) __xStart_canBeChanged__ = false;
		if ("yStart".equals(_name)) __yStart_canBeChanged__ = false;
		if ("nStart".equals(_name)) __nStart_canBeChanged__ = false;
		if ("nEnd".equals(_name)) __nEnd_canBeChanged__ = false;
		if ("thetaStart".equals(_name)) __thetaStart_canBeChanged__ = false;
		if ("thetaEnd".equals(_name)) __thetaEnd_canBeChanged__ = false;
	}
/**
 * Adds every element under a unique name and keeps a typed reference in the matching field. Each
 * element names its parent, and every parent is added before its children. A property value that
 * is a model variable name, or a %...% expression, binds the element to the model rather than
 * setting a constant.
 */
private void createControl() {
		// An extra frame that stays hidden, is 100 by 100, and has no public field.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100")
			;
		// Each element sets updateAfterModelAction() as its "_ejs_SecondAction_" property.
		// translateString supplies the text for a key, with the quoted literal as the default.
		MainWindow = (Component)	addElement(new ControlFrame(),"MainWindow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.MainWindow.title","\"Refraction - Snell's Law\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","0,0")
			.setProperty("size",_simulation.translateString("View.MainWindow.size","\"637,500\""))
			.getObject()
;
		RightPanel = (JPanel)	addElement(new ControlPanel(),"RightPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","MainWindow")
			.setProperty("layout","border")
			.getObject()
;
		ButtonsPanel = (JPanel)	addElement(new ControlPanel(),"ButtonsPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","RightPanel")
			.setProperty("layout","grid:0,1,0,0")
			.setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"200,420\""))
			.getObject()
;
		// start1 starts selected and start2 starts deselected; reset() restores this same pair of
		// states.
		start1 = (JRadioButton)	addElement(new ControlRadioButton(),"start1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.start1.text","\"Lights starts in medium 1\""))
			.setProperty("actionon","_model._method_for_start1_actionon()")
			.getObject()
;
		start2 = (JRadioButton)	addElement(new ControlRadioButton(),"start2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.start2.text","\"Light starts in medium 2\""))
			.setProperty("actionon","_model._method_for_start2_actionon()")
			.getObject()
;
		criticalangle = (JCheckBox)	addElement(new ControlCheckBox(),"criticalangle")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("variable","showCrit")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.criticalangle.text","\"Show critical angle\""))
			.getObject()
;
		// No "value" is given, so the slider's starting position comes from the model's n1 through
		// the "variable" binding.
		n1 = (JSliderDouble)	addElement(new ControlSlider(),"n1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("variable","n1")
			.setProperty("minimum","1.0")
			.setProperty("maximum","2.5")
			.setProperty("format",_simulation.translateString("View.n1.format","\"n1 = 0.#\""))
			.setProperty("ticks","16")
			.setProperty("closest","true")
			.setProperty("dragaction","_model._method_for_n1_dragaction()")
			.getObject()
;
		n2 = (JSliderDouble)	addElement(new ControlSlider(),"n2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("variable","n2")
			.setProperty("value","1.49995")
			.setProperty("minimum","1.0")
			.setProperty("maximum","2.5")
			.setProperty("format",_simulation.translateString("View.n2.format","\"n2 = 0.#\""))
			.setProperty("ticks","16")
			.setProperty("closest","true")
			.setProperty("dragaction","_model._method_for_n2_dragaction()")
			.getObject()
;
		// Runs the model's reset action. Its colours and font are reapplied by reset(), but the
		// action binding is not.
		reset = (JButton)	addElement(new ControlButton(),"reset")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
			.setProperty("action","_model._method_for_reset_action()")
			.setProperty("background","BLACK")
			.setProperty("foreground","RED")
			.setProperty("font","Dialog,BOLD,16")
			.getObject()
;
		// The label is the %helpLabel% binding, so the button text follows the model's helpLabel.
		// For the same reason reset() leaves this text alone.
		instructions = (JButton)	addElement(new ControlButton(),"instructions")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ButtonsPanel")
			.setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%"))
			.setProperty("action","_model._method_for_instructions_action()")
			.setProperty("background","BLUE")
			.setProperty("foreground","YELLOW")
			.setProperty("font","Dialog,BOLD,16")
			.getObject()
;
		drawingPanel = (DrawingPanel2D)	addElement(new ControlDrawingPanel(),"drawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","MainWindow")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-5.0")
			.setProperty("maximumX","5.0")
			.setProperty("minimumY","-5.0")
			.setProperty("maximumY","5.0")
			.getObject()
;
		// medium1 and medium2 share the origin and the 10 by 5 size. They differ only in anchor
		// side and colour binding, and together they cover the whole 10 by 10 plot.
		medium1 = (InteractiveParticle)	addElement(new ControlParticle(),"medium1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0.0")
			.setProperty("y","0.0")
			.setProperty("sizex","10.0")
			.setProperty("sizey","5.0")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","SOUTH")
			.setProperty("color","colorMedium1")
			.getObject()
;
		medium2 = (InteractiveParticle)	addElement(new ControlParticle(),"medium2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","0.0")
			.setProperty("y","0.0")
			.setProperty("sizex","10.0")
			.setProperty("sizey","5.0")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH")
			.setProperty("color","colorMedium2")
			.getObject()
;
		// crit1 and crit2 start at the same point and share yCrit. crit1 uses xCrit for its x
		// extent, while crit2 takes its x extent from a model method.
		crit1 = (InteractiveArrow)	addElement(new ControlArrow(),"crit1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","xCrit")
			.setProperty("sizey","yCrit")
			.setProperty("visible","showCrit")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.getObject()
;
		crit2 = (InteractiveArrow)	addElement(new ControlArrow(),"crit2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","%_model._method_for_crit2_sizex()%")
			.setProperty("sizey","yCrit")
			.setProperty("visible","showCrit")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.getObject()
;
		// "x" follows the model's x2, but the y start and height are constants, so the line always
		// spans -4 to 4 whatever the interface point's y.
		normal = (InteractiveArrow)	addElement(new ControlArrow(),"normal")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x2")
			.setProperty("y","-4.0")
			.setProperty("sizex","0.0")
			.setProperty("sizey","8.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","BLACK")
			.setProperty("stroke","1")
			.getObject()
;
		// The %...% expressions call model methods each time the view updates, so the arrow's
		// extent is never stored in a view variable.
		ray1 = (InteractiveArrow)	addElement(new ControlArrow(),"ray1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","xStart")
			.setProperty("y","yStart")
			.setProperty("sizex","%_model._method_for_ray1_sizex()%")
			.setProperty("sizey","%_model._method_for_ray1_sizey()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED")
			.setProperty("secondaryColor","RED")
			.setProperty("stroke","2")
			.getObject()
;
		// Starts at the same point as the normal line and the reflected ray, so the three always
		// meet at point2.
		ray2 = (InteractiveArrow)	addElement(new ControlArrow(),"ray2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","xvalRefract")
			.setProperty("sizey","yvalRefract")
			.setProperty("visible","refractFlag")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED")
			.setProperty("secondaryColor","RED")
			.setProperty("stroke","2")
			.getObject()
;
		rayReflect = (InteractiveArrow)	addElement(new ControlArrow(),"rayReflect")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","xvalReflect")
			.setProperty("sizey","yvalReflect")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED")
			.setProperty("secondaryColor","RED")
			.setProperty("stroke","2")
			.getObject()
;
		// "enabled" true is what lets the user drag this particle. The medium rectangles and
		// arrows set it to false, so they cannot be grabbed.
		point1 = (InteractiveParticle)	addElement(new ControlParticle(),"point1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x1")
			.setProperty("y","y1")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("dragaction","_model._method_for_point1_dragaction()")
			.setProperty("color","RED")
			.getObject()
;
		point2 = (InteractiveParticle)	addElement(new ControlParticle(),"point2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("dragaction","_model._method_for_point2_dragaction()")
			.setProperty("color","GREEN")
			.getObject()
;
		point3 = (InteractiveParticle)	addElement(new ControlParticle(),"point3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel")
			.setProperty("x","x3")
			.setProperty("y","y3")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("dragaction","_model._method_for_point3_dragaction()")
			.setProperty("color","MAGENTA")
			.getObject()
;
		// One-column grid at the bottom of MainWindow holding the two angle readouts.
		output = (JPanel)	addElement(new ControlPanel(),"output")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","MainWindow")
			.setProperty("layout","GRID:0,1,0,0")
			.getObject()
;
		// The "0.##" pattern drops trailing zeros: a theta1 of 30.0 shows as "theta1 (degrees) =
		// 30", and 41.8103 shows as "41.81".
		theta1 = (JTextField)	addElement(new ControlParsedNumberField(),"theta1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","output")
			.setProperty("variable","theta1")
			.setProperty("format",_simulation.translateString("View.theta1.format","\"theta1 (degrees) = 0.##\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,14")
			.getObject()
;
		theta2 = (JTextField)	addElement(new ControlParsedNumberField(),"theta2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","output")
			.setProperty("variable","theta2")
			.setProperty("format",_simulation.translateString("View.theta2.format","\"theta2 (degrees) = 0.##\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,14")
			.getObject()
;
		// Its visibility is bound to helpFlag rather than set as a constant, so showing or hiding
		// help goes through the model. Closing the window runs a model method.
		helpBox = (Component)	addElement(new ControlFrame(),"helpBox")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.helpBox.title","Help"))
			.setProperty("layout","grid:0,1,0,0")
			.setProperty("visible","helpFlag")
			.setProperty("onClosing","_model._method_for_helpBox_onClosing()")
			.setProperty("location","0,0")
			.setProperty("size",_simulation.translateString("View.helpBox.size","\"729,295\""))
			.getObject()
;
		// The help lines are read-only text fields in the help frame's one-column grid, so they
		// appear in the order they are added.
		line1 = (JTextField)	addElement(new ControlTextField(),"line1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line1.value","\"Use the sliders to set the index of refraction of each medium.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject()
;
		line2 = (JTextField)	addElement(new ControlTextField(),"line2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line2.value","\"The light source is either the red point in medium 1 or the purple point in medium 2.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject()
;
		line2B = (JTextField)	addElement(new ControlTextField(),"line2B")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line2B.value","\"Use the radio buttons to determine which point is the light source.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject()
;
		line3 = (JTextField)	addElement(new ControlTextField(),"line3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line3.value","\"The light travels via the green point on the interface (the boundary) between the media.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject()
;
		line4 = (JTextField)	addElement(new ControlTextField(),"line4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line4.value","\"You can click-and-drag any of the three points to move them around.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject()
;
		line5 = (JTextField)	addElement(new ControlTextField(),"line5")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line5.value","\"The red point stays in medium 1 (at top), the purple point stays in medium 2 (on the bottom).\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject()
;
		line6 = (JTextField)	addElement(new ControlTextField(),"line6")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line6.value","\"The table at the bottom shows the values of the angle of incidence and the angle of refraction.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject()
;
		line7 = (JTextField)	addElement(new ControlTextField(),"line7")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line7.value","\"The angles are measured from the normal (the vertical line, in this situation).\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject()
;
		line8 = (JTextField)	addElement(new ControlTextField(),"line8")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","helpBox")
			.setProperty("value",_simulation.translateString("View.line8.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16")
			.getObject()
;
	}

/**
 * Reapplies the constant look of each element: titles, sizes, ranges, styles, colours, fonts and
 * texts. Bindings to model names, actions and parents are not set again. It then re-enables every
 * name for propagation and finally calls the superclass reset.
 */
public void reset() {
		getElement("MainWindow")
			.setProperty("title",_simulation.translateString("View.MainWindow.title","\"Refraction - Snell's Law\""))
			.setProperty("visible","true");
		// Fetches the panel but sets no properties on it. The same is true of "output" further
		// down.
		getElement("RightPanel");
		getElement("ButtonsPanel")
			.setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"200,420\""));
		getElement("start1")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.start1.text","\"Lights starts in medium 1\""));
		getElement("start2")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.start2.text","\"Light starts in medium 2\""));
		getElement("criticalangle")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.criticalangle.text","\"Show critical angle\""));
		getElement("n1")
			.setProperty("minimum","1.0")
			.setProperty("maximum","2.5")
			.setProperty("format",_simulation.translateString("View.n1.format","\"n1 = 0.#\""))
			.setProperty("ticks","16")
			.setProperty("closest","true");
		// n2 gets its starting value of 1.49995 back here. n1 has no constant value, so its
		// position comes only from the model.
		getElement("n2")
			.setProperty("value","1.49995")
			.setProperty("minimum","1.0")
			.setProperty("maximum","2.5")
			.setProperty("format",_simulation.translateString("View.n2.format","\"n2 = 0.#\""))
			.setProperty("ticks","16")
			.setProperty("closest","true");
		getElement("reset")
			.setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
			.setProperty("background","BLACK")
			.setProperty("foreground","RED")
			.setProperty("font","Dialog,BOLD,16");
		// Only the colours and font are restored; the text stays bound to helpLabel.
		getElement("instructions")
			.setProperty("background","BLUE")
			.setProperty("foreground","YELLOW")
			.setProperty("font","Dialog,BOLD,16");
		getElement("drawingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-5.0")
			.setProperty("maximumX","5.0")
			.setProperty("minimumY","-5.0")
			.setProperty("maximumY","5.0");
		getElement("medium1")
			.setProperty("x","0.0")
			.setProperty("y","0.0")
			.setProperty("sizex","10.0")
			.setProperty("sizey","5.0")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","SOUTH");
		getElement("medium2")
			.setProperty("x","0.0")
			.setProperty("y","0.0")
			.setProperty("sizex","10.0")
			.setProperty("sizey","5.0")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("elementposition","NORTH");
		getElement("crit1")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT");
		getElement("crit2")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT");
		// The normal's "x" is bound to x2, so only its constant y start, height and look are
		// reapplied.
		getElement("normal")
			.setProperty("y","-4.0")
			.setProperty("sizex","0.0")
			.setProperty("sizey","8.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","BLACK")
			.setProperty("stroke","1");
		getElement("ray1")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED")
			.setProperty("secondaryColor","RED")
			.setProperty("stroke","2");
		getElement("ray2")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED")
			.setProperty("secondaryColor","RED")
			.setProperty("stroke","2");
		getElement("rayReflect")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED")
			.setProperty("secondaryColor","RED")
			.setProperty("stroke","2");
		// The coordinates of the three points are bound to model names, so only their size, colour
		// and drag flag are restored.
		getElement("point1")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("color","RED");
		getElement("point2")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("color","GREEN");
		getElement("point3")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","true")
			.setProperty("color","MAGENTA");
		getElement("output");
		getElement("theta1")
			.setProperty("format",_simulation.translateString("View.theta1.format","\"theta1 (degrees) = 0.##\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,14");
		getElement("theta2")
			.setProperty("format",_simulation.translateString("View.theta2.format","\"theta2 (degrees) = 0.##\""))
			.setProperty("editable","false")
			.setProperty("font","Arial,BOLD,14");
		// Only the help frame's title is reset. Its visibility stays bound to helpFlag.
		getElement("helpBox")
			.setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
		getElement("line1")
			.setProperty("value",_simulation.translateString("View.line1.value","\"Use the sliders to set the index of refraction of each medium.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line2")
			.setProperty("value",_simulation.translateString("View.line2.value","\"The light source is either the red point in medium 1 or the purple point in medium 2.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line2B")
			.setProperty("value",_simulation.translateString("View.line2B.value","\"Use the radio buttons to determine which point is the light source.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line3")
			.setProperty("value",_simulation.translateString("View.line3.value","\"The light travels via the green point on the interface (the boundary) between the media.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line4")
			.setProperty("value",_simulation.translateString("View.line4.value","\"You can click-and-drag any of the three points to move them around.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line5")
			.setProperty("value",_simulation.translateString("View.line5.value","\"The red point stays in medium 1 (at top), the purple point stays in medium 2 (on the bottom).\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line6")
			.setProperty("value",_simulation.translateString("View.line6.value","\"The table at the bottom shows the values of the angle of incidence and the angle of refraction.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line7")
			.setProperty("value",_simulation.translateString("View.line7.value","\"The angles are measured from the normal (the vertical line, in this situation).\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
		getElement("line8")
			.setProperty("value",_simulation.translateString("View.line8.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""))
			.setProperty("editable","false")
			.setProperty("font","Dialog,BOLD,16");
	// Every blocked name is re-enabled before the superclass reset, so the next propagateValues
	// writes all 38 model values into the view again.
	__helpFlag_canBeChanged__ = true;
	__helpLabel_canBeChanged__ = true;
	__x1_canBeChanged__ = true;
	__x2_canBeChanged__ = true;
	__y1_canBeChanged__ = true;
	__y2_canBeChanged__ = true;
	__x3_canBeChanged__ = true;
	__y3_canBeChanged__ = true;
	__zeroval_canBeChanged__ = true;
	__oneFlag_canBeChanged__ = true;
	__twoFlag_canBeChanged__ = true;
	__n1_canBeChanged__ = true;
	__n2_canBeChanged__ = true;
	__d1_canBeChanged__ = true;
	__d2_canBeChanged__ = true;
	__val1_canBeChanged__ = true;
	__sintheta2_canBeChanged__ = true;
	__xvalRefract_canBeChanged__ = true;
	__yvalRefract_canBeChanged__ = true;
	__xvalReflect_canBeChanged__ = true;
	__yvalReflect_canBeChanged__ = true;
	__theta1_canBeChanged__ = true;
	__theta2_canBeChanged__ = true;
	__refractFlag_canBeChanged__ = true;
	__sinthetaCrit_canBeChanged__ = true;
	__xCrit_canBeChanged__ = true;
	__yCrit_canBeChanged__ = true;
	__redness_canBeChanged__ = true;
	__greenness_canBeChanged__ = true;
	__blueness_canBeChanged__ = true;
	__colorMedium1_canBeChanged__ = true;
	__colorMedium2_canBeChanged__ = true;
	__xStart_canBeChanged__ = true;
	__yStart_canBeChanged__ = true;
	__nStart_canBeChanged__ = true;
	__nEnd_canBeChanged__ = true;
	__thetaStart_canBeChanged__ = true;
	__thetaEnd_canBeChanged__ = true;
		super.reset();
	}
}
