// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls. See README.md.
package g4p_controls;

import processing.core.PApplet;

/** A control that is selected or not; a click flips it, then tells the sketch. */
public abstract class GToggleControl extends GAbstractControl {

	protected boolean selected = false;

	protected GToggleControl(PApplet app, float x, float y, float width, float height) {
		super(app, x, y, width, height);
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	protected void clicked(float px, float py) {
		selected = !selected;
		fireEvent("handleToggleControlEvents", GToggleControl.class, selected ? GEvent.SELECTED : GEvent.DESELECTED);
	}
}
