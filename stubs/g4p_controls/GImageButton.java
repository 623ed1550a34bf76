// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls. See README.md.
package g4p_controls;

import processing.core.PApplet;
import processing.core.PImage;

/** A button drawn with three images: normal, mouse over, pressed. */
public class GImageButton extends GAbstractControl {

	private PImage[] images = new PImage[3];

	public GImageButton(PApplet app, float x, float y, String[] files) {
		super(app, x, y, 0, 0);
		for (int i = 0; i < images.length; i++) {
			images[i] = app.loadImage(files[Math.min(i, files.length - 1)]);
		}
		width = images[0].width;
		height = images[0].height;
	}

	protected void drawControl() {
		app.image(images[pressed ? 2 : over ? 1 : 0], x, y);
	}

	protected void clicked(float px, float py) {
		fireEvent("handleButtonEvents", GImageButton.class, GEvent.CLICKED);
	}
}
