/*
 * Draws the controller's parameters onto the applet's pages. Each static method fills one page's
 * text fields and checkboxes from the applet's `parametriLetti` (values read from the device) and
 * `parametriProg` (live values), then draws unit labels and captions at fixed pixel positions with
 * Processing calls. The class keeps no state of its own; everything is read from and written to
 * the `MyFastronik` applet passed in. Font, fill, stroke and rect mode stay set on the applet
 * after each call, so the next drawing call starts from whatever the last method left.
 * `parametriImpostazioniCambio` also writes `rpmBase` back into `parametriLetti`, and
 * `parametriStatus` reads it as the full scale of the rev needle.
 */
import processing.core.PApplet;
import processing.core.PImage;

public class DisegnaParametri {
	

	/**
	 * Fills the gear-settings page. The three kart voltages are converted to millivolts only when
	 * `isCambioKart` is set; otherwise each field shows a dash, so stale kart values never stay on
	 * screen after switching gearbox type.
	 */
	public static void parametriImpostazioniCambio(MyFastronik applet) {
		//print su impostazioni cambio
		// visualizza tensioni
		if(applet.parametriLetti.isCambioKart) {
			applet.impCambioTensKartLow.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.tensioneKartLow)));
			applet.impCambioTensKartZero.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.tensioneKartZero)));
			applet.impCambiotensKartHigh.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.tensioneKartHigh)));
		} else {
			applet.impCambioTensKartLow.setText("-");
			applet.impCambioTensKartZero.setText("-");
			applet.impCambiotensKartHigh.setText("-");
		}
		
		// The rpm-doubling flag comes from the device parameters, but the ratio-based rpm flag
		// comes from `parametriProg`, the live values, not the stored ones.
		applet.checkboxImpCambioRpmX2.setSelected(applet.parametriLetti.rpmX2);
		applet.checkboxImpCambioCalcoloRpmDaRatio.setSelected(applet.parametriProg.calcoloRpmDaRatio);
		// imposta tipo cambio
		applet.checkboxImpCambioIsCambioMotociclistico.setSelected(applet.parametriLetti.cambioMotociclistico && !applet.parametriLetti.isCambioKart);
		applet.checkboxImpCambioNotCambioMotociclistico.setSelected(!applet.parametriLetti.cambioMotociclistico && !applet.parametriLetti.disabledRetro && !applet.parametriLetti.isCambioKart);
		applet.checkboxImpCambioCambioAutoNoRetro.setSelected(!applet.parametriLetti.cambioMotociclistico && applet.parametriLetti.disabledRetro && !applet.parametriLetti.isCambioKart);
		applet.checkboxImpCambioCambioKart.setSelected(applet.parametriLetti.isCambioKart && !applet.parametriLetti.cambioMotociclistico && !applet.parametriLetti.disabledRetro);
				
		applet.checkboxImpCambioLimitatore.setSelected(applet.parametriLetti.limRPMEnabled);
		
		
		// A new font is created on every call. It stays set on the applet for the text calls that
		// follow until the next `textFont`.
		applet.textFont(applet.createFont("Arial", 12));
		applet.fill(0);
		
		applet.text("Versione Firmware: "+applet.firmwareVersionDetected, 530, 80);
		applet.text("Numero riavvii:    "+applet.parametriLetti.countReset, 530, 100);
		// versione firmware come numero, senza punti, spazi e a capo
		String fw = applet.firmwareVersionDetected.replace(".", "").replaceAll("[^a-zA-Z0-9]", "");
		// Turns the firmware string into a number. For example, "4.0.1" becomes "401", which gives
		// 401, and "NA" maps straight to 0. Any other result that is not all digits makes
		// `Integer.valueOf` throw a `NumberFormatException`.
		int firmwareVersion = fw.equalsIgnoreCase("NA") ? 0 : Integer.valueOf(fw);
		// Only firmware numbers below 400, including the "NA" case mapped to 0, show the PCB
		// version. Newer firmware shows a dash in its place.
		if(firmwareVersion < 400) {
			applet.text("Versione PCB:      "+applet.pcbVersionDetected, 530, 120);
		} else {
			// disattiva
			applet.text("Versione PCB:      -", 530, 120);
		}
		applet.text("Seriale:           "+applet.seriale, 530, 140);
		
				
		applet.textFont(applet.createFont("Arial", 10));
		
		// visualizza soglie marce
		if(!applet.parametriLetti.cambioMotociclistico) {
			// disabilita retro se è abilitato
			if(applet.parametriLetti.disabledRetro) {
				applet.impCambioRMV.setText("-");
			} else {			
				// Threshold indices run in reverse of gear order: index 7 is reverse, 6 is
				// neutral, 5 is first gear, and so on down to index 0 for sixth gear. The
				// millivolt fields and the degree fields below both follow this mapping.
				applet.impCambioRMV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_7)));
			}
			applet.impCambioNMV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_6)));
			applet.impCambio1MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_5)));
			applet.impCambio2MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_4)));
			applet.impCambio3MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_3)));
			applet.impCambio4MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_2)));
			applet.impCambio5MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_1)));
			applet.impCambio6MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_0)));
			
			// disabilita retro se è abilitato
			if(applet.parametriLetti.disabledRetro) {
				applet.impCambioR.setText("-");
			} else {
				// Degrees are computed against the stored sensor span `minSensore`..`maxSensore`,
				// so changing those limits changes every degree value on this page.
				applet.impCambioR.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioMarcia_7, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			}
			applet.impCambioN.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioMarcia_6, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio1.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioMarcia_5, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio2.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioMarcia_4, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio3.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioMarcia_3, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio4.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioMarcia_2, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio5.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioMarcia_1, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio6.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioMarcia_0, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
		} else {
			// soglie cambio ciclistico
			applet.impCambioRMV.setText("-");
			// The motorcycle thresholds use the separate `soglieCambioCiclistico` set with the
			// same reverse mapping (6 is neutral, 0 is sixth gear). Reverse has no entry here, so
			// its mV and degree fields show a dash.
			applet.impCambioNMV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_6)));
			applet.impCambio1MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_5)));
			applet.impCambio2MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_4)));
			applet.impCambio3MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_3)));
			applet.impCambio4MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_2)));
			applet.impCambio5MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_1)));
			applet.impCambio6MV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_0)));
			
			applet.impCambioR.setText("-");
			applet.impCambioN.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioCiclistico_6, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio1.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioCiclistico_5, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio2.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioCiclistico_4, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio3.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioCiclistico_3, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio4.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioCiclistico_2, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio5.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioCiclistico_1, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
			applet.impCambio6.setText(String.valueOf(Utils.convertiInGradi(applet.parametriLetti.soglieCambioCiclistico_0, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
		}		
		// The range is shown in absolute degrees and, in the mV field, as `rangeCambio` × 1000
		// truncated to an int. This treats `rangeCambio` as volts: 0.25 gives 250, and 0.2499
		// gives 249.
		applet.impCambioRangeCambio.setText(String.valueOf(Utils.convertiInGradiAssoluti(applet.parametriLetti.rangeCambio, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
		// The cast truncates rather than rounds, unlike the other mV fields, which go through
		// `convertiInMillivolt`.
		applet.impCambioRangeCambioMV.setText(String.valueOf((int)(applet.parametriLetti.rangeCambio*1000)));
		applet.impCambioNumCilindri.setText(String.valueOf(applet.parametriLetti.divisoreRPM));
		applet.impCambioNumeroDenti.setText(String.valueOf(applet.parametriLetti.numeroDenti));
		
		// A multiplier of 2 is passed to every rpm conversion when `rpmX2` is set;
		// `parametriStatus` and the popup repeat the same rule.
		int moltiplicatore = 1;
		if(applet.parametriLetti.rpmX2) moltiplicatore = 2;
		// The rpm-lock levels are not stored in gear order: level 5 goes to the recovery field,
		// and levels 0..4 go to the fields for gears 2..6, which the labels drawn below caption
		// "2' - 1'" through "6' - 5'".
		applet.impCambioSogliaBloccoRpmMarciaRecovery.setText(String.valueOf(Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_5, applet.parametriLetti.divisoreRPM, moltiplicatore)));
		applet.impCambioSogliaBloccoRpmMarcia2.setText(String.valueOf(Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_0, applet.parametriLetti.divisoreRPM, moltiplicatore)));
		applet.impCambioSogliaBloccoRpmMarcia3.setText(String.valueOf(Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_1, applet.parametriLetti.divisoreRPM, moltiplicatore)));
		applet.impCambioSogliaBloccoRpmMarcia4.setText(String.valueOf(Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_2, applet.parametriLetti.divisoreRPM, moltiplicatore)));
		applet.impCambioSogliaBloccoRpmMarcia5.setText(String.valueOf(Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_3, applet.parametriLetti.divisoreRPM, moltiplicatore)));
		applet.impCambioSogliaBloccoRpmMarcia6.setText(String.valueOf(Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_4, applet.parametriLetti.divisoreRPM, moltiplicatore)));
		// Side effect: the base rpm is computed from `frequenzaBaseRPM` and stored in
		// `parametriLetti.rpmBase`. `parametriStatus` then uses this value as the top of the rev
		// needle's range, so it reflects the divisor and multiplier in effect when this page was
		// last drawn.
		applet.parametriLetti.rpmBase = Utils.calcolaRpmMotore(applet.parametriLetti.frequenzaBaseRPM, applet.parametriLetti.divisoreRPM, moltiplicatore);
		applet.impCambioRpmBase.setText(String.valueOf(applet.parametriLetti.rpmBase));
		applet.impCambioRatioUserMarcia1.setText(String.valueOf(applet.parametriLetti.ratioUserMarcia1));
		applet.impCambioRatioUserMarcia2.setText(String.valueOf(applet.parametriLetti.ratioUserMarcia2));
		applet.impCambioRatioUserMarcia3.setText(String.valueOf(applet.parametriLetti.ratioUserMarcia3));
		applet.impCambioRatioUserMarcia4.setText(String.valueOf(applet.parametriLetti.ratioUserMarcia4));
		applet.impCambioRatioUserMarcia5.setText(String.valueOf(applet.parametriLetti.ratioUserMarcia5));
		applet.impCambioRatioUserMarcia6.setText(String.valueOf(applet.parametriLetti.ratioUserMarcia6));
		
		applet.impCambioPrimarioMarcia1.setText(String.valueOf(applet.parametriLetti.primarioMarcia1));
		applet.impCambioPrimarioMarcia2.setText(String.valueOf(applet.parametriLetti.primarioMarcia2));
		applet.impCambioPrimarioMarcia3.setText(String.valueOf(applet.parametriLetti.primarioMarcia3));
		applet.impCambioPrimarioMarcia4.setText(String.valueOf(applet.parametriLetti.primarioMarcia4));
		applet.impCambioPrimarioMarcia5.setText(String.valueOf(applet.parametriLetti.primarioMarcia5));
		applet.impCambioPrimarioMarcia6.setText(String.valueOf(applet.parametriLetti.primarioMarcia6));
		
		applet.impCambioSecondarioMarcia1.setText(String.valueOf(applet.parametriLetti.secondarioMarcia1));
		applet.impCambioSecondarioMarcia2.setText(String.valueOf(applet.parametriLetti.secondarioMarcia2));
		applet.impCambioSecondarioMarcia3.setText(String.valueOf(applet.parametriLetti.secondarioMarcia3));
		applet.impCambioSecondarioMarcia4.setText(String.valueOf(applet.parametriLetti.secondarioMarcia4));
		applet.impCambioSecondarioMarcia5.setText(String.valueOf(applet.parametriLetti.secondarioMarcia5));
		applet.impCambioSecondarioMarcia6.setText(String.valueOf(applet.parametriLetti.secondarioMarcia6));		
		
		applet.impCambioMinTps.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.minTps)));
		
		applet.impCambioMaxTps.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.maxTps)));
		
		// Both TPS thresholds are shown as a percentage of the span between `minTps` and `maxTps`,
		// so they follow any change to those two limits.
		applet.impCambioSogliaTpsDownShift.setText(String.valueOf(Utils.convertiInPercentuale(applet.parametriLetti.minTps, applet.parametriLetti.sogliaTpsDownShift, applet.parametriLetti.maxTps)));
		
		applet.impCambioSogliaTpsUpShift.setText(String.valueOf(Utils.convertiInPercentuale(applet.parametriLetti.minTps, applet.parametriLetti.sogliaTpsUpShift, applet.parametriLetti.maxTps)));
		
		applet.impCambioMinSensore.setText(String.valueOf(applet.parametriLetti.minSensore));
		applet.impCambioMaxSensore.setText(String.valueOf(applet.parametriLetti.maxSensore));
		
		// Unit labels are painted on the canvas at fixed coordinates next to the fields they
		// describe. Moving a field in the layout means moving its label here by hand.
		applet.textFont(applet.createFont("Arial", 13));
		applet.text("mV", 626, 350);
		applet.text("mV", 750, 350);
		
		applet.text("%", 624, 384);
		applet.text("%", 748, 384);
		applet.text(">", 569, 384);
		applet.text("<", 693, 384);
		
		applet.text("mV", 330, 520);
		applet.text("'", 415, 520);
		applet.text("mV", 105, 368);
		applet.text("mV", 105, 388);
		applet.text("mV", 105, 408);
		applet.text("mV", 105, 428);
		applet.text("mV", 105, 448);
		applet.text("mV", 105, 468);
		applet.text("mV", 105, 488);
		applet.text("mV", 105, 508);
		applet.text("'", 175, 368);
		applet.text("'", 175, 388);
		applet.text("'", 175, 408);
		applet.text("'", 175, 428);
		applet.text("'", 175, 448);
		applet.text("'", 175, 468);
		applet.text("'", 175, 488);
		applet.text("'", 175, 508);
		applet.text("V", 285, 482);
		applet.text("V", 415, 482);
		applet.text("Min", 212, 482);
		applet.text("Max", 339, 482);
		
		applet.text("mV", 582, 520);
		applet.text("mV", 668, 520);
		applet.text("mV", 757, 520);
		
		// Gear captions use primes, as in 1', to name the gears; they are plain text, not derived
		// from any parameter.
		applet.textFont(applet.createFont("Arial Bold", 11));
		applet.text("RPM Base", 315, 93);
		applet.text("Recovery", 315, 151);
		applet.text("2' - 1'", 325, 175);
		applet.text("3' - 2'", 325, 203);
		applet.text("4' - 3'", 325, 228);
		applet.text("5' - 4'", 325, 254);
		applet.text("6' - 5'", 325, 280);
		
		applet.text("1'", 20, 140);
		applet.text("2'", 20, 165);
		applet.text("3'", 20, 194);
		applet.text("4'", 20, 223);
		applet.text("5'", 20, 251);
		applet.text("6'", 20, 280);
		
		// L, N and H caption the low, zero and high kart voltage columns, whose mV units are drawn
		// just above.
		applet.text("L", 527, 520);
		applet.text("N", 613, 520);
		applet.text("H", 702, 520);
	}
	
	
	/**
	 * Fills the recovery page from the `parametriLetti` values that carry a Recovery or _5 suffix.
	 * Only the two HSA checkboxes are booleans; every other field is shown raw with no unit
	 * conversion.
	 */
	public static void parametriRecovery(MyFastronik applet) {
		applet.checkboxRecoveryGestioneHSAUpshift_5.setSelected(applet.parametriLetti.gestioneHSAUpshift_5);
		applet.checkboxRecoveryGestioneHSADownshift_5.setSelected(applet.parametriLetti.gestioneHSADownshift_5);
		
		applet.textFont(applet.createFont("Arial", 10));
		applet.fill(0);
		
		applet.recoveryPrecarico.setText(String.valueOf(applet.parametriLetti.precaricoUpshiftRecovery));
		applet.recoveryTempoCutOff.setText(String.valueOf(applet.parametriLetti.timeoutCutOff_5));
		applet.recoveryTempoBlip.setText(String.valueOf(applet.parametriLetti.timeoutBlip_5));		
		applet.recoveryTAttuatoreDown.setText(String.valueOf(applet.parametriLetti.tAttuatoreDownRecovery));
		applet.recoveryTAttuatoreUp.setText(String.valueOf(applet.parametriLetti.tAttuatoreUpRecovery));
		applet.recoveryOffsetTAttuatoreUp.setText(String.valueOf(applet.parametriLetti.offsetTAttuatoreUpRecovery));
		applet.recoveryOffsetTAttuatoreDown.setText(String.valueOf(applet.parametriLetti.offsetTAttuatoreDownRecovery));
		// The "cut-off post blip" field shows `antispintaRecovery`, and the "pre blip" field below
		// shows `killBlipRecovery`; the field names and parameter names differ.
		applet.recoveryCutOffPostBlip.setText(String.valueOf(applet.parametriLetti.antispintaRecovery));
		applet.recoveryCutOffPreBlip.setText(String.valueOf(applet.parametriLetti.killBlipRecovery));	
		applet.recoveryTimeoutPrecaricoBlip.setText(String.valueOf(applet.parametriLetti.timeoutPrecaricoBlipRecovery));
		
		// Millisecond labels for the recovery fields, drawn after the values at fixed positions.
		applet.textFont(applet.createFont("Arial", 13));
		applet.fill(0);
		applet.text("mS", 164, 150);
		applet.text("mS", 164, 96);
		applet.text("mS", 164, 122);
		applet.text("mS", 164, 179);
		applet.text("mS", 164, 386);
		applet.text("mS", 164, 454);
		applet.text("mS", 425, 122);
		applet.text("mS", 425, 150);
		applet.text("mS", 425, 96);
		applet.text("mS", 688, 98);
	}
	
	
	
	/**
	 * Draws the live status page. It shows a large gear digit, sensor readings converted to
	 * display units, selector position, input indicators, the centring slider, the range margin
	 * and the rev needle. Apart from the gear digit, it reads only `parametriProg` for live values
	 * and `parametriLetti` for calibration.
	 */
	public static void parametriStatus(MyFastronik applet) {
		applet.textFont(applet.createFont("Arial", 200));
		applet.fill(255);
		// Gear codes: 100 and 10 both show a dash, -1 shows "R", and any other value is printed as
		// its number. For example, 3 prints "3" and 0 prints "0". The x position shifts by glyph
		// so each symbol sits in the same box.
		if(applet.parametriProg.marciaInserita == 100){
			applet.text("-", 243, 460);
        }else if(applet.parametriProg.marciaInserita != 10) {  
          if(applet.parametriProg.marciaInserita != -1){
            applet.text(applet.parametriProg.marciaInserita, 225, 460);
          }else if(applet.parametriProg.marciaInserita == -1){
             applet.text("R", 205, 460);
          }
        }else{
          applet.text("-", 243, 460);
        }
		
		applet.textFont(applet.createFont("Arial", 16));
		applet.fill(0);
		// A reading of exactly zero shows a fixed placeholder string instead of being converted;
		// the same pattern repeats for rpm, battery, temperatures and TPS below.
		if(applet.parametriProg.tensioneMarcia == 0){
          applet.statusSensore.setText("0000");
          applet.statusSensorePerc.setText("0");
        }else{
          applet.statusSensore.setText(String.valueOf((Utils.convertiInMillivolt(applet.parametriProg.tensioneMarcia))));
          applet.statusSensorePerc.setText(String.valueOf(Utils.convertiInGradi(applet.parametriProg.tensioneMarcia, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
        }
		
		int moltiplicatore = 1;
		if(applet.parametriLetti.rpmX2) moltiplicatore = 2;
		
		if(applet.parametriProg.rpm == 0){
          applet.statusRPM.setText("00000");
        }else{
          // Live rpm is cast to int before conversion with the cylinder divisor and the x2
          // multiplier.
          applet.statusRPM.setText(String.valueOf(Utils.calcolaRpmMotore((int)(applet.parametriProg.rpm), applet.parametriLetti.divisoreRPM, moltiplicatore)));
        }
		
		if(applet.parametriProg.rpmSecondario == 0){
          applet.statusRPMSec.setText("00000");
        }else{
          // Secondary rpm is painted directly on the canvas at 439,185 as well as written into its
          // field, and the value is computed twice.
          applet.text(Utils.calcolaRpmMotore(applet.parametriProg.rpmSecondario, applet.parametriLetti.divisoreRPM, moltiplicatore), 439, 185);
          applet.statusRPMSec.setText(String.valueOf(Utils.calcolaRpmMotore(applet.parametriProg.rpmSecondario, applet.parametriLetti.divisoreRPM, moltiplicatore)));
        }
		
		if(applet.parametriProg.tensioneBatterie == 0){
          applet.statusBatteria.setText("00.00");
        }else{
          // Rounds to two decimals by scaling: 24.567 V becomes 2456.7, rounds to 2457 and divides
          // back to 24.57.
          applet.statusBatteria.setText(String.valueOf(Math.round((Utils.calcolaTensioneBatteriaFloat(applet.parametriProg.tensioneBatterie))*100.0)/100.0));
        }
        // The battery slider is set on every call, even when the reading is zero, using 18.0 V and
        // 25.2 V as the ends of the charge scale.
        applet.sliderTensioneBatteria.setValue(Utils.calcolaPercentualeCaricaBatteria(Utils.calcolaTensioneBatteriaFloat(applet.parametriProg.tensioneBatterie),18.0f,25.2f));

        if(applet.parametriProg.tempAttuatore == 0){
          applet.statusTemp.setText("000");
        }else{
          // Temperatures are cast to int, so 45.9 shows as 45 (truncated, not rounded).
          applet.statusTemp.setText(String.valueOf(((int)(applet.parametriProg.tempAttuatore))));
        }
		
		if(applet.parametriProg.tempCpu == 0){
          applet.statusTempCPU.setText("000");
        }else{
          applet.statusTempCPU.setText(String.valueOf(((int)(applet.parametriProg.tempCpu))));
        }
		
		if(applet.parametriProg.tps == 0){
          applet.statusTPS.setText("0000");
          // A zero TPS sets the percentage field to "0000", not "0" as the gear sensor does.
          applet.statusTPSPerc.setText("0000");
        }else{
          applet.statusTPS.setText(String.valueOf((Utils.convertiInMillivolt(applet.parametriProg.tps))));
          applet.statusTPSPerc.setText(String.valueOf(Utils.convertiInPercentuale(applet.parametriLetti.minTps,applet.parametriProg.tps,applet.parametriLetti.maxTps)));
        }
        
        // status centraggio Marcia
        if(!applet.parametriLetti.cambioMotociclistico){
        	// The centring field shows the raw first-gear threshold (index 5) with no conversion,
        	// taken from whichever threshold set matches the gearbox type.
        	applet.statusCentraggio.setText(String.valueOf(applet.parametriLetti.soglieCambioMarcia_5));
		}else{
			applet.statusCentraggio.setText(String.valueOf(applet.parametriLetti.soglieCambioCiclistico_5));
        }
		
		applet.fill(0,0,0);
		applet.stroke(0,0,0);
		applet.textFont(applet.createFont("Arial", 38));
		// posizione del selettore, digitale o analogico
		if(applet.parametriLetti.selettoreAnalogico == false){
          if(applet.parametriProg.posizioneSel == 1){
            applet.text("A", 155, 520);
          }else if(applet.parametriProg.posizioneSel == 2){
            applet.text("M", 152, 520);
          }else if(applet.parametriProg.posizioneSel == 3){
            applet.text("T", 156, 520);
          }else if(applet.parametriProg.posizioneSel == 4){
            applet.text("R", 155, 520);
          }else{
            applet.text("-", 161, 520);
          }
        }else{
          if(applet.parametriProg.posizioneSelAnalogico == 1){
            applet.text("A", 155, 520);
          }else if(applet.parametriProg.posizioneSelAnalogico == 2){
            applet.text("M", 152, 520);
          }else if(applet.parametriProg.posizioneSelAnalogico == 3){
            applet.text("1", 157, 520);
          }else if(applet.parametriProg.posizioneSelAnalogico == 4){
            applet.text("2", 157, 520);
          }else if(applet.parametriProg.posizioneSelAnalogico == 5){
            applet.text("3", 157, 520);
          }else if(applet.parametriProg.posizioneSelAnalogico == 6){
            applet.text("4", 157, 520);
          }else if(applet.parametriProg.posizioneSelAnalogico == 7){
            applet.text("5", 157, 520);
          }else if(applet.parametriProg.posizioneSelAnalogico == 8){
            applet.text("6", 157, 520);
          }else if(applet.parametriProg.posizioneSelAnalogico == 9){
            applet.text("R", 155, 520);
          }else if(applet.parametriProg.posizioneSelAnalogico == 10){
            applet.text("C", 154, 520);
          }else if(applet.parametriProg.posizioneSelAnalogico == 11){
            applet.text("T", 156, 520);
          }else if(applet.parametriProg.posizioneSelAnalogico == 12){
            applet.text("#", 157, 520);
          }else{
            applet.text("-", 161, 520);
          }
        }
        
		// Each green circle is drawn only when its input flag is false, so a set flag leaves that
		// spot undrawn.
		applet.fill(0, 255, 0);
		applet.stroke(0, 0, 0);
		if(applet.parametriProg.inMarciaUp == false) applet.ellipse(126, 316, 13, 13);
		if(applet.parametriProg.inMarciaDown == false) applet.ellipse(431, 316, 13, 13);
		if(applet.parametriProg.pulsantePressed == false) applet.ellipse(393, 509, 13, 13);
		
		if(applet.parametriProg.inFreno == false) applet.ellipse(28, 522, 15, 15);
		
		if(applet.parametriProg.inFrizione == false) applet.ellipse(100, 522, 15, 15);
		
		// A thin green bar along the bottom appears only while `realTimeStatus` is true. Fill is
		// returned to black afterwards so later text is not green.
		if(applet.parametriProg.realTimeStatus == true){
          applet.rectMode(PApplet.CORNER);
          applet.fill(0, 255, 0);
		  applet.rect(512, 584, 270, 6);
          applet.fill(0,0,0);
        }
		
		// imposta lo slider centraggio
		
		if(!applet.parametriLetti.cambioMotociclistico){
			// The centring slider compares the live gear voltage against the first-gear threshold
			// of the active set (index 5 in either case).
			applet.sliderCentraggioMarcia.setValue(Utils.calcolaPercentualeSliderMarcia(applet.parametriProg.tensioneMarcia, applet.parametriLetti.soglieCambioMarcia_5));
		}else{
			applet.sliderCentraggioMarcia.setValue(Utils.calcolaPercentualeSliderMarcia(applet.parametriProg.tensioneMarcia, applet.parametriLetti.soglieCambioCiclistico_5));
		}
	
		// disegna il margine del range cambio
		applet.rectMode(PApplet.CENTER);
		applet.fill(100);
        // `rectMode` is switched to CENTER, so this bar is centred on 676,264 with a width scaled
        // from `rangeCambio` against 210. CENTER stays set on the applet after this method
        // returns. The rev needle that follows uses 0..`rpmBase` as its scale, with `rpmBase`
        // written by `parametriImpostazioniCambio`.
        applet.rect(676, 264, Utils.calcolaLarghezzaMargineSlider(applet.parametriLetti.rangeCambio, 210), 20);

		//print tachimetro
		Utils.drawNeedle(applet, 462, 150, applet.width/4, applet.width/4, 0, applet.parametriLetti.rpmBase, -90, 90, Utils.calcolaRpmMotore((int)(applet.parametriProg.rpm), applet.parametriLetti.divisoreRPM, moltiplicatore));
		
		//print unità valori sensori
		applet.textFont(applet.createFont("Arial Bold", 13));
		// The first group of unit labels is drawn in white, and the group after the font reset is
		// drawn in black.
		applet.fill(255);
		
		applet.text("mV", 136, 133);
		applet.text("%", 135, 181);
		applet.text("mV", 317, 133);
		applet.text("'", 316, 181);
		applet.text("g/min", 496, 133);
		applet.text("g/min", 496, 181);
		
		applet.textFont(applet.createFont("Arial Bold", 13));
		applet.fill(0);
		applet.text("V", 653, 96);
		applet.text("'C", 644, 185);
		applet.text("'C", 760, 185);
		applet.text("V", 707, 304);
		
	}
	
	
	
	
	
	/**
	 * Draws a compact status view onto a second sketch `appc`, reading the values from `applet`.
	 * Everything is painted with `text`/`image` calls; no widgets are updated. Font sizes and
	 * positions are scaled down from `parametriStatus`.
	 */
	public static void parametriStatusPopup(MyFastronik applet, PApplet appc) {
		appc.textFont(appc.createFont("Arial", 100));
		appc.fill(255);
		// Same gear-code rules as the main status page: 100 and 10 show a dash, -1 shows "R", and
		// other values print as numbers.
		if(applet.parametriProg.marciaInserita == 100){
          appc.text("-", 82, 100);
        }else if(applet.parametriProg.marciaInserita != 10) {  
          if(applet.parametriProg.marciaInserita != -1){
            appc.text(applet.parametriProg.marciaInserita, 75, 106);
          }else if(applet.parametriProg.marciaInserita == -1){
             appc.text("R", 65, 100);
          }
        }else{
          appc.text("-", 82, 100);
        }
		appc.textFont(appc.createFont("Arial", 16));
		// Zero readings again show placeholder zeros. Gear voltage is shown both in millivolts and
		// in degrees against the sensor span.
		if(applet.parametriProg.tensioneMarcia == 0){
          appc.text("0000", 25, 152);
          appc.text("0", 130, 152);
        }else{
          appc.text(Utils.convertiInMillivolt(applet.parametriProg.tensioneMarcia), 25, 152);
          appc.text(Utils.convertiInGradi(applet.parametriProg.tensioneMarcia, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore), 130, 152);
        }
		appc.textFont(appc.createFont("Arial", 12));
		if(applet.parametriProg.tps == 0){
          appc.text("0000", 25, 394);
        }else{
          appc.text(Utils.convertiInMillivolt(applet.parametriProg.tps), 25, 394);
        }
		
		// The threshold column goes from reverse at y=449 down to sixth gear at y=589 in 20-pixel
		// steps, using the same reverse index mapping as the settings page.
		if(!applet.parametriLetti.cambioMotociclistico){
			// disabilita retro se è abilitato
			if(applet.parametriLetti.disabledRetro) {
				appc.text("-", 45, 449);
			} else {
				appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_7), 45, 449);
			}
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_6), 45, 469);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_5), 45, 489);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_4), 45, 509);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_3), 45, 529);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_2), 45, 549);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_1), 45, 569);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioMarcia_0), 45, 589);
		}else{
			//print no retro
			appc.text("-", 45, 449);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_6), 45, 469);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_5), 45, 489);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_4), 45, 509);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_3), 45, 529);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_2), 45, 549);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_1), 45, 569);
			appc.text(Utils.convertiInMillivolt(applet.parametriLetti.soglieCambioCiclistico_0), 45, 589);
        }
		int moltiplicatore = 1;
		if(applet.parametriLetti.rpmX2) moltiplicatore = 2;
		
		if(applet.parametriProg.rpm == 0){
          appc.text("00000", 20, 343);
        }else{
          // A non-zero rpm is drawn at x=25, while the zero placeholder sits at x=20.
          appc.text(Utils.calcolaRpmMotore((int)(applet.parametriProg.rpm), applet.parametriLetti.divisoreRPM, moltiplicatore), 25, 343);
        }
		appc.imageMode(PApplet.CENTER);
		// The needle image is loaded from `Utils.urlNeedle` on every call, not cached.
		PImage needle  = appc.loadImage(Utils.urlNeedle);
		appc.pushMatrix();
		appc.translate(100, 285);
		float angle;
		// The needle angle maps converted rpm linearly from 0..16000 onto -90..90 degrees. For
		// example, 8000 rpm gives 0 (upright) and 12000 gives 45. Zero or negative rpm pins it at
		// -90, and `PApplet.map` does not clamp, so rpm above 16000 swings past 90.
		if(Utils.calcolaRpmMotore((int)(applet.parametriProg.rpm), applet.parametriLetti.divisoreRPM, moltiplicatore)>0){
			angle = PApplet.map(Utils.calcolaRpmMotore((int)(applet.parametriProg.rpm), applet.parametriLetti.divisoreRPM, moltiplicatore), 0, 16000, -90, 90);
		}else{
			angle = -90;
		}
	
		// Degrees are converted to radians for `rotate`. The rotation is about 100,285 because of
		// the translate inside push/popMatrix, which restores the transform afterwards.
		appc.rotate(angle*PApplet.PI/180);
		// The red tint applies only to this image; `noTint` and the reset to CORNER image mode
		// keep later drawing on `appc` unaffected.
		appc.tint(255, 0, 0);
		appc.image(needle, 0, 0, appc.width, appc.width);
		appc.noTint(); 
		appc.popMatrix();
		appc.imageMode(PApplet.CORNER);
	}
	
	
	
	/**
	 * Fills the utility page: feature checkboxes from `parametriLetti`, numeric settings,
	 * actuator-test values from `parametriProg`, then static captions and units.
	 */
	public static void parametriUtility(MyFastronik applet) {
		applet.checkboxUtilityAbilitaBloccoRPM.setSelected(applet.parametriLetti.abilitaBloccoRPM);
		applet.checkboxUtilityIsActiveALRUp.setSelected(applet.parametriLetti.isActiveALRUp);
		applet.checkboxUtilityIsActiveALRDown.setSelected(applet.parametriLetti.isActiveALRDown);
		applet.checkboxUtilityBloccoAttuatoriTempElevata.setSelected(applet.parametriLetti.bloccoAttuatoriTempElevata);
		applet.checkboxUtilityInvertiUscite.setSelected(applet.parametriLetti.invertiUscite);
		applet.checkboxUtilityAbilitaClosedLoop.setSelected(applet.parametriLetti.abilitaClosedLoop);
		applet.checkboxUtilityEnableTPS.setSelected(applet.parametriLetti.enableTPS);
		applet.checkboxUtilityEnableStrategyUp.setSelected(applet.parametriLetti.enableStrategyUp);
		applet.checkboxUtilityEnableStrategyDown.setSelected(applet.parametriLetti.enableStrategyDown);
		applet.checkboxUtilitySegnaleSensoreCrescente.setSelected(applet.parametriLetti.segnaleSensoreCrescente);
		applet.checkboxUtilitySegnaleTPSCrescente.setSelected(applet.parametriLetti.segnaleTPSCrescente);
		applet.checkboxUtilityGestioneClosedLoopSoglia.setSelected(applet.parametriLetti.gestioneClosedLoopSoglia);
		applet.checkboxUtilityInputAsFrizione.setSelected(applet.parametriLetti.inputAsFrizione);
		applet.checkboxUtilityLedIsRgb.setSelected(applet.parametriLetti.ledIsRgb);
		applet.checkboxUtilityEnableBluetooth.setSelected(applet.parametriLetti.enableBluetooth);
		applet.checkboxUtilitySelettoreAnalogico.setSelected(applet.parametriLetti.selettoreAnalogico);
			
		
		applet.textFont(applet.createFont("Arial Bold", 12));
		applet.fill(0);

		applet.textFont(applet.createFont("Arial", 10));
		applet.fill(0);
		applet.utilityRitardoALRUp.setText(String.valueOf(applet.parametriLetti.delayALRUp));
		applet.utilityDurataALRUp.setText(String.valueOf(applet.parametriLetti.durataALRUp));
		applet.utilityRitardoALRDown.setText(String.valueOf(applet.parametriLetti.delayALRDown));
		applet.utilityDurataALRDown.setText(String.valueOf(applet.parametriLetti.durataALRDown));
		// The battery threshold is converted with the same function and two-decimal rounding as
		// the live battery reading. The temperature threshold below is shown raw.
		applet.utilitySogliaBatteria.setText(String.valueOf(Math.round((Utils.calcolaTensioneBatteriaFloat(applet.parametriLetti.sogliaBatteriaVolt))*100.0)/100.0));
		applet.utilitySogliaTemp.setText(String.valueOf(applet.parametriLetti.sogliaTemperaturaVolt));
		applet.utilityTempoMessaFolle.setText(String.valueOf(applet.parametriLetti.tempoMessaFolle));
		applet.utilityPotenzaFollePrima.setText(String.valueOf(applet.parametriLetti.percentualePotenzaFollePrima));
		applet.utilityPotenzaInserimentoPrima.setText(String.valueOf(applet.parametriLetti.percentualePotenzaInserimentoFolle));
		applet.utilityTempoPausaMessaFolle.setText(String.valueOf(applet.parametriLetti.tempoPausaMessaFolle));

		// print valori di test
		applet.text(applet.parametriProg.testPotenzaAttUp, 450, 260);
		// Test power values are painted as canvas text, while the matching power fields are set to
		// a fixed "100" below regardless of these values.
		applet.text(applet.parametriProg.testPotenzaAttDown, 450, 314);
		applet.text(applet.parametriProg.testPotenzaAttBlip, 450, 369);
		applet.utilityTempoAttUp.setText(String.valueOf(applet.parametriProg.testTempoAttUp));
		applet.utilityTempoAttDown.setText(String.valueOf(applet.parametriProg.testTempoAttDown));
		applet.utilityTempoAttBlip.setText(String.valueOf(applet.parametriProg.testTempoAttBlip));
		applet.utilityTempoCutoff.setText(String.valueOf(applet.parametriProg.testTempoCutoff));
		applet.utilityTempoLed.setText(String.valueOf(applet.parametriProg.testTempoLed));
		// These three test-power fields are always reset to "100" on each call, so any edit in
		// them is overwritten the next time the page is drawn.
		applet.utilityPotenzaAttUp.setText("100");
		applet.utilityPotenzaAttDown.setText("100");
		applet.utilityPotenzaAttBlip.setText("100");

		applet.textFont(applet.createFont("Arial", 11));
		// Captions for the checkboxes are drawn by hand at fixed positions, in two columns at x=15
		// and x=130.
		applet.text("Led RGB", 15, 83);
		applet.text("Bluetooth", 15, 103);
		applet.text("Blocco RPM", 15, 123);
		applet.text("Strategy Up", 15, 143);
		applet.text("Strategy Down", 15, 163);
		applet.text("Blocco Att.", 15, 183);
		applet.text("Inverti Up / Down", 130, 83);
		applet.text("Closed Loop", 130, 103);
		applet.text("Gestione TPS", 130, 123);
		applet.text("Segnale pot. crescente", 130, 143);
		applet.text("Segnale TPS crescente", 130, 163);
		applet.text("C.L. Superam / Range", 130, 183);
		applet.text("Input Frizione / Freno", 130, 203);
		applet.text("Selett. analog / digit", 130, 223);
		     
		applet.textFont(applet.createFont("Arial", 13));
		applet.text("mS", 484, 90);
		applet.text("mS", 484, 115);
		applet.text("mS", 484, 153);
		applet.text("mS", 484, 181);
		applet.text("mS", 174, 316);
		applet.text("mS", 174, 342);
		applet.text("%", 174, 368);
		applet.text("%", 174, 393);
		// The warning is split over two lines at fixed positions; changing its wording means
		// realigning both lines.
		applet.text("Eseguire questa procedura sotto la", 45, 480);
		applet.text("supervisione del team Fastronik.", 55, 495);
		applet.text("%", 484, 261);
		applet.text("mS", 484, 286);
		applet.text("%", 484, 315);
		applet.text("mS", 484, 341);
		applet.text("%", 484, 370);
		applet.text("mS", 484, 395);

		applet.text("mS", 726, 276);
		applet.text("mS", 726, 330);
		applet.text("V", 452, 452);
		applet.text("'C", 712, 452);
		
	}
	
	
	
	/**
	 * Fills the upshift page from `parametriLetti`: five HSA checkboxes, timing and power fields,
	 * and sensor positions shown both in mV and in absolute degrees against the sensor span.
	 */
	public static void parametriUpShift(MyFastronik applet) {		
		applet.checkboxUpshiftGestioneHSAUpshift_0.setSelected(applet.parametriLetti.gestioneHSAUpshift_0);
		applet.checkboxUpshiftGestioneHSAUpshift_1.setSelected(applet.parametriLetti.gestioneHSAUpshift_1);
		applet.checkboxUpshiftGestioneHSAUpshift_2.setSelected(applet.parametriLetti.gestioneHSAUpshift_2);
		applet.checkboxUpshiftGestioneHSAUpshift_3.setSelected(applet.parametriLetti.gestioneHSAUpshift_3);
		applet.checkboxUpshiftGestioneHSAUpshift_4.setSelected(applet.parametriLetti.gestioneHSAUpshift_4);
		applet.textFont(applet.createFont("Arial", 10));
		applet.fill(0);
		applet.upshiftTimeout.setText(String.valueOf(applet.parametriLetti.tempoAttuatoreUp));
		applet.upshiftPotenza.setText(String.valueOf(applet.parametriLetti.percentualePotenzaUp));
		applet.upshiftPrecarico.setText(String.valueOf(applet.parametriLetti.precaricoUpshift));
		applet.upshiftPotenzaPrecarico.setText(String.valueOf(applet.parametriLetti.percentualePotenzaPrecarico));
		applet.upshiftPotenzaPostcarico.setText(String.valueOf(applet.parametriLetti.percentualePotenzaPostcarico));
		
		// The end-of-preload position is shown twice, in millivolts and in absolute degrees; the
		// range and release-voltage pairs below follow the same pattern.
		applet.upshiftFinePrecaricoMV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.mVFinePrecarico)));
		applet.upshiftFinePrecarico.setText(String.valueOf(Utils.convertiInGradiAssoluti(applet.parametriLetti.mVFinePrecarico, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
		applet.upshiftCutOff1.setText(String.valueOf(applet.parametriLetti.timeoutCutOff_0));
		applet.upshiftOffsetMulticolpo.setText(String.valueOf(applet.parametriLetti.offsetTAttuatoreUp));
		// Field names and parameter names differ here: the multi-hit cut-off delay field shows
		// `precaricoHSAUpshift`, and the offset field above shows `offsetTAttuatoreUp`.
		applet.upshiftDelayCutOffMulti.setText(String.valueOf(applet.parametriLetti.precaricoHSAUpshift));
		// HSA fields T1, T2 and T3 show `percRitardo1Cutoff`, `percRitardoOffCutoff` and
		// `percRitardo2Cutoff` in that order, so T2 carries the "Off" percentage.
		applet.upshiftT1HSA.setText(String.valueOf(applet.parametriLetti.percRitardo1Cutoff));
		applet.upshiftT2HSA.setText(String.valueOf(applet.parametriLetti.percRitardoOffCutoff));
		applet.upshiftT3HSA.setText(String.valueOf(applet.parametriLetti.percRitardo2Cutoff));
		applet.upshiftPostCarico.setText(String.valueOf(applet.parametriLetti.durataPostCarico));
		applet.upshiftRangeCambioMV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.rangeCambioUpshift)));
		applet.upshiftRangeCambio.setText(String.valueOf(Utils.convertiInGradiAssoluti(applet.parametriLetti.rangeCambioUpshift,applet.parametriLetti.minSensore,applet.parametriLetti.maxSensore)));
		applet.upshiftOverCut.setText(String.valueOf(applet.parametriLetti.durataOverCut));
		applet.upshiftTSgancioRetryMV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.tensioneSgancioUpshift)));
		applet.upshiftTSgancioRetry.setText(String.valueOf(Utils.convertiInGradiAssoluti(applet.parametriLetti.tensioneSgancioUpshift, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
		applet.upshiftDurataRetryColpo.setText(String.valueOf(applet.parametriLetti.durataRetryColpoUp));
		applet.upshiftDurataRetryPausa.setText(String.valueOf(applet.parametriLetti.durataRetryPausaUp));
		applet.upshiftTentativiRetry.setText(String.valueOf(applet.parametriLetti.tentativiRetryUp));
		applet.upshiftAnticipoCut.setText(String.valueOf(applet.parametriLetti.anticipoCut));
        
		// Units and captions such as Timeout, Anticipo Cut and Over-cut are canvas text at fixed
		// coordinates, aligned by hand with the fields above.
		applet.textFont(applet.createFont("Arial", 13));
		applet.fill(0);
		applet.text("mS", 186, 107);
		applet.text("%", 186, 134);
		applet.text("%", 186, 176);
		applet.text("%", 186, 200);
		applet.text("mS", 186, 218);
		applet.text("mS", 186, 247);
          
		applet.text("mV", 106, 336);
		applet.text("'", 186, 336);
          
		applet.text("Timeout", 270, 108);
		applet.text("mS", 449, 108);
		
          
		applet.text("mV", 370, 336);
		applet.text("'", 448, 336);
		applet.text("mS", 450, 376);
		
		applet.text("mS", 720, 153);
		applet.text("mS", 720, 177);
		applet.text("%", 720, 212);
		applet.text("%", 720, 238);
		applet.text("%", 720, 264);
	
		applet.text("mV", 623, 338);
		applet.text("'", 720, 338);
		
		applet.text("mS", 720, 376);
		applet.text("mS", 720, 400);
		
		applet.text("Anticipo Cut", 270, 134);
		applet.text("mS", 450, 134);
		applet.text("Over-cut", 270, 374);
		
	}

	/**
	 * Fills the downshift page, mirroring the upshift page's layout: HSA checkboxes, timing and
	 * power fields, and positions shown in both mV and absolute degrees.
	 */
	public static void parametriDownShift(MyFastronik applet) {
		applet.checkboxDownshiftGestioneHSADownshift_0.setSelected(applet.parametriLetti.gestioneHSADownshift_0);
		applet.checkboxDownshiftGestioneHSADownshift_1.setSelected(applet.parametriLetti.gestioneHSADownshift_1);
		applet.checkboxDownshiftGestioneHSADownshift_2.setSelected(applet.parametriLetti.gestioneHSADownshift_2);
		applet.checkboxDownshiftGestioneHSADownshift_3.setSelected(applet.parametriLetti.gestioneHSADownshift_3);
		applet.checkboxDownshiftGestioneHSADownshift_4.setSelected(applet.parametriLetti.gestioneHSADownshift_4);
		applet.checkboxDownshiftEnableCutoffPostBlip.setSelected(applet.parametriLetti.enableCutoffPostBlip);
	
		applet.textFont(applet.createFont("Arial", 10));
		applet.fill(0);
		applet.downshiftTimeout.setText(String.valueOf(applet.parametriLetti.tempoAttuatoreDown));
		applet.downshiftPotenza.setText(String.valueOf(applet.parametriLetti.percentualePotenzaDown));
		// The downshift preload field shows `timeoutPrecaricoBlip`. The post-load power field
		// below reads the same `percentualePotenzaPostcarico` as the upshift page, so both pages
		// always show the same number.
		applet.downshiftPrecarico.setText(String.valueOf(applet.parametriLetti.timeoutPrecaricoBlip));
		applet.downshiftPotenzaPrecarico.setText(String.valueOf(applet.parametriLetti.percentualePotenzaPrecaricoDown));
		applet.downshiftPotenzaPostcarico.setText(String.valueOf(applet.parametriLetti.percentualePotenzaPostcarico));
		
		applet.downshiftMVFinePrecaricoDown.setText(String.valueOf(Utils.convertiInGradiAssoluti(applet.parametriLetti.mVFinePrecaricoDown, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
		applet.downshiftMVFinePrecaricoDownMV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.mVFinePrecaricoDown)));
		// The blip field shows `timeoutBlip_4`, and the blip-advance field shows
		// `tempoInserimentoMarcia`; field names do not match the parameters.
		applet.downshiftBlip5.setText(String.valueOf(applet.parametriLetti.timeoutBlip_4));
		applet.downshiftAnticipoBlip.setText(String.valueOf(applet.parametriLetti.tempoInserimentoMarcia));
		applet.downshiftTensioneFileBlip.setText(String.valueOf(Utils.convertiInGradiAssoluti(applet.parametriLetti.mVFineBlip, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
		applet.downshiftTensioneFileBlipMV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.mVFineBlip)));
		applet.downshiftPreBlip.setText(String.valueOf(applet.parametriLetti.killBlip));
		applet.downshiftAntispinta.setText(String.valueOf(applet.parametriLetti.antispinta));
		applet.downshiftOffsetMulticolpo.setText(String.valueOf(applet.parametriLetti.offsetTAttuatoreDown));
		applet.downshiftT1HSA.setText(String.valueOf(applet.parametriLetti.percRitardo1Blip));
		applet.downshiftT2HSA.setText(String.valueOf(applet.parametriLetti.percRitardoOffBlip));
		applet.downshiftT3HSA.setText(String.valueOf(applet.parametriLetti.percRitardo2Blip));
		applet.downshiftRangeCambio.setText(String.valueOf(Utils.convertiInGradiAssoluti(applet.parametriLetti.rangeCambioDownShift,applet.parametriLetti.minSensore,applet.parametriLetti.maxSensore)));
		applet.downshiftRangeCambioMV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.rangeCambioDownShift)));
		
		// The release threshold for retries appears in degrees and mV, followed by the retry hit
		// length, pause and attempt count.
		applet.downshiftTSgancioRetry.setText(String.valueOf(Utils.convertiInGradiAssoluti(applet.parametriLetti.tensioneSgancioDownshift, applet.parametriLetti.minSensore, applet.parametriLetti.maxSensore)));
		applet.downshiftTSgancioRetryMV.setText(String.valueOf(Utils.convertiInMillivolt(applet.parametriLetti.tensioneSgancioDownshift)));
		applet.downshiftDurataRetryColpo.setText(String.valueOf(applet.parametriLetti.durataRetryColpoDown));
		applet.downshiftDurataRetryPausa.setText(String.valueOf(applet.parametriLetti.durataRetryPausaDown));
        applet.downshiftTentativiRetry.setText(String.valueOf(applet.parametriLetti.tentativiRetryDown));
        applet.downshiftPostcarico.setText(String.valueOf(applet.parametriLetti.durataPostCaricoDownshift));
		
		// Unit labels for the downshift fields are drawn in 13-point black at coordinates tied to
		// the page layout.
		applet.textFont(applet.createFont("Arial", 13));
		applet.fill(0);
        
		applet.text("mS", 186, 86);
		applet.text("%", 186, 112);
		applet.text("%", 186, 148);
		applet.text("%", 186, 173);
		applet.text("mS", 186, 195);
		applet.text("mS", 186, 220);
          
		applet.text("'", 186, 289);
		applet.text("mV", 100, 289);
          
		applet.text("mS", 186, 433);
          
		applet.text("mS", 186, 460);
		
          
		applet.text("'", 186, 536);
		applet.text("mV", 100, 536);
		applet.text("mS", 450, 110);
		applet.text("mS", 450, 157);
		applet.text("'", 186, 346);
		applet.text("mV", 100, 346);
		applet.text("mS", 723, 145);
		applet.text("%", 723, 219);
		applet.text("%", 723, 246);
		applet.text("%", 723, 272);
	
		applet.text("'", 723, 373);
		applet.text("mV", 643, 373);
          
		applet.text("mS", 723, 405);
		
		applet.text("mS", 723, 430);
	}

	/**
	 * Fills the CAN page: two checkboxes for paddle and rpm over CAN, plus their captions.
	 */
	public static void parametriCAN(MyFastronik applet) {
		applet.checkboxCanbusEnablePaddle.setSelected(applet.parametriLetti.enablePaddleCanbus);
		applet.checkboxCanbusEnableRPM.setSelected(applet.parametriLetti.enableRPMCanbus);
		applet.fill(0);
		applet.textFont(applet.createFont("Arial", 11));

        applet.text("Abilita RPM", 20, 83);
		applet.text("Abilita Paddle", 20, 103);

		// The PID values are fixed caption text and are not read from any parameter.
		applet.text("PID: 0x300", 165, 83);
		applet.text("PID: 0x250", 165, 103);
		
	}

}
