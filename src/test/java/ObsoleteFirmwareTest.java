import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** A board with a firmware below 3.00 is refused and the program exits. */
class ObsoleteFirmwareTest {

	@Test
	void obsoleteFirmwareIsRefusedAndTheProgramExits() throws Exception {
		// 2.50 is below 3.00, so the board is refused.
		try (CpuBoxStandIn box = new CpuBoxStandIn("/dev/ttyACM92", "--fw", "2.50")) {
			SketchHarness h = new SketchHarness();
			h.waitForDialog("Versione del firmware obsoleta");
			assertTrue(h.app.exited);
		}
	}
}
