import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import processing.core.PApplet;

/**
 * Test helper: starts myFastronik as MyFastronik.main does, runs the handlers on the sketch's own
 * thread as G4P does, and answers the program's modal dialogs as they appear.
 */
public class SketchHarness {

	/** The program, but for the end of exit(): the test's JVM goes on. */
	static class Programma extends MyFastronik {
		/**
		 * Set on the sketch's thread and read by the constructor's wait on the test's thread.
		 */
		volatile boolean exited = false;

		@Override
		public void exitActual() {
			exited = true;
		}
	}

	final Programma app = new Programma();
	/** Title and message of each dialog shown, in order. */
	final List<String> dialogs = new ArrayList<String>();
	/** Answers for the next dialogs: a String for an input, an Integer for an option, a File for a file chooser. */
	final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();
	/**
	 * Filled by run() and emptied by post(), at most one task per frame.
	 */
	private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<Runnable>();

	SketchHarness() throws Exception {
		new File(System.getProperty("user.home")).mkdirs();
		// A daemon, so its endless loop does not keep the JVM alive after the tests.
		Thread answerer = new Thread(this::answerDialogs);
		answerer.setDaemon(true);
		answerer.start();
		// runSketch returns while setup() still runs on the sketch's thread.
		PApplet.runSketch(new String[] { "MyFastronik" }, app);
		// Waits up to 1200 × 50 ms = 60 s. frameCount reaches 2 only once setup() and a first
		// draw() have ended; an exit during setup also ends the wait.
		for (int i = 0; i < 1200 && app.frameCount < 2 && !app.exited; i++) {
			Thread.sleep(50);
		}
		if (app.frameCount < 2 && !app.exited) {
			throw new AssertionError("setup() did not end; dialogs: " + dialogs());
		}
		// Registered only now, so no task of the test runs before the page is up.
		app.registerMethod("post", this);
	}

	/** Called by Processing after each draw(): runs the next task of the test on the sketch's thread. */
	public void post() {
		// One task per frame, so each task sees the page drawn after the one before.
		Runnable task = tasks.poll();
		if (task != null) {
			task.run();
		}
	}

	/** Runs code on the sketch's thread, as G4P runs the handlers, and waits for it to end. */
	void run(Runnable code) throws InterruptedException {
		// Must be called off the sketch's thread. Called from a task, it would wait for a post()
		// that cannot come, and fail after 60 s.
		CountDownLatch done = new CountDownLatch(1);
		tasks.add(() -> {
			try {
				code.run();
			} finally {
				// In finally, so a handler that throws still frees the test; its exception stays
				// on the sketch's thread.
				done.countDown();
			}
		});
		if (!done.await(60, TimeUnit.SECONDS)) {
			throw new AssertionError("the handler did not end; dialogs: " + dialogs());
		}
	}

	/** Waits for the next frame of the sketch: the page has drawn what the handlers changed. */
	void nextFrame() throws InterruptedException {
		// Returns once a post(), and so a draw(), has followed the call.
		run(() -> {
		});
	}

	/** A click on a button, as G4P reports it. */
	void click(g4p_controls.GImageButton button) throws InterruptedException {
		run(() -> app.handleButtonEvents(button, g4p_controls.GEvent.CLICKED));
	}

	/** A click on a checkbox: G4P flips it, then reports it. */
	void click(g4p_controls.GCheckbox checkbox) throws InterruptedException {
		run(() -> {
			// Flipped first, so the handler reads the new state.
			checkbox.setSelected(!checkbox.isSelected());
			app.handleToggleControlEvents(checkbox, g4p_controls.GEvent.CLICKED);
		});
	}

	List<String> dialogs() {
		// The answerer adds to the list from its own thread, so callers get a copy taken under the
		// lock.
		synchronized (dialogs) {
			return new ArrayList<String>(dialogs);
		}
	}

	/** Waits until a dialog whose title or message holds text has been shown. */
	String waitForDialog(String text) throws InterruptedException {
		// Waits up to 600 × 50 ms = 30 s.
		for (int i = 0; i < 600; i++) {
			for (String dialog : dialogs()) {
				if (dialog.contains(text)) {
					return dialog;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog with '" + text + "'; dialogs: " + dialogs());
	}

	/** Answers each dialog once it has been showing for a while: a modal dialog hidden as it opens never returns. */
	private void answerDialogs() {
		Map<Window, Long> seen = new IdentityHashMap<Window, Long>();
		while (true) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					long since = seen.computeIfAbsent(window, w -> System.currentTimeMillis());
					if (System.currentTimeMillis() - since >= 300) {
						answer((JDialog) window);
						// Forgotten once answered, so a dialog still or again showing waits
						// another 300 ms.
						seen.remove(window);
					}
				} else {
					seen.remove(window);
				}
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void answer(JDialog dialog) {
		JOptionPane pane = find(dialog, JOptionPane.class);
		JFileChooser chooser = find(dialog, JFileChooser.class);
		// Dialogs with neither a pane nor a chooser are left open and not recorded.
		if (pane == null && chooser == null) {
			return;
		}
		// Every recorded dialog takes one answer, a plain message too, so answers must be queued
		// in dialog order. An empty queue gives null: cancel, or NO for a question.
		Object answer = answers.poll();
		synchronized (dialogs) {
			// Recorded before it is answered, so waitForDialog can return while the dialog is
			// still open.
			dialogs.add(dialog.getTitle() + ": " + (pane != null ? pane.getMessage() : chooser.getDialogTitle()));
		}
		try {
			// Swing components are changed on the event dispatch thread, and waiting keeps one
			// dialog answered at a time.
			SwingUtilities.invokeAndWait(() -> {
				if (chooser != null) {
					if (answer instanceof File) {
						chooser.setSelectedFile((File) answer);
						chooser.approveSelection();
					} else {
						chooser.cancelSelection();
					}
				} else if (pane.getWantsInput()) {
					pane.setInputValue(answer);
					pane.setValue(answer == null ? JOptionPane.CANCEL_OPTION : JOptionPane.OK_OPTION);
				} else if (pane.getOptionType() != JOptionPane.DEFAULT_OPTION) {
					pane.setValue(answer instanceof Integer ? answer : JOptionPane.NO_OPTION);
				} else {
					pane.setValue(JOptionPane.OK_OPTION);
				}
				dialog.setVisible(false);
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Searches depth first and returns the first match found, or null.
	 */
	private static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
