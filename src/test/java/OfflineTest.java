/*
 * Tests of offline mode, which is entered by choosing stubs/cpubox.fastronik. The first test runs
 * with no board. The second connects a box and then switches offline, using the same program
 * instance.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Offline mode shows a configuration file's values with no board and sends nothing. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OfflineTest {

	static SketchHarness h;
	static MyFastronik app;

	@BeforeAll
	static void start() throws Exception {
		h = new SketchHarness();
		app = h.app;
	}

	static void offline() throws Exception {
		// The file is queued as the answer to the file dialog, and entering offline mode must
		// leave no port open.
		h.answers.add(new File("stubs/cpubox.fastronik").getAbsoluteFile());
		h.click(app.btnHomeOffline);
		assertTrue(app.offlineMode);
		assertNull(app.myPort);
	}

	@Test
	@Order(1)
	void withNoBoardTheFileFillsTheGearboxSettingsPage() throws Exception {
		assertFalse(app.foundDevice);
		offline();
		h.waitForDialog("Modalita' offline del programma");
		h.click(app.btnHomeImpCambio);
		// One frame is drawn before the page flag and the fields are read.
		h.nextFrame();
		assertTrue(app.foundDevice && app.offlineMode && app.inImpostazioniPage);
		// With no board, the firmware version reads N.A. while the fields show the file's values.
		assertEquals("N.A.", app.firmwareVersionDetected);
		assertEquals("2100", app.impCambio1MV.getText());
		assertEquals("2.92", app.impCambioRatioUserMarcia1.getText());
	}

	@Test
	@Order(2)
	void offlineTheButtonsChangeAndSendNothing() throws Exception {
		try (CpuBoxStandIn box = new CpuBoxStandIn("/dev/ttyACM98")) {
			h.run(() -> app.riconnetti(box.port));
			assertTrue(app.foundDevice && !app.offlineMode);
			offline();
			// Forgetting right after the switch keeps the connection's own lines out of the final
			// check.
			box.forget();
			h.click(app.btnImpCambioRatioUserMarcia1Piu);
			h.click(app.btnUpshiftTimeoutPiu);
			h.click(app.checkboxUtilityEnableBluetooth);
			assertEquals(2.92f, app.parametriLetti.ratioUserMarcia1);
			assertEquals(70, app.parametriLetti.tempoAttuatoreUp);
			h.click(app.btnLeggi);
			h.click(app.btnSalva);
			assertEquals(2, h.dialogs().stream().filter(d -> d.contains("Comando non disponibile in modalita' offline")).count());
			// The box must print nothing at all after the switch, so no click, Leggi or Salva
			// reached it.
			assertEquals(0, box.printed().size(), box.printed().toString());
		}
	}
}
