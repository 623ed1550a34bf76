// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls. See README.md.
package g4p_controls;

import java.lang.reflect.Method;

import processing.core.PApplet;
import processing.event.MouseEvent;

/**
 * Base of every control: registers with the sketch, draws itself after the sketch's draw() while
 * visible, and on a click inside it, while visible and enabled, calls the sketch's handler.
 */
public abstract class GAbstractControl {

	public String tag;

	protected PApplet app;
	protected float x, y, width, height;
	protected boolean visible = true;
	protected boolean enabled = true;
	protected boolean over = false;
	protected boolean pressed = false;

	protected GAbstractControl(PApplet app, float x, float y, float width, float height) {
		this.app = app;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		app.registerMethod("draw", this);
		app.registerMethod("mouseEvent", this);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	protected boolean isInside(float px, float py) {
		return px >= x && px < x + width && py >= y && py < y + height;
	}

	/** Called by Processing after the sketch's draw(). */
	public void draw() {
		if (visible) {
			app.pushStyle();
			app.rectMode(PApplet.CORNER);		// whatever modes the sketch left
			app.imageMode(PApplet.CORNER);
			app.ellipseMode(PApplet.CENTER);
			drawControl();
			app.popStyle();
		}
	}

	protected abstract void drawControl();

	/** Called by Processing for every mouse event of the sketch window. */
	public void mouseEvent(MouseEvent event) {
		boolean inside = visible && enabled && isInside(event.getX(), event.getY());
		switch (event.getAction()) {
		case MouseEvent.MOVE:
		case MouseEvent.DRAG:
			over = inside;
			break;
		case MouseEvent.PRESS:
			pressed = inside;
			break;
		case MouseEvent.RELEASE:
			if (pressed && inside) {
				clicked(event.getX(), event.getY());
			}
			pressed = false;
			break;
		default:
			break;
		}
	}

	/** What a click inside the control does. */
	protected abstract void clicked(float px, float py);

	/** Calls the sketch's method handlerName(handlerType, GEvent), as G4P does. */
	protected void fireEvent(String handlerName, Class<?> handlerType, GEvent event) {
		try {
			Method handler = app.getClass().getMethod(handlerName, handlerType, GEvent.class);
			handler.invoke(app, this, event);
		} catch (NoSuchMethodException e) {
			// the sketch does not handle this kind of control
		} catch (Exception e) {
			throw new RuntimeException("error in " + handlerName, e);
		}
	}
}
