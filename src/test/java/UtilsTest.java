/*
 * Pins the results of the Utils conversions on fixed inputs: engine and lock rpm, battery voltage
 * and charge, temperature, millivolts, degrees and percentages. It includes the zero or negative
 * inputs expected to give 0, and charge and slider percentages held to 0 and 100.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UtilsTest {

	@Test
	void rpm() {
		assertEquals(3000, Utils.calcolaRpmMotore(200, 4, 1));
		// Doubling the third argument doubles the result, from 3000 to 6000.
		assertEquals(6000, Utils.calcolaRpmMotore(200, 4, 2));
		// A zero second argument is expected to give 0.
		assertEquals(0, Utils.calcolaRpmMotore(200, 0, 2));
		assertEquals(18000, Utils.calcolaRpmMotore(150, 2));
		assertEquals(0, Utils.calcolaRpmMotore(0, 2));
		assertEquals(7500, Utils.calcolaRpmDiBloccoUtility(2.0f, 1.5f, 10000));
		assertEquals(7196, Utils.calcolaRpmDiBloccoUtility(13, 38, 14f, 31f, 9500));
	}

	@Test
	void battery() {
		assertEquals(25, Utils.calcolaTensioneBatteria(3.84f));
		assertEquals(21, Utils.calcolaTensioneBatteria(3.20f));
		assertEquals(0, Utils.calcolaTensioneBatteria(-1f));
		assertEquals(23.1f, Utils.calcolaTensioneBatteriaFloat(3.52f), 0.01f);
		assertEquals(0f, Utils.calcolaTensioneBatteriaFloat(-1f));
		// 23.1 lies halfway between 21 and 25.2, so the charge is 50%.
		assertEquals(50f, Utils.calcolaPercentualeCaricaBatteria(23.1f, 21f, 25.2f), 0.01f);
		assertEquals(0f, Utils.calcolaPercentualeCaricaBatteria(20f, 21f, 25.2f));
		assertEquals(100f, Utils.calcolaPercentualeCaricaBatteria(26f, 21f, 25.2f));
	}

	@Test
	void temperature() {
		assertEquals(61, Utils.calcolaTemperatura(1.5f));
		assertEquals(0, Utils.calcolaTemperatura(4.0f));
	}

	@Test
	void voltagesAnglesAndPercentages() {
		assertEquals(2500, Utils.convertiInMillivolt(2.5f));
		assertEquals(180, Utils.convertiInGradi(2.5f, 0f, 5f));
		// 3.0 lies 62.5% of the way from 0.5 to 4.5, and 0.625 of 360 is 225.
		assertEquals(225, Utils.convertiInGradi(3.0f, 0.5f, 4.5f));
		assertEquals(180, Utils.convertiInGradiAssoluti(2.5f, 0f, 5f));
		assertEquals(50, Utils.convertiInPercentuale(0.5f, 2.75f, 5f));
		assertEquals(50f, Utils.calcolaPercentualeSliderMarcia(2.5f, 2.5f));
		assertEquals(0f, Utils.calcolaPercentualeSliderMarcia(1.9f, 2.5f));
		assertEquals(100f, Utils.calcolaPercentualeSliderMarcia(3.1f, 2.5f));
	}
}
