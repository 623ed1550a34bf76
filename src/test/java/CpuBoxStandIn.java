import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test helper: runs stubs/cpubox.py, the CPU box stand-in, on a port of its own, and keeps what it prints. */
class CpuBoxStandIn implements AutoCloseable {

	final String port;
	final Path eeprom;
	private final Process process;
	private final Writer input;
	private final List<String> lines = new ArrayList<String>();

	CpuBoxStandIn(String port, String... options) throws Exception {
		this.port = port;
		// Each instance works on its own copy of the image, so Salva never writes
		// stubs/cpubox.fastronik.
		eeprom = Files.createTempFile("cpubox", ".fastronik");
		Files.copy(new File("stubs/cpubox.fastronik").toPath(), eeprom, StandardCopyOption.REPLACE_EXISTING);
		// With -u, Python does not buffer its output, so lines reach the reader as soon as they
		// are printed.
		List<String> command = new ArrayList<String>(Arrays.asList("python3", "-u", "stubs/cpubox.py", "--port", port, "--eeprom", eeprom.toString()));
		command.addAll(Arrays.asList(options));
		// Errors are merged into the output, so they show in printed() and in waitFor's failure
		// message.
		process = new ProcessBuilder(command).redirectErrorStream(true).start();
		input = new OutputStreamWriter(process.getOutputStream());
		Thread reader = new Thread(() -> {
			try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				for (String line; (line = out.readLine()) != null;) {
					synchronized (lines) {
						lines.add(line);
					}
				}
			} catch (Exception e) {
				// the stand-in has ended
			}
		});
		// As a daemon thread it cannot keep the JVM alive. It stops reading when the process ends.
		reader.setDaemon(true);
		reader.start();
		waitFor("ready " + port);
	}

	/** Waits until the stand-in has printed a line starting with text; returns that line. */
	String waitFor(String text) throws InterruptedException {
		// Gives up after 300 × 50 ms = 15 s. Lines dropped by forget() are never matched.
		for (int i = 0; i < 300; i++) {
			synchronized (lines) {
				for (String line : lines) {
					if (line.startsWith(text)) {
						return line;
					}
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("the stand-in never printed '" + text + "'; it printed " + printed());
	}

	/** What the stand-in printed so far. */
	List<String> printed() {
		synchronized (lines) {
			return new ArrayList<String>(lines);
		}
	}

	/** Forgets what it printed so far. */
	void forget() {
		synchronized (lines) {
			lines.clear();
		}
	}

	/** Changes a simulated input, as a person typing on the stand-in's standard input. */
	void setInput(String name, String value) throws Exception {
		input.write(name + " " + value + "\n");
		input.flush();
		waitFor("  input " + name);
	}

	/** Stops or resumes the stand-in: a board that is busy and answers nothing. */
	void pause(boolean paused) throws Exception {
		// SIGSTOP freezes the process while its port stays open. This needs the kill command of a
		// Unix-like system.
		new ProcessBuilder("kill", paused ? "-STOP" : "-CONT", String.valueOf(process.pid())).start().waitFor();
	}

	/** The values of the EEPROM image file. */
	String[] image() throws Exception {
		String line = Files.readAllLines(eeprom).get(0);
		// Only the text before # is split on &. For example, "3.40&1.20&80.00#" gives three
		// values.
		return line.substring(0, line.indexOf('#')).split("&");
	}

	public void close() throws Exception {
		process.destroy();
		process.waitFor();
		Files.deleteIfExists(eeprom);
	}
}
