// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls. See README.md.
package g4p_controls;

import java.lang.reflect.Method;

import processing.core.PApplet;

/** A second window of its own place, size and title, that calls its draw handler every frame. */
public class GWindow extends PApplet {

	private String title, renderer;
	private int winWidth, winHeight;
	private Object handlerObject;
	private Method handler;
	private GWinData data = new GWinData();

	private GWindow(String title, int w, int h, String renderer) {
		this.title = title;
		this.winWidth = w;
		this.winHeight = h;
		this.renderer = renderer;
	}

	public static GWindow getWindow(PApplet app, String title, int x, int y, int w, int h, String renderer) {
		GWindow window = new GWindow(title, w, h, renderer);
		PApplet.runSketch(new String[] { "--location=" + x + "," + y, title }, window);
		return window;
	}

	public void settings() {
		size(winWidth, winHeight, renderer);
	}

	public void setup() {
		surface.setTitle(title);
	}

	public void addDrawHandler(Object object, String methodName) {
		try {
			handler = object.getClass().getMethod(methodName, PApplet.class, GWinData.class);
			handlerObject = object;
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("no method " + methodName + "(PApplet, GWinData)", e);
		}
	}

	public void draw() {
		if (handler != null) {
			try {
				handler.invoke(handlerObject, this, data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setVisible(boolean visible) {
		surface.setVisible(visible);
	}

	/** Closing this window hides it; only the sketch's own window ends the program. */
	public void exit() {
		setVisible(false);
	}
}
