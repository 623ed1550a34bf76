// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls. See README.md.
package g4p_controls;

import processing.core.PApplet;

/** A box, ticked when selected, with an optional text on its right. */
public class GCheckbox extends GToggleControl {

	private static final float BOX = 12;

	private String text;

	public GCheckbox(PApplet app, float x, float y, float width, float height) {
		this(app, x, y, width, height, "");
	}

	public GCheckbox(PApplet app, float x, float y, float width, float height, String text) {
		super(app, x, y, width, height);
		this.text = text;
	}

	protected void drawControl() {
		float top = y + (height - BOX) / 2;
		app.stroke(0);
		app.fill(255);
		app.rect(x + 2, top, BOX, BOX);
		if (selected) {
			app.strokeWeight(2);
			app.line(x + 4, top + BOX / 2, x + 2 + BOX / 2, top + BOX - 2);
			app.line(x + 2 + BOX / 2, top + BOX - 2, x + BOX, top + 2);
		}
		if (!text.isEmpty()) {
			app.fill(0);
			app.textSize(12);
			app.textAlign(PApplet.LEFT, PApplet.CENTER);
			app.text(text, x + BOX + 8, y + height / 2);
		}
	}
}
