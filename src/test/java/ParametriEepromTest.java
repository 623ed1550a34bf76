/*
 * Tests that ParametriEeprom.popolaParametriEeprom fills its fields from a parameter string of
 * "&"-separated values ending in "#", as built by stringaParametri. A 163-value string is expected
 * to set every checked field and to be kept whole as stringaRipristino. A 97-value string is
 * expected to leave the later fields at their defaults. A string without the "#" is expected to
 * change nothing. Each test builds its own instance, so the tests share no state.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ParametriEepromTest {

	/** A parameter string as the board prints it: count values, "0.00" but for the ones given. */
	static String stringaParametri(int count, String... indiceValore) {
		// indiceValore holds index/value pairs, so an odd count or an index of count or more
		// throws. For example, stringaParametri(3, "1", "2.50") gives "0.00&2.50&0.00#".
		String[] valori = new String[count];
		Arrays.fill(valori, "0.00");
		for (int i = 0; i < indiceValore.length; i += 2) {
			valori[Integer.parseInt(indiceValore[i])] = indiceValore[i + 1];
		}
		return String.join("&", valori) + "#";
	}

	@Test
	void fullStringFillsEveryField() {
		ParametriEeprom p = new ParametriEeprom();
		String s = stringaParametri(163, "0", "3.52", "2", "120.00", "16", "1.00", "19", "2.50", "32", "2.75",
				"38", "42.00", "64", "1.00", "96", "1.00", "97", "6.00", "106", "4.50", "127", "2.00",
				"133", "40.00", "152", "4.80", "156", "1.00", "158", "2.40", "162", "1.00");
		p.popolaParametriEeprom(s);
		// The input comes back unchanged, end mark included.
		assertEquals(s, p.stringaRipristino);
		assertEquals(3.52f, p.sogliaBatteriaVolt);
		// The text "120.00" is expected to read as the whole number 120.
		assertEquals(120, p.tempoAttuatoreDown);
		// Flags given "1.00" are expected true, and those left at "0.00" false.
		assertTrue(p.abilitaCutoff);
		assertFalse(p.abilitaCompForze);
		assertEquals(2.50f, p.ratioUserMarcia1);
		assertEquals(2.75f, p.soglieCambioMarcia_5);
		assertEquals(42, p.countReset);
		assertTrue(p.cambioMotociclistico);
		assertTrue(p.invertiUscite);
		assertEquals(6, p.numeroDenti);
		assertEquals(4.50f, p.maxTps);
		assertEquals(2, p.divisoreRPM);
		assertEquals(40, p.secondarioMarcia1);
		assertEquals(4.80f, p.maxSensore);
		assertTrue(p.isCambioKart);
		assertEquals(2.40f, p.tensioneKartZero);
		assertFalse(p.enableRPMCanbus);
		assertTrue(p.enablePaddleCanbus);
	}

	@Test
	void olderStringStoppingAfterIndex96KeepsTheOptionalDefaults() {
		ParametriEeprom p = new ParametriEeprom();
		// With 97 values the string stops at index 96. The fields past it are expected to keep 0,
		// 5.0, 4, 13 and 2.5.
		p.popolaParametriEeprom(stringaParametri(97, "8", "150.00", "96", "1.00"));
		assertEquals(150, p.tempoAttuatoreUp);
		assertTrue(p.invertiUscite);
		assertEquals(0, p.numeroDenti);
		assertEquals(5.0f, p.maxTps);
		assertEquals(5.0f, p.sogliaTpsDownShift);
		assertEquals(4, p.divisoreRPM);
		assertEquals(13, p.primarioMarcia1);
		assertEquals(5.0f, p.maxSensore);
		assertEquals(2.5f, p.tensioneKartZero);
	}

	@Test
	void stringWithoutEndMarkChangesNothing() {
		ParametriEeprom p = new ParametriEeprom();
		// Without the end mark, index 8's 150 is not taken, so the field stays 0.
		p.popolaParametriEeprom(stringaParametri(163, "8", "150.00").replace("#", ""));
		assertEquals(0, p.tempoAttuatoreUp);
	}
}
