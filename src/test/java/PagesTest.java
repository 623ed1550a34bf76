/*
 * Tests of every page against one box on /dev/ttyACM95, sharing one program in no set order. step
 * and toggle check the path a control follows: a click changes a field of parametriLetti, the box
 * receives the parameter name with the new value in brackets, and the next frame shows that value.
 * A test that changes something the others read, such as divisoreRPM, the rpm input, rpmX2 or the
 * gearbox type, sets it back before it ends.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import g4p_controls.GImageButton;
import g4p_controls.GTextField;
import processing.event.MouseEvent;

/** The pages, with the CPU box stand-in as the board. */
class PagesTest {

	static CpuBoxStandIn box;
	static SketchHarness h;
	static MyFastronik app;

	@BeforeAll
	static void start() throws Exception {
		box = new CpuBoxStandIn("/dev/ttyACM95");
		h = new SketchHarness();
		app = h.app;
		assertTrue(app.foundDevice);
	}

	@AfterAll
	static void stop() throws Exception {
		box.close();
	}

	/** Clicks a ± button: the board receives NAME with the field's new value, and the page shows it. */
	static void step(GImageButton button, String name, Supplier<Object> field, GTextField shown) throws Exception {
		// The suppliers box the fields, so equals compares them by value; a Float compares its
		// exact float.
		Object before = field.get();
		// Forgetting first stops a line from an earlier click from satisfying the wait.
		box.forget();
		h.click(button);
		Object after = field.get();
		assertFalse(before.equals(after), button.tag + " changed nothing");
		box.waitFor("< [" + name + " " + after + "]");
		h.nextFrame();
		// The page must show exactly what String.valueOf prints for the new value.
		assertEquals(String.valueOf(after), shown.getText());
	}

	/** Clicks a checkbox: the board receives NAME 1 or 0 as the flag now is. */
	static void toggle(g4p_controls.GCheckbox checkbox, String name, Supplier<Boolean> flag) throws Exception {
		boolean before = flag.get();
		box.forget();
		h.click(checkbox);
		assertEquals(!before, flag.get());
		// A flag that was false must send 1, and one that was true must send 0.
		box.waitFor("< [" + name + " " + (before ? 0 : 1) + "]");
		h.nextFrame();
		assertEquals(!before, checkbox.isSelected());
	}

	/** Waits until the text field shows the text, frame after frame. */
	static void waitForText(GTextField field, String text) throws Exception {
		// Draws up to 100 frames and stops as soon as the text matches; the assert then reports
		// the last text seen.
		for (int i = 0; i < 100 && !text.equals(field.getText()); i++) {
			h.nextFrame();
		}
		assertEquals(text, field.getText());
	}

	static boolean popupShowing() {
		// The popup is a separate frame titled Status, and it counts only while it is showing.
		return Arrays.stream(Frame.getFrames()).anyMatch(f -> "Status".equals(f.getTitle()) && f.isShowing());
	}

	@Test
	void statusShowsAndFollowsTheLiveInputs() throws Exception {
		h.click(app.btnHomeStatus);
		h.click(app.btnStatusStart);
		box.waitFor("< [PRINTSTS 1]");
		// Values come in from the box while status runs, so this waits frame by frame instead of
		// reading once.
		waitForText(app.statusRPM, "4500");
		assertEquals("23.1", app.statusBatteria.getText());
		assertEquals("2100", app.statusSensore.getText());
		assertEquals("800", app.statusTPS.getText());
		assertEquals("7", app.statusTPSPerc.getText());
		assertEquals("45", app.statusTemp.getText());
		assertEquals("38", app.statusTempCPU.getText());
		assertEquals(2, app.parametriProg.posizioneSel);
		assertEquals(1, app.parametriProg.marciaInserita);

		box.setInput("rpm", "400");
		// 6000 is 400 times 15, and 15 is 60 / 4 with a divisoreRPM of 4.
		waitForText(app.statusRPM, "6000");

		h.click(app.btnStatusStop);
		box.waitFor("< [PRINTSTS 0]");
		h.nextFrame();
		// Once status stops, the fields fall back to zero placeholders rather than keeping the
		// last values.
		assertEquals("00000", app.statusRPM.getText());
		assertEquals("00.00", app.statusBatteria.getText());
		// Puts the rpm input back to 300, so later tests on the same box see it as before.
		box.setInput("rpm", "300");
	}

	@Test
	void statusPopupShowsOverTheOtherPages() throws Exception {
		h.click(app.btnHomeStatus);
		h.click(app.checkboxAbilitaPopupStatus);
		h.click(app.btnStatusStart);
		// The popup must stay up on another page while status runs.
		h.click(app.btnHomeUtility);
		h.nextFrame();
		assertTrue(popupShowing());
		assertTrue(app.parametriProg.realTimeStatus);
		h.click(app.btnStatusStop);
		// Stopping status and unchecking the option must hide the frame, so later tests start with
		// no popup.
		h.click(app.checkboxAbilitaPopupStatus);
		assertFalse(popupShowing());
	}

