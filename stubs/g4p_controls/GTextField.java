// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls. See README.md.
package g4p_controls;

import processing.core.PApplet;

/** A one-line text box. */
public class GTextField extends GEditableTextControl {

	public GTextField(PApplet app, float x, float y, float width, float height) {
		super(app, x, y, width, height);
	}

	protected void drawControl() {
		app.stroke(160);
		app.fill(255);
		app.rect(x, y, width, height);
		app.fill(0);
		app.textFont(font);
		app.textAlign(PApplet.LEFT, PApplet.CENTER);
		app.text(text, x + 3, y + height / 2);
	}
}
