import g4p_controls.GImageButton;

import javax.swing.JOptionPane;

public class EventListener {

	public static void addButtonEventImpostazioniCambio(MyFastronik applet, GImageButton button) {
		

		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaCalcolaRPM") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			int sogliaValoreAlternatoBlocco12;
			int sogliaValoreAlternatoBlocco23;
			int sogliaValoreAlternatoBlocco34;
			int sogliaValoreAlternatoBlocco45;
			int sogliaValoreAlternatoBlocco56;
			if (applet.parametriProg.calcoloRpmDaRatio) {
				sogliaValoreAlternatoBlocco12 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.ratioUserMarcia1,
						applet.parametriLetti.ratioUserMarcia2,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco23 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.ratioUserMarcia2,
						applet.parametriLetti.ratioUserMarcia3,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco34 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.ratioUserMarcia3,
						applet.parametriLetti.ratioUserMarcia4,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco45 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.ratioUserMarcia4,
						applet.parametriLetti.ratioUserMarcia5,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco56 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.ratioUserMarcia5,
						applet.parametriLetti.ratioUserMarcia6,
						applet.parametriLetti.rpmBase);
				} else {
				sogliaValoreAlternatoBlocco12 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.primarioMarcia1,
						applet.parametriLetti.secondarioMarcia1,
						applet.parametriLetti.primarioMarcia2,
						applet.parametriLetti.secondarioMarcia2,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco23 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.primarioMarcia2,
						applet.parametriLetti.secondarioMarcia2,
						applet.parametriLetti.primarioMarcia3,
						applet.parametriLetti.secondarioMarcia3,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco34 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.primarioMarcia3,
						applet.parametriLetti.secondarioMarcia3,
						applet.parametriLetti.primarioMarcia4,
						applet.parametriLetti.secondarioMarcia4,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco45 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.primarioMarcia4,
						applet.parametriLetti.secondarioMarcia4,
						applet.parametriLetti.primarioMarcia5,
						applet.parametriLetti.secondarioMarcia5,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco56 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.primarioMarcia5,
						applet.parametriLetti.secondarioMarcia5,
						applet.parametriLetti.primarioMarcia6,
						applet.parametriLetti.secondarioMarcia6,
						applet.parametriLetti.rpmBase);
			}

			int moltiplicatoreDivisoreRPM = 0;
			if (applet.parametriLetti.rpmX2 == true) {
				moltiplicatoreDivisoreRPM = 2;
			} else {
				moltiplicatoreDivisoreRPM = 1;
			}
			// step each gear's block level up or down until the engine RPM reaches the computed threshold
			if (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_0, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco12) {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_0, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco12) {
					applet.parametriLetti.livelliBloccoRPM_0 += CommandValueMapping.cmd1DValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM2 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_0) + "]");
					applet.delay(10);
				}
			} else {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_0, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) > sogliaValoreAlternatoBlocco12) {
					applet.parametriLetti.livelliBloccoRPM_0 -= CommandValueMapping.cmd1DValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM2 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_0) + "]");
					applet.delay(10);
				}
			}

			if (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_1, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco23) {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_1, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco23) {
					applet.parametriLetti.livelliBloccoRPM_1 += CommandValueMapping.cmd1EValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM3 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_1) + "]");
					applet.delay(10);
				}
			} else {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_1, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) > sogliaValoreAlternatoBlocco23) {
					applet.parametriLetti.livelliBloccoRPM_1 -= CommandValueMapping.cmd1EValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM3 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_1) + "]");
					applet.delay(10);
				}
			}

			if (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_2, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco34) {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_2, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco34) {
					applet.parametriLetti.livelliBloccoRPM_2 += CommandValueMapping.cmd1FValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM4 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_2) + "]");
					applet.delay(10);
				}
			} else {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_2, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) > sogliaValoreAlternatoBlocco34) {
					applet.parametriLetti.livelliBloccoRPM_2 -= CommandValueMapping.cmd1FValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM4 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_2) + "]");
					applet.delay(10);
				}
			}

			if (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_3, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco45) {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_3, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco45) {
					applet.parametriLetti.livelliBloccoRPM_3 += CommandValueMapping.cmd1GValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM5 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_3) + "]");
					applet.delay(10);
				}
			} else {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_3, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) > sogliaValoreAlternatoBlocco45) {
					applet.parametriLetti.livelliBloccoRPM_3 -= CommandValueMapping.cmd1GValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM5 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_3) + "]");
					applet.delay(10);
				}
			}

			if (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_4, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco56) {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_4, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco56) {
					applet.parametriLetti.livelliBloccoRPM_4 += CommandValueMapping.cmd1HValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM6 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_4) + "]");
					applet.delay(10);
				}
			} else {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_4, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) > sogliaValoreAlternatoBlocco56) {
					applet.parametriLetti.livelliBloccoRPM_4 -= CommandValueMapping.cmd1HValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM6 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_4) + "]");
					applet.delay(10);
				}
			}

			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioNumeroDentiPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.numeroDenti < CommandValueMapping.maxDentiRuotaFonica) {
				applet.parametriLetti.numeroDenti += CommandValueMapping.cmd2PValue;
				Utils.inviaComando(applet, "[DENRUOFO " + String.valueOf(applet.parametriLetti.numeroDenti) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioNumeroDentiMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.numeroDenti > 0) {
				applet.parametriLetti.numeroDenti -= CommandValueMapping.cmd2PValue;
				Utils.inviaComando(applet, "[DENRUOFO " + String.valueOf(applet.parametriLetti.numeroDenti) + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioNumCilindriPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.divisoreRPM <= Utils.maxNumeroCilindri) {
				applet.parametriLetti.divisoreRPM += 1;
				Utils.inviaComando(applet, "[DIVISRPM " + applet.parametriLetti.divisoreRPM + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioNumCilindriMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.divisoreRPM > 1) {
				applet.parametriLetti.divisoreRPM -= 1;
				Utils.inviaComando(applet, "[DIVISRPM " + applet.parametriLetti.divisoreRPM + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioRpmBasePiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			applet.counterClickFrequenzaBaseRPM++;
			// after more than 10 clicks each click applies ten steps
			if (applet.counterClickFrequenzaBaseRPM > 10) {
				for (int i = 0; i < 10; i++) {
					if (applet.parametriLetti.frequenzaBaseRPM < CommandValueMapping.maxRPM) {
						applet.parametriLetti.frequenzaBaseRPM += CommandValueMapping.cmd2QValue;
						Utils.inviaComandoNoSound(applet, "[FREBARPM " + String.valueOf(applet.parametriLetti.frequenzaBaseRPM) + "]");
					}
					applet.delay(20);
				}
			} else {
				if (applet.parametriLetti.frequenzaBaseRPM < CommandValueMapping.maxRPM) {
					applet.parametriLetti.frequenzaBaseRPM += CommandValueMapping.cmd2QValue;
					Utils.inviaComando(applet, "[FREBARPM " + String.valueOf(applet.parametriLetti.frequenzaBaseRPM) + "]");
				}
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRpmBaseMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			applet.counterClickFrequenzaBaseRPM++;
			if (applet.counterClickFrequenzaBaseRPM > 10) {
				for (int i = 0; i < 10; i++) {
					if (applet.parametriLetti.frequenzaBaseRPM > 0) {
						applet.parametriLetti.frequenzaBaseRPM -= CommandValueMapping.cmd2QValue;
						Utils.inviaComandoNoSound(applet, "[FREBARPM " + String.valueOf(applet.parametriLetti.frequenzaBaseRPM) + "]");
					}
					applet.delay(20);
				}
			} else {
				if (applet.parametriLetti.frequenzaBaseRPM > 0) {
					applet.parametriLetti.frequenzaBaseRPM -= CommandValueMapping.cmd2QValue;
					Utils.inviaComando(applet, "[FREBARPM " + String.valueOf(applet.parametriLetti.frequenzaBaseRPM) + "]");
				}
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia1Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia1 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia1 += CommandValueMapping.cmdExtra1Value;
				Utils.inviaComando(applet, "[RATUMAR1 " + String.valueOf(applet.parametriLetti.ratioUserMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia1Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia1 > 0) {
				applet.parametriLetti.ratioUserMarcia1 -= CommandValueMapping.cmdExtra1Value;
				Utils.inviaComando(applet, "[RATUMAR1 " + String.valueOf(applet.parametriLetti.ratioUserMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia2Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia2 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia2 += CommandValueMapping.cmdExtra2Value;
				Utils.inviaComando(applet, "[RATUMAR2 " + String.valueOf(applet.parametriLetti.ratioUserMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia2Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia2 > 0) {
				applet.parametriLetti.ratioUserMarcia2 -= CommandValueMapping.cmdExtra2Value;
				Utils.inviaComando(applet, "[RATUMAR2 " + String.valueOf(applet.parametriLetti.ratioUserMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia3Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia3 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia3 += CommandValueMapping.cmdExtra3Value;
				Utils.inviaComando(applet, "[RATUMAR3 " + String.valueOf(applet.parametriLetti.ratioUserMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia3Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia3 > 0) {
				applet.parametriLetti.ratioUserMarcia3 -= CommandValueMapping.cmdExtra3Value;
				Utils.inviaComando(applet, "[RATUMAR3 " + String.valueOf(applet.parametriLetti.ratioUserMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia4Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia4 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia4 += CommandValueMapping.cmdExtra4Value;
				Utils.inviaComando(applet, "[RATUMAR4 " + String.valueOf(applet.parametriLetti.ratioUserMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia4Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia4 > 0) {
				applet.parametriLetti.ratioUserMarcia4 -= CommandValueMapping.cmdExtra4Value;
				Utils.inviaComando(applet, "[RATUMAR4 " + String.valueOf(applet.parametriLetti.ratioUserMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia5Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia5 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia5 += CommandValueMapping.cmdExtra5Value;
				Utils.inviaComando(applet, "[RATUMAR5 " + String.valueOf(applet.parametriLetti.ratioUserMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia5Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia5 > 0) {
				applet.parametriLetti.ratioUserMarcia5 -= CommandValueMapping.cmdExtra5Value;
				Utils.inviaComando(applet, "[RATUMAR5 " + String.valueOf(applet.parametriLetti.ratioUserMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia6Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia6 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia6 += CommandValueMapping.cmdExtra6Value;
				Utils.inviaComando(applet, "[RATUMAR6 " + String.valueOf(applet.parametriLetti.ratioUserMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia6Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia6 > 0) {
				applet.parametriLetti.ratioUserMarcia6 -= CommandValueMapping.cmdExtra6Value;
				Utils.inviaComando(applet, "[RATUMAR6 " + String.valueOf(applet.parametriLetti.ratioUserMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia1Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia1 < 100) {
				applet.parametriLetti.primarioMarcia1 += 1;
				Utils.inviaComando(applet, "[RAPPRIM1 " + String.valueOf(applet.parametriLetti.primarioMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia1Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia1 > 0) {
				applet.parametriLetti.primarioMarcia1 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM1 " + String.valueOf(applet.parametriLetti.primarioMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia2Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia2 < 100) {
				applet.parametriLetti.primarioMarcia2 += 1;
				Utils.inviaComando(applet, "[RAPPRIM2 " + String.valueOf(applet.parametriLetti.primarioMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia2Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia2 > 0) {
				applet.parametriLetti.primarioMarcia2 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM2 " + String.valueOf(applet.parametriLetti.primarioMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia3Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia3 < 100) {
				applet.parametriLetti.primarioMarcia3 += 1;
				Utils.inviaComando(applet, "[RAPPRIM3 " + String.valueOf(applet.parametriLetti.primarioMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia3Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia3 > 0) {
				applet.parametriLetti.primarioMarcia3 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM3 " + String.valueOf(applet.parametriLetti.primarioMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia4Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia4 < 100) {
				applet.parametriLetti.primarioMarcia4 += 1;
				Utils.inviaComando(applet, "[RAPPRIM4 " + String.valueOf(applet.parametriLetti.primarioMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia4Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia4 > 0) {
				applet.parametriLetti.primarioMarcia4 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM4 " + String.valueOf(applet.parametriLetti.primarioMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia5Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia5 < 100) {
				applet.parametriLetti.primarioMarcia5 += 1;
				Utils.inviaComando(applet, "[RAPPRIM5 " + String.valueOf(applet.parametriLetti.primarioMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia5Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia5 > 0) {
				applet.parametriLetti.primarioMarcia5 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM5 " + String.valueOf(applet.parametriLetti.primarioMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia6Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia6 < 100) {
				applet.parametriLetti.primarioMarcia6 += 1;
				Utils.inviaComando(applet, "[RAPPRIM6 " + String.valueOf(applet.parametriLetti.primarioMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia6Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia6 > 0) {
				applet.parametriLetti.primarioMarcia6 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM6 " + String.valueOf(applet.parametriLetti.primarioMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia1Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia1 < 100) {
				applet.parametriLetti.secondarioMarcia1 += 1;
				Utils.inviaComando(applet, "[RAPSECM1 " + String.valueOf(applet.parametriLetti.secondarioMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia1Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia1 > 0) {
				applet.parametriLetti.secondarioMarcia1 -= 1;
				Utils.inviaComando(applet, "[RAPSECM1 " + String.valueOf(applet.parametriLetti.secondarioMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia2Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia2 < 100) {
				applet.parametriLetti.secondarioMarcia2 += 1;
				Utils.inviaComando(applet, "[RAPSECM2 " + String.valueOf(applet.parametriLetti.secondarioMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia2Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia2 > 0) {
				applet.parametriLetti.secondarioMarcia2 -= 1;
				Utils.inviaComando(applet, "[RAPSECM2 " + String.valueOf(applet.parametriLetti.secondarioMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia3Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia3 < 100) {
				applet.parametriLetti.secondarioMarcia3 += 1;
				Utils.inviaComando(applet, "[RAPSECM3 " + String.valueOf(applet.parametriLetti.secondarioMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia3Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia3 > 0) {
				applet.parametriLetti.secondarioMarcia3 -= 1;
				Utils.inviaComando(applet, "[RAPSECM3 " + String.valueOf(applet.parametriLetti.secondarioMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia4Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia4 < 100) {
				applet.parametriLetti.secondarioMarcia4 += 1;
				Utils.inviaComando(applet, "[RAPSECM4 " + String.valueOf(applet.parametriLetti.secondarioMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia4Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia4 > 0) {
				applet.parametriLetti.secondarioMarcia4 -= 1;
				Utils.inviaComando(applet, "[RAPSECM4 " + String.valueOf(applet.parametriLetti.secondarioMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia5Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia5 < 100) {
				applet.parametriLetti.secondarioMarcia5 += 1;
				Utils.inviaComando(applet, "[RAPSECM5 " + String.valueOf(applet.parametriLetti.secondarioMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia5Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia5 > 0) {
				applet.parametriLetti.secondarioMarcia5 -= 1;
				Utils.inviaComando(applet, "[RAPSECM5 " + String.valueOf(applet.parametriLetti.secondarioMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia6Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia6 < 100) {
				applet.parametriLetti.secondarioMarcia6 += 1;
				Utils.inviaComando(applet, "[RAPSECM6 " + String.valueOf(applet.parametriLetti.secondarioMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia6Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia6 > 0) {
				applet.parametriLetti.secondarioMarcia6 -= 1;
				Utils.inviaComando(applet, "[RAPSECM6 " + String.valueOf(applet.parametriLetti.secondarioMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}

		
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarciaRecoveryPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			applet.counterClickLivelliBloccoRPM_5++;
			if (applet.counterClickLivelliBloccoRPM_5 > 10) {
				for (int i = 0; i < 10; i++) {
					if (applet.parametriLetti.livelliBloccoRPM_5 < CommandValueMapping.maxRPM) {
						applet.parametriLetti.livelliBloccoRPM_5 += CommandValueMapping.cmd1IValue;
						Utils.inviaComandoNoSound(applet, "[SOBLRPMR " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_5) + "]");
					}
					applet.delay(20);
				}
			} else {
				if (applet.parametriLetti.livelliBloccoRPM_5 < CommandValueMapping.maxRPM) {
					applet.parametriLetti.livelliBloccoRPM_5 += CommandValueMapping.cmd1IValue;
					Utils.inviaComando(applet, "[SOBLRPMR " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_5) + "]");
				}
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarciaRecoveryMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			applet.counterClickLivelliBloccoRPM_5++;
			if (applet.counterClickLivelliBloccoRPM_5 > 10) {
				for (int i = 0; i < 10; i++) {
					if (applet.parametriLetti.livelliBloccoRPM_5 > 0) {
						applet.parametriLetti.livelliBloccoRPM_5 -= CommandValueMapping.cmd1IValue;
						Utils.inviaComandoNoSound(applet, "[SOBLRPMR " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_5) + "]");
					}
					applet.delay(20);
				}
			} else {
				if (applet.parametriLetti.livelliBloccoRPM_5 > 0) {
					applet.parametriLetti.livelliBloccoRPM_5 -= CommandValueMapping.cmd1IValue;
					Utils.inviaComando(applet, "[SOBLRPMR " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_5) + "]");
				}
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia2Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_0 < CommandValueMapping.maxRPM) {
				applet.parametriLetti.livelliBloccoRPM_0 += CommandValueMapping.cmd1DValue;
				Utils.inviaComando(applet, "[SOBLRPM2 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_0) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia2Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_0 > 0) {
				applet.parametriLetti.livelliBloccoRPM_0 -= CommandValueMapping.cmd1DValue;
				Utils.inviaComando(applet, "[SOBLRPM2 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_0) + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia3Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_1 < CommandValueMapping.maxRPM) {
				applet.parametriLetti.livelliBloccoRPM_1 += CommandValueMapping.cmd1EValue;
				Utils.inviaComando(applet, "[SOBLRPM3 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia3Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_1 > 0) {
				applet.parametriLetti.livelliBloccoRPM_1 -= CommandValueMapping.cmd1EValue;
				Utils.inviaComando(applet, "[SOBLRPM3 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_1) + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia4Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_2 < CommandValueMapping.maxRPM) {
				applet.parametriLetti.livelliBloccoRPM_2 += CommandValueMapping.cmd1FValue;
				Utils.inviaComando(applet, "[SOBLRPM4 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia4Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_2 > 0) {
				applet.parametriLetti.livelliBloccoRPM_2 -= CommandValueMapping.cmd1FValue;
				Utils.inviaComando(applet, "[SOBLRPM4 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_2) + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia5Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_3 < CommandValueMapping.maxRPM) {
				applet.parametriLetti.livelliBloccoRPM_3 += CommandValueMapping.cmd1GValue;
				Utils.inviaComando(applet, "[SOBLRPM5 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia5Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_3 > 0) {
				applet.parametriLetti.livelliBloccoRPM_3 -= CommandValueMapping.cmd1GValue;
				Utils.inviaComando(applet, "[SOBLRPM5 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_3) + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia6Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_4 < CommandValueMapping.maxRPM) {
				applet.parametriLetti.livelliBloccoRPM_4 += CommandValueMapping.cmd1HValue;
				Utils.inviaComando(applet, "[SOBLRPM6 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia6Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_4 > 0) {
				applet.parametriLetti.livelliBloccoRPM_4 -= CommandValueMapping.cmd1HValue;
				Utils.inviaComando(applet, "[SOBLRPM6 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_4) + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioRangeCambioPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.rangeCambio < CommandValueMapping.maxVolt) {
				applet.parametriLetti.rangeCambio += CommandValueMapping.cmd1KValue;
				Utils.inviaComando(applet, "[TOLLEMAR " + String.valueOf(applet.parametriLetti.rangeCambio) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRangeCambioMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.rangeCambio > 0) {
				applet.parametriLetti.rangeCambio -= CommandValueMapping.cmd1KValue;
				Utils.inviaComando(applet, "[TOLLEMAR " + String.valueOf(applet.parametriLetti.rangeCambio) + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiR") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMARR 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia RETRO avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);

				aggiornaParametri(applet);

				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiN") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMARN 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia FOLLE avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);

				aggiornaParametri(applet);

				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi1") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR1 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 1^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);

				aggiornaParametri(applet);

				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi2") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR2 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 2^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi3") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR3 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 3^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi4") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR4 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 4^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi5") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR5 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 5^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi6") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR6 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 6^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioMaxTps") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[MAXVATPS 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura valore massimo del sensore TPS avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione TPS!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioMinTps") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[MINVATPS 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura valore minimo del sensore TPS avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione TPS!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaTpsDownShiftPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.sogliaTpsDownShift < Utils.maxValoreTps) {
				applet.parametriLetti.sogliaTpsDownShift += CommandValueMapping.cmdExtra7Value;
				Utils.inviaComando(applet, "[SOGTPSDW " + String.valueOf(applet.parametriLetti.sogliaTpsDownShift) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaTpsDownShiftMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.sogliaTpsDownShift > Utils.minValoreTps) {
				applet.parametriLetti.sogliaTpsDownShift -= CommandValueMapping.cmdExtra7Value;
				Utils.inviaComando(applet, "[SOGTPSDW " + String.valueOf(applet.parametriLetti.sogliaTpsDownShift) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaTpsUpShiftPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.sogliaTpsUpShift < Utils.maxValoreTps) {
				applet.parametriLetti.sogliaTpsUpShift += CommandValueMapping.cmdExtra8Value;
				Utils.inviaComando(applet, "[SOGTPSUP " + String.valueOf(applet.parametriLetti.sogliaTpsUpShift) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaTpsUpShiftMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.sogliaTpsUpShift > Utils.minValoreTps) {
				applet.parametriLetti.sogliaTpsUpShift -= CommandValueMapping.cmdExtra8Value;
				Utils.inviaComando(applet, "[SOGTPSUP " + String.valueOf(applet.parametriLetti.sogliaTpsUpShift) + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiRPiu") && !applet.offlineMode) {
			if (!applet.parametriLetti.cambioMotociclistico && !applet.parametriLetti.disabledRetro) {
				Utils.checkStatusIsActive(applet);
				if (applet.parametriLetti.soglieCambioMarcia_7 < 5) {
					applet.parametriLetti.soglieCambioMarcia_7 += CommandValueMapping.incSogliaMarcia;
					Utils.inviaComando(applet, "[SSOGMARR " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_7) + "]");
				}
				Utils.activeStatus(applet);
			}
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiRMeno") && !applet.offlineMode) {
			if (!applet.parametriLetti.cambioMotociclistico && !applet.parametriLetti.disabledRetro) {
				Utils.checkStatusIsActive(applet);
				if (applet.parametriLetti.soglieCambioMarcia_7 > 0) {
					applet.parametriLetti.soglieCambioMarcia_7 -= CommandValueMapping.incSogliaMarcia;
					Utils.inviaComando(applet, "[SSOGMARR " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_7) + "]");
				}
				Utils.activeStatus(applet);
			}
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiNPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_6 < 5 && applet.parametriLetti.soglieCambioCiclistico_6 < 5) {
				applet.parametriLetti.soglieCambioMarcia_6 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_6 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMARN " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_6) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiNMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_6 > 0 && applet.parametriLetti.soglieCambioCiclistico_6 > 0) {
				applet.parametriLetti.soglieCambioMarcia_6 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_6 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMARN " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_6) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi1Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_5 < 5 && applet.parametriLetti.soglieCambioCiclistico_5 < 5) {
				applet.parametriLetti.soglieCambioMarcia_5 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_5 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR1 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi1Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_5 > 0 && applet.parametriLetti.soglieCambioCiclistico_5 > 0) {
				applet.parametriLetti.soglieCambioMarcia_5 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_5 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR1 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi2Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_4 < 5 && applet.parametriLetti.soglieCambioCiclistico_4 < 5) {
				applet.parametriLetti.soglieCambioMarcia_4 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_4 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR2 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi2Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_4 > 0 && applet.parametriLetti.soglieCambioCiclistico_4 > 0) {
				applet.parametriLetti.soglieCambioMarcia_4 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_4 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR2 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi3Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_3 < 5 && applet.parametriLetti.soglieCambioCiclistico_3 < 5) {
				applet.parametriLetti.soglieCambioMarcia_3 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_3 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR3 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi3Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_3 > 0 && applet.parametriLetti.soglieCambioCiclistico_3 > 0) {
				applet.parametriLetti.soglieCambioMarcia_3 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_3 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR3 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi4Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_2 < 5 && applet.parametriLetti.soglieCambioCiclistico_2 < 5) {
				applet.parametriLetti.soglieCambioMarcia_2 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_2 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR4 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi4Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_2 > 0 && applet.parametriLetti.soglieCambioCiclistico_2 > 0) {
				applet.parametriLetti.soglieCambioMarcia_2 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_2 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR4 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi5Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_1 < 5 && applet.parametriLetti.soglieCambioCiclistico_1 < 5) {
				applet.parametriLetti.soglieCambioMarcia_1 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_1 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR5 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi5Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_1 > 0 && applet.parametriLetti.soglieCambioCiclistico_1 > 0) {
				applet.parametriLetti.soglieCambioMarcia_1 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_1 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR5 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi6Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_0 < 5 && applet.parametriLetti.soglieCambioCiclistico_0 < 5) {
				applet.parametriLetti.soglieCambioMarcia_0 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_0 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR6 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_0) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi6Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_0 > 0 && applet.parametriLetti.soglieCambioCiclistico_0 > 0) {
				applet.parametriLetti.soglieCambioMarcia_0 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_0 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR6 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_0) + "]");
			}
			Utils.activeStatus(applet);
		}

		if (button.tag.equalsIgnoreCase("btnImpCambioMinSensorePiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.minSensore < 5) {
				applet.parametriLetti.minSensore += CommandValueMapping.incMinMaxSensore;
				Utils.inviaComando(applet, "[MINSENSO " + String.valueOf(applet.parametriLetti.minSensore) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioMinSensoreMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.minSensore > 0) {
				applet.parametriLetti.minSensore -= CommandValueMapping.incMinMaxSensore;
				Utils.inviaComando(applet, "[MINSENSO " + String.valueOf(applet.parametriLetti.minSensore) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioMaxSensorePiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.maxSensore < 5) {
				applet.parametriLetti.maxSensore += CommandValueMapping.incMinMaxSensore;
				Utils.inviaComando(applet, "[MAXSENSO " + String.valueOf(applet.parametriLetti.maxSensore) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioMaxSensoreMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.maxSensore > 0) {
				applet.parametriLetti.maxSensore -= CommandValueMapping.incMinMaxSensore;
				Utils.inviaComando(applet, "[MAXSENSO " + String.valueOf(applet.parametriLetti.maxSensore) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSetTensKartLow") && !applet.offlineMode && applet.parametriLetti.isCambioKart) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[LEMKARTL 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 'L' per kart avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSetTensKartZero") && !applet.offlineMode && applet.parametriLetti.isCambioKart) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[LEMKARTZ 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 'N' per kart avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSetTensKartHigh") && !applet.offlineMode && applet.parametriLetti.isCambioKart) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[LEMKARTH 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 'H' per kart avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}

	}

}