	@Test
	void gearboxSettingsButtonsAndCheckboxes() throws Exception {
		h.click(app.btnHomeImpCambio);
		step(app.btnImpCambioRatioUserMarcia1Piu, "RATUMAR1", () -> app.parametriLetti.ratioUserMarcia1, app.impCambioRatioUserMarcia1);
		step(app.btnImpCambioPrimarioMarcia1Piu, "RAPPRIM1", () -> app.parametriLetti.primarioMarcia1, app.impCambioPrimarioMarcia1);
		step(app.btnImpCambioNumeroDentiPiu, "DENRUOFO", () -> app.parametriLetti.numeroDenti, app.impCambioNumeroDenti);
		toggle(app.checkboxImpCambioLimitatore, "ENBLORPM", () -> app.parametriLetti.limRPMEnabled);
		toggle(app.checkboxImpCambioRpmX2, "MOLRPMX2", () -> app.parametriLetti.rpmX2);
		// The second click sets rpmX2 back to what it was.
		toggle(app.checkboxImpCambioRpmX2, "MOLRPMX2", () -> app.parametriLetti.rpmX2);
	}

	@Test
	void gearboxTypeCheckboxesSetTheThreeFlags() throws Exception {
		h.click(app.btnHomeImpCambio);
		// Each row holds a checkbox and the expected cambioMotociclistico, disabledRetro and
		// isCambioKart, and every click must send all three flags. The last row leaves all three
		// false.
		Object[][] cases = {
				{ app.checkboxImpCambioIsCambioMotociclistico, true, false, false },
				{ app.checkboxImpCambioCambioAutoNoRetro, false, true, false },
				{ app.checkboxImpCambioCambioKart, false, false, true },
				{ app.checkboxImpCambioNotCambioMotociclistico, false, false, false } };
		for (Object[] c : cases) {
			box.forget();
			h.click((g4p_controls.GCheckbox) c[0]);
			assertEquals(c[1], app.parametriLetti.cambioMotociclistico);
			assertEquals(c[2], app.parametriLetti.disabledRetro);
			assertEquals(c[3], app.parametriLetti.isCambioKart);
			box.waitFor("< [CAMBMOTO " + ((Boolean) c[1] ? 1 : 0) + "]");
			box.waitFor("< [DISRETRO " + ((Boolean) c[2] ? 1 : 0) + "]");
			box.waitFor("< [CAMBKART " + ((Boolean) c[3] ? 1 : 0) + "]");
			h.nextFrame();
			assertTrue(((g4p_controls.GCheckbox) c[0]).isSelected());
		}
	}

	/** After "Calcola RPM" each block threshold stands within one step of the rpm computed for its gear. */
	static void assertBlockThresholds(float... soglie) throws Exception {
		int[] livelli = { app.parametriLetti.livelliBloccoRPM_0, app.parametriLetti.livelliBloccoRPM_1, app.parametriLetti.livelliBloccoRPM_2,
				app.parametriLetti.livelliBloccoRPM_3, app.parametriLetti.livelliBloccoRPM_4 };
		for (int i = 0; i < 5; i++) {
			// Multiplying before dividing keeps integer precision: with divisoreRPM 4, a level of
			// 400 gives 400 * 60 / 4 = 6000 rpm.
			int rpm = livelli[i] * 60 / app.parametriLetti.divisoreRPM;
			// The tolerance is one level in rpm, 60 / 4 = 15 with divisoreRPM 4. The cast
			// truncates the expected threshold.
			assertTrue(Math.abs(rpm - (int) soglie[i]) <= 60 / app.parametriLetti.divisoreRPM, "gear " + (i + 2) + ": " + rpm + " for " + soglie[i]);
			// Each level must also reach the box as SOBLRPM followed by its gear number, 2 to 6.
			box.waitFor("< [SOBLRPM" + (i + 2) + " " + livelli[i] + "]");
		}
		h.nextFrame();
		assertEquals(String.valueOf(livelli[0] * 60 / app.parametriLetti.divisoreRPM), app.impCambioSogliaBloccoRpmMarcia2.getText());
	}

