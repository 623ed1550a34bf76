/*
 * Ordered tests of the commands the program hands to the shell for help PDFs, the firmware update
 * and the console. shell() reports what was handed as the lines added to stubs/cmd.exe.log, and
 * pacchetto() builds the update zip in ~/myFastronik. The tests share one box on /dev/ttyACM89 and
 * start on the Utility page. Order matters: the third test deletes the zip the second built, the
 * update ends with foundDevice false, and so the fifth and sixth tests reconnect first.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The firmware update, the help PDFs and the console, handed to the shell stand-in. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HandoffsTest {

	static CpuBoxStandIn box;
	static SketchHarness h;
	static MyFastronik app;
	static File folder = new File(System.getProperty("user.home"), "myFastronik");
	static File pacchetto = new File(folder, "FIRMWARE_VERSION_V3.zip");
	static File shellLog = new File("stubs/cmd.exe.log");

	@BeforeAll
	static void start() throws Exception {
		box = new CpuBoxStandIn("/dev/ttyACM89");
		h = new SketchHarness();
		app = h.app;
		h.click(app.btnHomeUtility);
	}

	@AfterAll
	static void stop() throws Exception {
		box.close();
	}

	/** What the shell stand-in is handed while code runs. */
	static List<String> shell(Runnable code) throws Exception {
		// The log's lines are counted before the code runs, so only the lines it adds are
		// returned.
		int before = shellLog.exists() ? Files.readAllLines(shellLog.toPath()).size() : 0;
		code.run();
		// Waits up to 50 times at 100 ms, about 5 seconds, for the line count to grow. If the log
		// still does not exist after that, reading it throws.
		for (int i = 0; i < 50 && (shellLog.exists() ? Files.readAllLines(shellLog.toPath()).size() : 0) == before; i++) {
			Thread.sleep(100);
		}
		List<String> lines = Files.readAllLines(shellLog.toPath());
		return lines.subList(before, lines.size());
	}

	/** The vendor's package: one folder VF_fw_VPCB_pcb a version, holding its .hex (what an earlier one left, gone). */
	static void pacchetto(String... versioni) throws Exception {
		File estratto = new File(folder, "FIRMWARE_VERSION");
		if (estratto.exists()) {
			// Deletes the folder an earlier extraction left, deepest paths first, so each folder
			// is already empty when its turn comes.
			Files.walk(estratto.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pacchetto))) {
			zip.putNextEntry(new ZipEntry("FIRMWARE_VERSION/"));
			for (String versione : versioni) {
				zip.putNextEntry(new ZipEntry("FIRMWARE_VERSION/" + versione + "/"));
				// Each version gets a folder entry and a CPUBoxFastronik.hex whose content names
				// the version, so a test can tell which file was copied.
				zip.putNextEntry(new ZipEntry("FIRMWARE_VERSION/" + versione + "/CPUBoxFastronik.hex"));
				zip.write((":hex of " + versione).getBytes());
			}
		}
	}

	/**
	 * Lets a click run inside a Runnable by turning InterruptedException into an unchecked
	 * exception.
	 */
	static void click(g4p_controls.GImageButton button) {
		try {
			h.click(button);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	@Order(1)
	void helpHandsItsPdfToTheShell() throws Exception {
		List<String> handed = shell(() -> click(app.btnImpCambioHelpBloccoRPM));
		assertTrue(handed.contains("/c start " + app.programPath + "/helper/btnImpCambioHelpBloccoRPM.pdf"), handed.toString());
	}

	@Test
	@Order(2)
	void noNewerFirmwareForThisPcb() throws Exception {
		// The box runs firmware 3.10 on PCB 4.00. Version 3.00 is older and 3.50 is for PCB 3.0,
		// so neither is offered.
		pacchetto("VF_3.00_VPCB_4.0", "VF_3.50_VPCB_3.0");
		h.click(app.btnUtilityUpdateFw);
		h.waitForDialog("Nessun aggiornamento firmware disponibile per la tua centralina");
		assertTrue(app.foundDevice);
	}

	@Test
	@Order(3)
	void withNoPackageTheUpdateIsOfferedByHand() throws Exception {
		pacchetto.delete();
		// Answers 0 to the offer to update by hand.
		h.answers.add(0);
		h.click(app.btnUtilityUpdateFw);
		h.waitForDialog("Pacchetto di aggiornamento non scaricato, vuoi aggiornare manualmente?");
		h.waitForDialog("Seleziona la cartella 'DATA' situata all'interno dell'applicativo myFastronik");
		h.waitForDialog("Riconnettere la centralina prima di continuare");
	}

	@Test
	@Order(4)
	void byHandTheChosenFolderIsHandedToAvrdude() throws Exception {
		File cartella = new File(System.getProperty("user.home"), "cartella aggiornamento");
		cartella.mkdirs();
		// The answers are 0 to the offer, then the program's data folder, then the folder that is
		// expected to hold the .hex.
		h.answers.addAll(List.of(0, new File("data").getAbsoluteFile(), cartella));
		List<String> handed = shell(() -> click(app.btnUtilityUpdateFw));
		assertTrue(handed.get(0).endsWith(" -P " + box.port + " -b115200 -D -Uflash:w:\"" + cartella.getPath() + "/CPUBoxFastronik.hex\":i"), handed.toString());
		h.waitForDialog("Riconnettere la centralina prima di continuare");
	}

	@Test
	@Order(5)
	void aNewerFirmwareIsCopiedAndHandedToAvrdude() throws Exception {
		h.run(() -> app.riconnetti(box.port));
		// Only 3.20 is both newer than 3.10 and for PCB 4.0. Its .hex must be copied into
		// ~/myFastronik and handed to the bundled avrdude with the box's port.
		pacchetto("VF_3.00_VPCB_4.0", "VF_3.20_VPCB_4.0", "VF_3.50_VPCB_3.0");
		h.answers.add(0);
		List<String> handed = shell(() -> click(app.btnUtilityUpdateFw));
		h.waitForDialog("Trovato nuovo aggiornamento firmware (3.20), vuoi aggiornare?");
		File hex = new File(folder, "CPUBoxFastronik.hex");
		assertArrayEquals(":hex of VF_3.20_VPCB_4.0".getBytes(), Files.readAllBytes(hex.toPath()));
		assertTrue(handed.get(0).matches("/c start .*/FastronikUpdater/bin/avrdude .* -P " + box.port + " .*-Uflash:w:\"" + hex.getPath() + "\":i"), handed.toString());
		// After the hand-off, the port must be released and the program back on the home page.
		assertNull(app.myPort);
		assertTrue(app.inHomePage);
		h.waitForDialog("Riconnettere la centralina prima di continuare");
		assertFalse(app.foundDevice);
	}

	@Test
	@Order(6)
	void consoleHandsPuttyThePort() throws Exception {
		h.run(() -> app.riconnetti(box.port));
		h.click(app.btnHomeStatus);
		List<String> handed = shell(() -> click(app.btnStatusApriConsole));
		// PuTTY must be handed the box's port at 115200, and the program must release the port.
		assertTrue(handed.get(0).matches("/c start .*/Putty/putty.exe -serial " + box.port + " -sercfg 115200"), handed.toString());
		assertNull(app.myPort);
		assertTrue(app.inHomePage);
	}
}
