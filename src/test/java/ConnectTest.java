/*
 * Starts the program with no board, then connects through Connetti, which asks for a port name,
 * and through riconnetti. The numbered tests run in order, and JUnit runs the unnumbered ones
 * after them. Each CpuBoxStandIn is closed when its try ends, so a later box on the same port is a
 * new process.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import processing.serial.Serial;

/** Started with no board, then Connetti with the port's name. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConnectTest {

	static SketchHarness h;

	@BeforeAll
	static void start() throws Exception {
		h = new SketchHarness();
		assertFalse(h.app.foundDevice);
	}

	@Test
	@Order(1)
	void withNoBoardTheConsoleIsNotOpened() throws Exception {
		// With no board connected, the console button only shows an error dialog.
		h.click(h.app.btnStatusApriConsole);
		h.waitForDialog("Comando apertura console non creato; dispositivo non connesso?");
	}

	@Test
	@Order(2)
	void connettiWithThePortNameConnects() throws Exception {
		try (CpuBoxStandIn box = new CpuBoxStandIn("/dev/ttyACM93")) {
			h.answers.add("/dev/ttyACM93");
			h.click(h.app.btnHomeConnetti);
			h.waitForDialog("Dispositivo Fastronik connesso su /dev/ttyACM93");
			assertTrue(h.app.foundDevice);
			assertEquals(12, h.app.parametriLetti.countReset);
			assertEquals("3.10", h.app.firmwareVersionDetected);
			// A connection is expected to ask the box for its PCB version.
			box.waitFor("< [VERSNPCB ?]");
		}
	}

	@Test
	@Order(3)
	void aReconnectOrConnettiOnTheHeldPortReleasesItAndAWrongPortKeepsTheBoard() throws Exception {
		try (CpuBoxStandIn box = new CpuBoxStandIn("/dev/ttyACM93")) {
			h.answers.add("/dev/ttyACM93");
			h.click(h.app.btnHomeConnetti);
			Serial aperta = h.app.myPort;
			// what handleButtonEvents does when a handler fails
			h.run(() -> {
				h.app.foundDevice = false;
				h.app.riconnetti();
			});
			// The reconnect must close the port held before and leave the device found on a new
			// one.
			assertFalse(aperta.active());
			assertTrue(h.app.foundDevice);

			aperta = h.app.myPort;
			box.forget();
			// Zeroing countReset locally means the 12 read afterwards can only come from the new
			// connection.
			h.app.parametriLetti.countReset = 0;
			h.answers.add("/dev/ttyACM93");
			h.click(h.app.btnHomeConnetti);
			assertFalse(aperta.active());
			box.waitFor("< [VERSNPCB ?]");
			assertEquals(12, h.app.parametriLetti.countReset);

			// A port that does not exist must leave the held board in use: the next Piu click
			// still reaches the box as TIMATTUP 75.
			h.answers.add("/dev/ttyNOPE");
			h.click(h.app.btnHomeConnetti);
			h.click(h.app.btnHomeUpShift);
			h.click(h.app.btnUpshiftTimeoutPiu);
			box.waitFor("< [TIMATTUP 75]");
		}
	}

	@Test
	void aWrongPortNameShowsTheErrorAndKeepsTheProgramUsable() throws Exception {
		h.answers.add("/dev/ttyACM99");
		h.click(h.app.btnHomeConnetti);
		// The error dialog carries the message from the failed port opening.
		h.waitForDialog("ERRORE: Error opening serial port /dev/ttyACM99");
		h.click(h.app.btnHomeStatus);
		h.waitForDialog("Centralina non trovata, vuoi provare a riconnettere il dispositivo?");
	}

	@Test
	void aPortThatDoesNotAnnounce900IsNotTaken() throws Exception {
		// Both an empty announcement and 123 are tried. For each one, the port is opened, but the
		// board is not taken and no parameters are requested from it.
		for (String announce : new String[] { "", "123" }) {
			try (CpuBoxStandIn box = new CpuBoxStandIn("/dev/ttyACM94", "--announce", announce)) {
				h.run(() -> h.app.riconnetti("/dev/ttyACM94"));
				box.waitFor("port opened");
				assertFalse(h.app.foundDevice);
				assertFalse(box.printed().contains("< [INVPARAM]"));
			}
		}
	}
}
