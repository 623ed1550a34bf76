/*
 * Checks Utils.determinaStatusCentralina against status frames fed through a Serial subclass whose
 * available() and readString() both serve the static frame. Each read(...) sets frame, runs the
 * parser on app and returns app.parametriProg. The port is opened on a CpuBoxStandIn before all
 * tests and stopped after them. app and its parametriProg are shared by every test, so values left
 * by one frame are still there when the next frame is read.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import processing.serial.Serial;

/** Utils.determinaStatusCentralina on the status frames a board may send. */
class StatusFrameTest {

	static CpuBoxStandIn box;
	static MyFastronik app = new MyFastronik();
	static String frame;

	@BeforeAll
	static void start() throws Exception {
		box = new CpuBoxStandIn("/dev/ttyACM96");
		// a port of the stand-in, read as if the board had just sent the frame of the test
		app.myPort = new Serial(app, box.port, 115200) {
			// Reports as many bytes waiting as the frame holds.
			public int available() {
				return frame.length();
			}

			public String readString() {
				return frame;
			}
		};
	}

	@AfterAll
	static void stop() throws Exception {
		app.myPort.stop();
		box.close();
	}

	static ParametriProgramma read(String text) {
		frame = text;
		Utils.determinaStatusCentralina(app);
		return app.parametriProg;
	}

	@Test
	void fullFrameSetsEveryValue() {
		// The 17 fields after the star map in order: three selector bits (1&0&1 gives position 2),
		// then the up, down and button flags, battery, actuator temperature, gear voltage, gear,
		// rpm, tps, clutch and brake flags, CPU temperature, analog selector position and
		// secondary rpm.
		ParametriProgramma p = read("*1&0&1&1&0&1&3.52&45.00&2.10&-1&300.00&0.80&1&0&38.00&3&250#");
		assertEquals(2, p.posizioneSel);
		assertTrue(p.inMarciaUp);
		assertFalse(p.inMarciaDown);
		assertTrue(p.pulsantePressed);
		assertEquals(3.52f, p.tensioneBatterie);
		assertEquals(45f, p.tempAttuatore);
		assertEquals(2.10f, p.tensioneMarcia);
		assertEquals(-1, p.marciaInserita);
		assertEquals(300f, p.rpm);
		assertEquals(0.80f, p.tps);
		assertTrue(p.inFrizione);
		assertFalse(p.inFreno);
		assertEquals(38f, p.tempCpu);
		assertEquals(3, p.posizioneSelAnalogico);
		assertEquals(250, p.rpmSecondario);
	}

	@Test
	void shorterFramesSetWhatTheyHold() {
		read("*1&1&1&0&0&0&3.00&40.00&1.00&2&100.00&0.50&0&0&30.00&0&0#");
		// An 11-field frame updates only up to rpm, so tps and tempCpu keep 0.50 and 30 from the
		// frame before.
		ParametriProgramma p = read("*1&1&1&0&0&0&3.60&50.00&2.50&3&200.00#");
		assertEquals(3.60f, p.tensioneBatterie);
		assertEquals(3, p.marciaInserita);
		assertEquals(200f, p.rpm);
		assertEquals(0.50f, p.tps);
		assertEquals(30f, p.tempCpu);
		// Fourteen fields reach the brake flag, but tempCpu still keeps 30.
		read("*1&1&1&0&0&0&3.60&50.00&2.50&3&200.00&1.20&0&1#");
		assertEquals(1.20f, p.tps);
		assertTrue(p.inFreno);
		assertEquals(30f, p.tempCpu);
	}

	@Test
	void theValuesFollowTheSecondStar() {
		// With two stars, the values after the second are expected: rpm 150, and bits 0&0&1 giving
		// position 6.
		assertEquals(150f, read("*0&0&1&0&0&0&3.00&40.00&1.00&2&100.00*0&0&1&0&0&0&3.00&40.00&1.00&2&150.00#").rpm);
		assertEquals(6, app.parametriProg.posizioneSel);
		// Text with no frame leaves the values of the last frame in place.
		frame = "no frame here";
		Utils.determinaStatusCentralina(app);
		assertEquals(150f, app.parametriProg.rpm);
	}

	@Test
	void selectorBits() {
		// Each pair maps a triple of selector bits to the expected position. 0&0&0 and 0&1&0 are
		// expected to give 1, as 1&1&1 does.
		String[][] cases = { { "0&0&1", "6" }, { "0&1&1", "5" }, { "1&0&0", "4" }, { "1&1&0", "3" }, { "1&0&1", "2" }, { "1&1&1", "1" }, { "0&0&0", "1" }, { "0&1&0", "1" } };
		for (String[] c : cases) {
			// c[0] serves as the failure message, naming the failing triple.
			assertEquals(Integer.parseInt(c[1]), read("*" + c[0] + "&0&0&0&3.00&40.00&1.00&2&100.00#").posizioneSel, c[0]);
		}
	}
}
