// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls. See README.md.
package g4p_controls;

import processing.core.PApplet;

/** A control holding a value between two limits. */
public abstract class GValueControl extends GAbstractControl {

	protected float value, start = 0, end = 1;

	protected GValueControl(PApplet app, float x, float y, float width, float height) {
		super(app, x, y, width, height);
	}

	public void setLimits(int initValue, int start, int end) {
		this.start = start;
		this.end = end;
		setValue(initValue);
	}

	public void setValue(float value) {
		this.value = PApplet.constrain(value, Math.min(start, end), Math.max(start, end));
	}

	public int getValueI() {
		return Math.round(value);
	}
}
