// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls, as Swing dialogs. See README.md.
package g4p_controls;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import processing.core.PApplet;

public class G4P {

	/** Asks a question; returns the option chosen (0 = yes / OK), or -1 when the dialog is closed. */
	public static int selectOption(PApplet app, String message, String title, int messageType, int optionType) {
		return JOptionPane.showConfirmDialog(null, message, title, optionType, messageType);
	}

	/** Chooses a file with the given extension; returns its path, or null if none was chosen. */
	public static String selectInput(String prompt, String extension, String description) {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(prompt);
		chooser.setFileFilter(new FileNameExtensionFilter(description, extension));
		return choose(chooser);
	}

	/** Chooses a folder; returns its path, or null if none was chosen. */
	public static String selectFolder(String prompt) {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(prompt);
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		return choose(chooser);
	}

	private static String choose(JFileChooser chooser) {
		if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			return chooser.getSelectedFile().getAbsolutePath();
		}
		return null;
	}
}