	@Test
	void calcolaRpmFromRatiosAndFromTeeth() throws Exception {
		h.click(app.btnHomeImpCambio);
		h.nextFrame();
		int base = app.parametriLetti.rpmBase;
		// The expected thresholds are built from this base, which must be 9495.
		assertEquals(9495, base);
		ParametriEeprom p = app.parametriLetti;
		assertTrue(app.parametriProg.calcoloRpmDaRatio);
		box.forget();
		h.click(app.btnImpCambioSogliaCalcolaRPM);
		// From ratios, the threshold for gear n+1 is base / ratio n * ratio n+1. For example, 9495
		// / 2.0 * 1.5 = 7121.25, which the cast makes 7121.
		assertBlockThresholds(base / p.ratioUserMarcia1 * p.ratioUserMarcia2, base / p.ratioUserMarcia2 * p.ratioUserMarcia3,
				base / p.ratioUserMarcia3 * p.ratioUserMarcia4, base / p.ratioUserMarcia4 * p.ratioUserMarcia5,
				base / p.ratioUserMarcia5 * p.ratioUserMarcia6);

		h.click(app.checkboxImpCambioCalcoloRpmDaRatio);
		assertFalse(app.parametriProg.calcoloRpmDaRatio);
		box.forget();
		h.click(app.btnImpCambioSogliaCalcolaRPM);
		float[] r = new float[6];
		int[][] denti = { { p.primarioMarcia1, p.secondarioMarcia1 }, { p.primarioMarcia2, p.secondarioMarcia2 }, { p.primarioMarcia3, p.secondarioMarcia3 },
				{ p.primarioMarcia4, p.secondarioMarcia4 }, { p.primarioMarcia5, p.secondarioMarcia5 }, { p.primarioMarcia6, p.secondarioMarcia6 } };
		for (int i = 0; i < 6; i++) {
			// The ratio is secondary teeth over primary teeth, computed as a float, so 31 over 15
			// gives about 2.067 and not 2.
			r[i] = denti[i][1] * 1.0f / denti[i][0];
		}
		assertBlockThresholds(base / r[0] * r[1], base / r[1] * r[2], base / r[2] * r[3], base / r[3] * r[4], base / r[4] * r[5]);
		// Checks the ratio option again, so it is left as the test found it.
		h.click(app.checkboxImpCambioCalcoloRpmDaRatio);
	}

	@Test
	void gearPositionTpsAndKartVoltagesAreSampledByTheBoard() throws Exception {
		h.click(app.btnHomeImpCambio);
		// The gear sensor input is set on the box before the read button, so the sampled voltage
		// is known.
		box.setInput("gearsensor", "1.35");
		h.click(app.btnImpCambioLeggiR);
		box.waitFor("< [SOGLMARR 0]");
		h.waitForDialog("Lettura tensione marcia RETRO avvenuta con successo!");
		assertEquals(1.35f, app.parametriLetti.soglieCambioMarcia_7);
		h.nextFrame();
		// The page shows the sampled voltage in thousandths: 1.35 as 1350, and the kart voltage
		// 1.25 as 1250 further on.
		assertEquals("1350", app.impCambioRMV.getText());

		box.setInput("tps", "0.45");
		h.click(app.btnImpCambioMinTps);
		box.waitFor("< [MINVATPS 0]");
		assertEquals(0.45f, app.parametriLetti.minTps);

		// The kart voltage is read with the kart gearbox type on; the last click puts all three
		// type flags back to false.
		h.click(app.checkboxImpCambioCambioKart);
		box.setInput("kart", "1.25");
		h.click(app.btnImpCambioSetTensKartLow);
		box.waitFor("< [LEMKARTL 0]");
		assertEquals(1.25f, app.parametriLetti.tensioneKartLow);
		h.nextFrame();
		assertEquals("1250", app.impCambioTensKartLow.getText());
		h.click(app.checkboxImpCambioNotCambioMotociclistico);
	}

	@Test
	void utilityButtonsTestsAndCheckboxes() throws Exception {
		h.click(app.btnHomeUtility);
		step(app.btnUtilityRitardoALRUpPiu, "DELALRUP", () -> app.parametriLetti.delayALRUp, app.utilityRitardoALRUp);
		step(app.btnUtilityTempoMessaFollePiu, "DRTINP1N", () -> app.parametriLetti.tempoMessaFolle, app.utilityTempoMessaFolle);
		// Raising the actuator time once makes the test command carry the new value, 110, both in
		// the line the box receives and in the box's own report.
		h.click(app.btnUtilityTempoAttUpPiu);
		box.forget();
		h.click(app.btnUtilityTestAttUp);
		box.waitFor("< [TESTATUP 110]");
		box.waitFor("  test: actuator up for 110 ms");
		toggle(app.checkboxUtilityEnableBluetooth, "ENMOBLUE", () -> app.parametriLetti.enableBluetooth);
	}

