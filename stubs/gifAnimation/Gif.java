// Stand-in for gifAnimation (the GIF animation library for Processing), which no reachable registry
// serves: only the members myFastronik calls. See README.md.
package gifAnimation;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import processing.core.PApplet;
import processing.core.PImage;

/** A PImage that holds the frames of a GIF and, once playing, shows them in turn. */
public class Gif extends PImage {

	private static final int FRAME_MILLIS = 100;

	private List<int[]> frames = new ArrayList<int[]>();
	private Thread player;

	public Gif(PApplet parent, String file) {
		try (InputStream input = parent.createInput(file); ImageInputStream stream = ImageIO.createImageInputStream(input)) {
			ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
			reader.setInput(stream);
			BufferedImage canvas = null;
			for (int i = 0; i < reader.getNumImages(true); i++) {
				BufferedImage frame = reader.read(i);
				if (canvas == null) {
					canvas = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_ARGB);
				}
				canvas.getGraphics().drawImage(frame, 0, 0, null);
				frames.add(canvas.getRGB(0, 0, canvas.getWidth(), canvas.getHeight(), null, 0, canvas.getWidth()));
			}
			init(canvas.getWidth(), canvas.getHeight(), ARGB);
			showFrame(0);
		} catch (Exception e) {
			throw new RuntimeException("cannot read the GIF " + file, e);
		}
	}

	private void showFrame(int index) {
		System.arraycopy(frames.get(index), 0, pixels, 0, pixels.length);
		updatePixels();
	}

	/** Cycles through the frames, one every FRAME_MILLIS, until the program ends. */
	public void play() {
		if (player != null || frames.size() < 2) {
			return;
		}
		player = new Thread(() -> {
			for (int i = 1;; i = (i + 1) % frames.size()) {
				try {
					Thread.sleep(FRAME_MILLIS);
				} catch (InterruptedException e) {
					return;
				}
				showFrame(i);
			}
		});
		player.setDaemon(true);
		player.start();
	}
}
