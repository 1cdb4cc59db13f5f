/*
 * Builds and drives the Swing window for the Benham disk simulation and keeps a set of named view
 * variables in step with public fields of the model. The constructor resets the model, builds
 * every element through createControl on the event dispatch thread, and then registers one
 * listener per variable. Values move from model to view in propagateValues and from view to model
 * in read(String). A per-variable flag lets blockVariable stop propagateValues from overwriting a
 * value in the view until read(String) or reset clears the block.
 */
package users.ntnu.fkh.illusion_benhamdisk_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * Both the control container and the View used by the simulation, so the simulation can call
 * propagateValues, read, blockVariable and reset on it.
 */
class illusion_benhamdiskView extends EjsControl implements View {

// Private variables 
  private illusion_benhamdiskSimulation _simulation = null;                     
  /**
   * Typed reference to the model, taken from the simulation in the constructor; read and
   * propagateValues touch its fields directly.
   */
  private illusion_benhamdisk _model = null;         

  /**
   * Each of these fields holds the Swing or drawing object of the element with the same name, cast
   * from getElement(name).getObject() in createControl and null until it runs.
   */
  public  Component drawingFrame; 
  public  DrawingPanel2D drawingPanel; 
  public  ElementImage image; 
  public  ElementText text; 
  public  JPanel panel; 
  public  JPanel buttonsPanel; 
  public  JButton playPauseButton; 
  public  JButton resetButton; 
  public  JPanel panel2; 
  public  JSliderDouble slider; 
  public  JSliderDouble slider2; 

// Flags that block propagation of model values to the view 
  private boolean __t_canBeChanged__ = true;                   
  /**
   * A true flag lets propagateValues push the model value of its variable; blockVariable sets it
   * false, and read(name) or reset sets it true again.
   */
  private boolean __dt_canBeChanged__ = true;                   
  private boolean __range_canBeChanged__ = true;                   
  private boolean __xmin_canBeChanged__ = true;                   
  private boolean __xmax_canBeChanged__ = true;                   
  private boolean __ymin_canBeChanged__ = true;                   
  private boolean __ymax_canBeChanged__ = true;                   
  private boolean __size_canBeChanged__ = true;                   
  private boolean __pi_canBeChanged__ = true;                   
  private boolean __stroke_canBeChanged__ = true;                   
  private boolean __npt_canBeChanged__ = true;                   
  private boolean __T_canBeChanged__ = true;                   
  private boolean __omega_canBeChanged__ = true;                   
  private boolean __c_canBeChanged__ = true;                   
  private boolean __fps_canBeChanged__ = true;                   