	@Test
	void fromTheCanPageTheUtilityCheckboxesTakeTheirClicks() throws Exception {
		h.click(app.btnHomeCAN);
		h.click(app.btnHomeUtility);
		boolean led = app.parametriLetti.ledIsRgb;
		box.forget();
		// Press and release are posted at one point instead of clicking a control. The click must
		// go to the Utility page's checkbox, not the CAN page left behind: ledIsRgb flips and no
		// RPMDACAN line is sent.
		app.postEvent(new MouseEvent(null, 0, MouseEvent.PRESS, 0, 105, 79, 37, 1));
		app.postEvent(new MouseEvent(null, 0, MouseEvent.RELEASE, 0, 105, 79, 37, 1));
		box.waitFor("< [LEDISRGB ");
		h.nextFrame();
		assertEquals(!led, app.parametriLetti.ledIsRgb);
		assertFalse(app.parametriLetti.enableRPMCanbus);
		assertFalse(box.printed().stream().anyMatch(l -> l.startsWith("< [RPMDACAN")));
	}

	@Test
	void recoveryUpshiftDownshiftAndCan() throws Exception {
		// Four pages are opened in turn, and on each one a button and a checkbox are checked; the
		// CAN page checks only a checkbox.
		h.click(app.btnHomeRecovery);
		step(app.btnRecoveryPrecaricoUp, "PRECAUPR", () -> app.parametriLetti.precaricoUpshiftRecovery, app.recoveryPrecarico);
		toggle(app.checkboxRecoveryGestioneHSAUpshift_5, "ENHSAUPR", () -> app.parametriLetti.gestioneHSAUpshift_5);
		h.click(app.btnHomeUpShift);
		step(app.btnUpshiftPotenzaMeno, "PRCPOTUP", () -> app.parametriLetti.percentualePotenzaUp, app.upshiftPotenza);
		toggle(app.checkboxUpshiftGestioneHSAUpshift_0, "ENHSAUP1", () -> app.parametriLetti.gestioneHSAUpshift_0);
		h.click(app.btnHomeDownShift);
		step(app.btnDownshiftTimeoutPiu, "TATTDOWN", () -> app.parametriLetti.tempoAttuatoreDown, app.downshiftTimeout);
		toggle(app.checkboxDownshiftEnableCutoffPostBlip, "ENCPBLIP", () -> app.parametriLetti.enableCutoffPostBlip);
		h.click(app.btnHomeCAN);
		toggle(app.checkboxCanbusEnablePaddle, "PDLDACAN", () -> app.parametriLetti.enablePaddleCanbus);
	}

	@Test
	void aButtonAtItsBoundSendsNothing() throws Exception {
		try {
			// Each value is set straight to its bound: cylinders at Utils.maxNumeroCilindri, then
			// at 1, and the ALR delay at 0.
			app.parametriLetti.divisoreRPM = Utils.maxNumeroCilindri;
			box.forget();
			h.click(app.btnImpCambioNumCilindriPiu);
			// This overwrites divisoreRPM, so the Piu click above is checked only through what the
			// box printed.
			app.parametriLetti.divisoreRPM = 1;
			h.click(app.btnImpCambioNumCilindriMeno);
			app.parametriLetti.delayALRUp = 0;
			h.click(app.btnUtilityRitardoALRUpMeno);
			h.nextFrame();
			assertEquals(1, app.parametriLetti.divisoreRPM);
			assertEquals(0, app.parametriLetti.delayALRUp);
			// Neither bound click may send its parameter to the box.
			assertFalse(box.printed().stream().anyMatch(l -> l.startsWith("< [DIVISRPM") || l.startsWith("< [DELALRUP")), box.printed().toString());
		} finally {
			// Puts divisoreRPM back to 4 whatever happens, since other tests turn levels into rpm
			// with it.
			app.parametriLetti.divisoreRPM = 4;
		}
	}

	@Test
	void whileTheStatusRunsEachButtonPausesAndResumesIt() throws Exception {
		h.click(app.btnHomeStatus);
		h.click(app.btnStatusStart);
		// Finds by reflection every image button on the five pages whose name ends in Piu, Meno,
		// Up or Down, such as btnUpshiftTimeoutPiu; the btnHome buttons do not match.
		for (Field field : MyFastronik.class.getDeclaredFields()) {
			if (field.getType() == GImageButton.class && field.getName().matches("btn(Upshift|Downshift|Recovery|Utility|ImpCambio)\\w*(Piu|Meno|Up|Down)")) {
				GImageButton button = (GImageButton) field.get(app);
				h.click(button);
				// Status must be running again after each click, so a button that pauses it has to
				// resume it.
				assertTrue(app.parametriProg.realTimeStatus, button.tag + " left the status paused");
			}
		}
		// Stops status so the other tests start without it.
		h.click(app.btnStatusStop);
	}
}
