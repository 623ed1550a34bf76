// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls. See README.md. The skin is not drawn: a plain track and thumb.
package g4p_controls;

import processing.core.PApplet;

/** A horizontal slider: a click on it moves the thumb there and tells the sketch. */
public class GCustomSlider extends GValueControl {

	private boolean showValue = true;

	public GCustomSlider(PApplet app, float x, float y, float width, float height, String skin) {
		super(app, x, y, width, height);
	}

	public void setShowDecor(boolean showTicks, boolean showValue, boolean showLimits, boolean opaque) {
		this.showValue = showValue;
	}

	protected void drawControl() {
		float thumb = x + (value - start) / (end - start) * width;
		app.noStroke();
		app.fill(200, 40, 40);
		app.rect(x, y + height / 2 - 2, thumb - x, 4);
		app.fill(230, 200, 0);
		app.rect(thumb, y + height / 2 - 2, x + width - thumb, 4);
		app.fill(90);
		app.ellipse(thumb, y + height / 2, height * 0.6f, height * 0.6f);
		if (showValue) {
			app.fill(0);
			app.textSize(10);
			app.text(getValueI(), thumb, y);
		}
	}

	protected void clicked(float px, float py) {
		setValue(start + (px - x) / width * (end - start));
		fireEvent("handleSliderEvents", GValueControl.class, GEvent.VALUE_STEADY);
	}
}