  /**
   * The order matters: the model is reset and wired to this view before any element exists, and
   * elements are built with simulation updates switched off, so the setup calls to update do not
   * drive the simulation.
   */
  public illusion_benhamdiskView(illusion_benhamdiskSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (illusion_benhamdisk) _simulation.getModel();
    // Gives the model a back reference so model code can reach the view.
    _model._view = this;
    // Registers the simulation and model under these names so that action strings such as
    // "_model._onExit()" in createControl can name them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resets the model first so that the first update below sends its initial field values to the
    // view.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false);
    // new URL(null) throws MalformedURLException when the jnlp.codebase property is absent; the
    // empty catch then leaves the user codebase unset.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
                catch (Exception exc) { }
    // Runs before createControl, so the named variables already hold model values when the
    // elements bind to them.
    update();
    // Swing components must be built on the event dispatch thread; off that thread, invokeAndWait
    // blocks until createControl has finished, so the later calls see every element.
    if (java.awt.EventQueue.isDispatchThread()) createControl();
    else {
      try {java.awt.EventQueue.invokeAndWait(new Runnable() {
        public void run() { createControl();} });
      } catch (java.lang.reflect.InvocationTargetException irte) { irte.printStackTrace();
      } catch (java.lang.InterruptedException ie) { ie.printStackTrace(); }
    }
    // Runs only after createControl has returned, so every element exists when the menu entries
    // are added.
    addElementsMenuEntries();
    update();
    // Simulation updates are enabled only after both setup calls to update.
    setUpdateSimulation(true);
    // Each listener fires on a change to the named variable and runs apply with that same name;
    // the fifteen names match the flags and the cases in read(String).
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("size", "apply(\"size\")");
    addListener("pi", "apply(\"pi\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("npt", "apply(\"npt\")");
    addListener("T", "apply(\"T\")");
    addListener("omega", "apply(\"omega\")");
    addListener("c", "apply(\"c\")");
    addListener("fps", "apply(\"fps\")");
  }

  /**
   * The bulk form copies nothing; values go to the model one name at a time through read(String).
   */
  public void read() {  }

  /**
   * Copies the value of a view variable into the model
   * @param _name String
   */
  public void read(String _name) {
    // Each block compares the name and copies the current view value into the same-named model
    // field, then clears the block set by blockVariable; an unknown or null name matches no block
    // and changes nothing.
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("range".equals(_name)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("pi".equals(_name)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if ("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("npt".equals(_name)) {
      // npt and fps are read with getInt because their model fields are integers; the other
      // thirteen use getDouble.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if ("T".equals(_name)) {
      _model.T = getDouble("T");
      __T_canBeChanged__ = true;
    }
    if ("omega".equals(_name)) {
      _model.omega = getDouble("omega");
      __omega_canBeChanged__ = true;
    }
    if ("c".equals(_name)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if ("fps".equals(_name)) {
      _model.fps = getInt("fps");
      __fps_canBeChanged__ = true;
    }
  }

  /**
   * Sends the model values to the view
   */
  public void propagateValues() {
    // The play and pause states are not gated by flags, so each call sets them; playPauseButton is
    // bound to _isPaused.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // A blocked variable keeps its value in the view, so a value being edited there is not
    // replaced by the model value before read copies it back.
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__range_canBeChanged__) setValue("range",_model.range);
    if (__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if (__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if (__ymin_canBeChanged__) setValue("ymin",_model.ymin);
    if (__ymax_canBeChanged__) setValue("ymax",_model.ymax);
    if (__size_canBeChanged__) setValue("size",_model.size);
    if (__pi_canBeChanged__) setValue("pi",_model.pi);
    if (__stroke_canBeChanged__) setValue("stroke",_model.stroke);
    if (__npt_canBeChanged__) setValue("npt",_model.npt);
    if (__T_canBeChanged__) setValue("T",_model.T);
    if (__omega_canBeChanged__) setValue("omega",_model.omega);
    if (__c_canBeChanged__) setValue("c",_model.c);
    if (__fps_canBeChanged__) setValue("fps",_model.fps);
  }

  /**
   * Sets a variable to be unmodifiable
   * @param _name String
   */
  public void blockVariable(String _name) {
    // Only clears flags; the view values stay as they are until read(name) or reset.
    if ("t".equals(_name)) __t_canBeChanged__ = false;
    if ("dt".equals(_name)) __dt_canBeChanged__ = false;
    if ("range".equals(_name)) __range_canBeChanged__ = false;
    if ("xmin".equals(_name)) __xmin_canBeChanged__ = false;
    if ("xmax".equals(_name)) __xmax_canBeChanged__ = false;
    if ("ymin".equals(_name)) __ymin_canBeChanged__ = false;
    if ("ymax".equals(_name)) __ymax_canBeChanged__ = false;
    if ("size".equals(_name)) __size_canBeChanged__ = false;
    if ("pi".equals(_name)) __pi_canBeChanged__ = false;
    if ("stroke".equals(_name)) __stroke_canBeChanged__ = false;
    if ("npt".equals(_name)) __npt_canBeChanged__ = false;
    if ("T".equals(_name)) __T_canBeChanged__ = false;
    if ("omega".equals(_name)) __omega_canBeChanged__ = false;
    if ("c".equals(_name)) __c_canBeChanged__ = false;
    if ("fps".equals(_name)) __fps_canBeChanged__ = false;
  }

  /**
   * Adds elements in parent-before-child order, since each child names its parent through the
   * "parent" property: frames, drawing panel, image and text, then the panels, buttons and
   * sliders.
   */
  private void createControl() {
    // A second frame that is never shown, sized 100 by 100.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
    ;
// Main frame 
    addElement(new ControlFrame(),"drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"462,576\""));
    // Closing this frame ends the program after running _model._onExit().
    drawingFrame = (Component) getElement("drawingFrame").getObject();
// Drawing panel 
    addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","xmin")
      .setProperty("maximumX","xmax")
      .setProperty("minimumY","ymin")
      .setProperty("maximumY","ymax")
      .setProperty("square","true")
      .setProperty("background","WHITE");
    // Axis bounds come from the variables xmin, xmax, ymin and ymax, with autoscale off, so the
    // model fields alone set the visible area; "square" keeps the same scale on both axes.
    drawingPanel = (DrawingPanel2D) getElement("drawingPanel").getObject();
// Image 
    addElement(new ControlImage2D(),"image")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("trueSize","true")
      .setProperty("transformation","c")
      .setProperty("imageFile",_simulation.translateString("View.image.imageFile","\"./_data/benhams_disc_2_455x463A.gif\""));
    // The image is drawn at its own pixel size, and its transformation is bound to the variable c.
    image = (ElementImage) getElement("image").getObject();
// Text of exercise 
    addElement(new ControlText2D(),"text")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("y","%_model._method_for_text_y()%")
      .setProperty("pixelSize","true")
      .setProperty("text",_simulation.translateString("View.text.text","\"Did you see colors other than black and white?\""))
      .setProperty("font","Monospaced,BOLD,20");
    // The text's y position is read from _model._method_for_text_y() through the %...% expression,
    // and its size is in pixels.
    text = (ElementText) getElement("text").getObject();
    // South strip of the frame: the buttons sit on its east side and the sliders in its center.
    addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","border");
    panel = (JPanel) getElement("panel").getObject();
    // The grid has one column, so the two buttons are stacked.
    addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel")
      .setProperty("layout","GRID:0,1,0,0")
      .setProperty("borderType","LOWERED_ETCHED");
    buttonsPanel = (JPanel) getElement("buttonsPanel").getObject();
    // The button shows the play image or the pause image depending on _isPaused and runs the
    // matching model method for the state it is in.
    addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()");
    playPauseButton = (JButton) getElement("playPauseButton").getObject();
    // The reset action goes through _model._method_for_resetButton_action().
    addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action","_model._method_for_resetButton_action()");
    resetButton = (JButton) getElement("resetButton").getObject();
    // Horizontal box so that the two sliders sit side by side.
    addElement(new ControlPanel(),"panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel")
      .setProperty("layout","HBOX");
    panel2 = (JPanel) getElement("panel2").getObject();
    // Bound to T over minus 0.5 to 0.5; moving it to, say, 0.25 sets T, which read("T") then
    // copies into _model.T, and dragging also calls _model._method_for_slider_dragaction().
    addElement(new ControlSlider(),"slider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel2")
      .setProperty("variable","T")
      .setProperty("minimum","-0.5")
      .setProperty("maximum","0.5")
      .setProperty("format",_simulation.translateString("View.slider.format","\"T=0.000\""))
      .setProperty("dragaction","_model._method_for_slider_dragaction()");
    slider = (JSliderDouble) getElement("slider").getObject();
    // Bound to fps over 1 to 150; since _model.fps is read with getInt, it is stored as an
    // integer.
    addElement(new ControlSlider(),"slider2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","fps")
      .setProperty("minimum","1")
      .setProperty("maximum","150")
      .setProperty("format",_simulation.translateString("View.slider2.format","\"fps=0\""))
      .setProperty("dragaction","_model._method_for_slider2_dragaction()");
    slider2 = (JSliderDouble) getElement("slider2").getObject();
  }

  /**
   * Resets the view elements to their initial values
   */
  public void reset() {
    // Restores only properties with constant values; properties bound to variables, such as axis
    // bounds and slider values, follow the variables instead.
    getElement("drawingFrame")
      .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("visible","true");
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("background","WHITE");
    getElement("image")
      .setProperty("trueSize","true")
      .setProperty("imageFile",_simulation.translateString("View.image.imageFile","\"./_data/benhams_disc_2_455x463A.gif\""));
    getElement("text")
      .setProperty("pixelSize","true")
      .setProperty("text",_simulation.translateString("View.text.text","\"Did you see colors other than black and white?\""))
      .setProperty("font","Monospaced,BOLD,20");
    // These two calls look up panel and panel2 without setting any property on them.
    getElement("panel");
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton")
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("panel2");
    getElement("slider")
      .setProperty("minimum","-0.5")
      .setProperty("maximum","0.5")
      .setProperty("format",_simulation.translateString("View.slider.format","\"T=0.000\""));
    getElement("slider2")
      .setProperty("minimum","1")
      .setProperty("maximum","150")
      .setProperty("format",_simulation.translateString("View.slider2.format","\"fps=0\""));
    // Clears every block so that the next propagateValues pushes all model values again.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __fps_canBeChanged__ = true;
    // Called after the flags are cleared, so the superclass reset finds no variable blocked.
    super.reset(); 
  }

} // End of the illusion_benhamdiskView class
