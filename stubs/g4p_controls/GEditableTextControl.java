// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls. See README.md.
package g4p_controls;

import java.awt.Font;

import processing.core.PApplet;
import processing.core.PFont;

/** A control that shows a line of text in a given font. */
public abstract class GEditableTextControl extends GAbstractControl {

	protected String text = "";
	protected PFont font;

	protected GEditableTextControl(PApplet app, float x, float y, float width, float height) {
		super(app, x, y, width, height);
		setFont(new Font("Dialog", Font.PLAIN, 12));
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setFont(Font font) {
		this.font = new PFont(font, true);
	}

	protected void clicked(float px, float py) {
		// the program's text fields are display only: nothing is typed into them
	}
}
