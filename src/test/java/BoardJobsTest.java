/*
 * Ordered tests that share one CpuBoxStandIn on /dev/ttyACM91 and one SketchHarness, so each test
 * starts from the board and program state the previous one left. The run covers the connection at
 * startup, a timeout change that Leggi and Salva act on, and finally closing the window. The
 * expected 75 and 80 follow from the Piu clicks before them, so reordering or dropping a test
 * changes those values.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import processing.serial.Serial;

/** Start, Leggi, Salva and exit, with the CPU box stand-in on the port from the start. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BoardJobsTest {

	static CpuBoxStandIn box;
	static SketchHarness h;

	@BeforeAll
	static void start() throws Exception {
		box = new CpuBoxStandIn("/dev/ttyACM91");
		h = new SketchHarness();
	}

	@AfterAll
	static void stop() throws Exception {
		box.close();
	}

	@Test
	@Order(1)
	void startFindsTheBoardAndShowsItsValues() throws Exception {
		h.waitForDialog("Dispositivo Fastronik connesso su /dev/ttyACM91");
		assertTrue(h.app.foundDevice);
		assertEquals("3.10", h.app.firmwareVersionDetected);
		assertEquals("4.00", h.app.pcbVersionDetected);
		assertEquals(12, h.app.parametriLetti.countReset);
		// The preference holds the port's index in Serial.list(), not its name.
		assertEquals(Arrays.asList(Serial.list()).indexOf("/dev/ttyACM91"), h.app.prefs.getInt("lastConnectedSerial", -1));

		h.click(h.app.btnHomeImpCambio);
		// One draw is run before the page flag and the field texts are checked.
		h.run(() -> h.app.draw());
		assertTrue(h.app.inImpostazioniPage);
		assertEquals("2100", h.app.impCambio1MV.getText());
		assertEquals("6000", h.app.impCambioSogliaBloccoRpmMarcia2.getText());
		assertEquals("4", h.app.impCambioNumCilindri.getText());
	}

	@Test
	@Order(2)
	void leggiReadsTheBoardAgain() throws Exception {
		h.click(h.app.btnHomeUpShift);
		h.click(h.app.btnUpshiftTimeoutPiu);
		box.waitFor("< [TIMATTUP 75]");
		h.click(h.app.btnLeggi);
		// Right after the change, Leggi is expected to say no read is needed. Zeroing the local
		// value after Salva makes a successful read the only way 75 can come back.
		h.waitForDialog("Lettura dei parametri non necessaria!");

		h.click(h.app.btnSalva);
		h.app.parametriLetti.tempoAttuatoreUp = 0;
		h.click(h.app.btnLeggi);
		h.waitForDialog("Lettura parametri avvenuta con successo!");
		assertEquals(75, h.app.parametriLetti.tempoAttuatoreUp);
		assertEquals(12, h.app.parametriLetti.countReset);
	}

	@Test
	@Order(3)
	void salvaKeepsTheValuesInTheBoard() throws Exception {
		h.click(h.app.btnUpshiftTimeoutPiu);
		box.waitFor("< [TIMATTUP 80]");
		h.click(h.app.btnSalva);
		h.waitForDialog("Comando di salvataggio inviato correttamente!");
		box.waitFor("  image written");
		// The ninth value of the box's EEPROM image file must be the new timeout, written with two
		// decimals.
		assertEquals("80.00", box.image()[8]);
		assertFalse(h.app.changing);
	}

	@Test
	@Order(4)
	void closingTheWindowSendsPause() throws Exception {
		box.forget();
		// The main window is found by its title; with any other title, get() throws and the test
		// fails.
		Frame window = Arrays.stream(Frame.getFrames()).filter(f -> "myFastronik v.3.0.7".equals(f.getTitle())).findFirst().get();
		window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
		box.waitFor("< 0e0");
		// Polls up to 100 times at 50 ms, about 5 seconds, for the program to report that it
		// exited.
		for (int i = 0; i < 100 && !h.app.exited; i++) {
			Thread.sleep(50);
		}
		assertTrue(h.app.exited);
	}
}
