/*
 * Tests of saving the board's values to a .fastronik file in ~/myFastronik and of restoring such a
 * file, all sharing one box on /dev/ttyACM97. Each helper queues the name or file that its click
 * will ask for before clicking. The helpers do not wait for the result, so each test waits for the
 * dialog or the box line it expects.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Salva conf and Ripristina conf, with the CPU box stand-in as the board. */
class ConfigurationFilesTest {

	static CpuBoxStandIn box;
	static SketchHarness h;
	static File folder = new File(System.getProperty("user.home"), "myFastronik");

	@BeforeAll
	static void start() throws Exception {
		box = new CpuBoxStandIn("/dev/ttyACM97");
		h = new SketchHarness();
		assertTrue(h.app.foundDevice);
	}

	@AfterAll
	static void stop() throws Exception {
		box.close();
	}

	static File salvaConf(String name) throws Exception {
		h.answers.add(name);
		h.click(h.app.btnHomeSalvaConf);
		// Returns the file the save is expected to write, with .fastronik added to the name.
		return new File(folder, name + ".fastronik");
	}

	static void ripristinaConf(File file) throws Exception {
		h.answers.add(file);
		h.click(h.app.btnHomeRipristinaConf);
	}

	@Test
	void salvaConfWritesTheBoardsValuesInTheMyFastronikFolder() throws Exception {
		File file = salvaConf("prova");
		h.waitForDialog("Salvataggio conf. OK su " + file.getPath());
		List<String> lines = Files.readAllLines(file.toPath());
		// The first line holds the image values joined with & and ended by #. For example, an
		// image of 3.40, 1.20 and 80.00 gives 3.40&1.20&80.00#.
		assertEquals(String.join("&", box.image()) + "#", lines.get(0));
		assertTrue(lines.get(2).endsWith("3.10"));
		assertTrue(lines.get(3).endsWith("4.00"));
	}

	@Test
	void anEmptyOrCancelledNameWritesNothing() throws Exception {
		String[] before = folder.list();
		salvaConf("");
		// The second click has no answer queued, which covers a cancelled name dialog.
		h.click(h.app.btnHomeSalvaConf);
		assertEquals(Arrays.asList(before), Arrays.asList(folder.list()));
	}

	@Test
	void aSavedFileRestoresTheSameValues() throws Exception {
		File file = salvaConf("ripristino");
		int tempo = h.app.parametriLetti.tempoAttuatoreUp;
		h.click(h.app.btnUpshiftTimeoutPiu);
		// Each Piu click adds 5, so the box must first receive the old value plus 5. forget then
		// drops that line, so the later waits match only what the restore sends.
		box.waitFor("< [TIMATTUP " + (tempo + 5) + "]");
		box.forget();
		ripristinaConf(file);
		// The restore must send the file's first line to the box after an @.
		box.waitFor("< @" + Files.readAllLines(file.toPath()).get(0));
		// The restored value is expected in a dialog with two decimals, as 70.00 for a timeout of
		// 70.
		h.waitForDialog(tempo + ".00");
		box.waitFor("< [INVPARAM]");
		assertEquals(tempo, h.app.parametriLetti.tempoAttuatoreUp);
	}

	@Test
	void aBoardThatDoesNotAnswerLeavesTheProgramUsable() throws Exception {
		// SIGSTOP makes the box answer nothing while both buttons are clicked. The finally resumes
		// it even if a click throws; otherwise the process would stay stopped for the later tests.
		box.pause(true);
		try {
			h.click(h.app.btnHomeSalvaConf);
			ripristinaConf(new File("stubs/cpubox.fastronik").getAbsoluteFile());
		} finally {
			box.forget();
			box.pause(false);
		}
		// Once resumed, the box still receives the restore line that was sent while it was
		// stopped.
		box.waitFor("< @");
		Thread.sleep(500);
	}

	@Test
	void anotherExtensionOrAFirstLineWithoutHashIsRefused() throws Exception {
		File txt = new File(folder, "conf.txt");
		Files.write(txt.toPath(), Files.readAllLines(new File("stubs/cpubox.fastronik").toPath()));
		File noHash = new File(folder, "senza.fastronik");
		// Here the # stands alone on the second line, so the first line has none.
		Files.write(noHash.toPath(), Arrays.asList("3.40&1.20&80.00", "#"));
		box.forget();
		ripristinaConf(txt);
		ripristinaConf(noHash);
		// Both files must be refused with the same error, and neither may send a restore line to
		// the box.
		assertEquals(2, h.dialogs().stream().filter(d -> d.equals("ERRORE: File di configurazione non valido!")).count());
		assertFalse(box.printed().stream().anyMatch(l -> l.startsWith("< @")));
	}
}
