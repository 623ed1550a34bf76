import g4p_controls.GImageButton;
import g4p_controls.GToggleControl;
import g4p_controls.GValueControl;
import java.io.IOException;

// Handlers that read and update parameters, and the button, slider and checkbox event
// handlers that send commands to the board.
public class EventListener {

	public static void aggiornaParametri( MyFastronik applet) {
		String stringaParametri = null;
		Utils.inviaComando(applet, "[INVPARAM]");
		applet.changing = false;
		while (applet.myPort.available() == 0) {
			applet.delay(10);
		}

		applet.delay(1500);
		if ((applet.myPort != null) && (applet.myPort.available() > 0)) {
			stringaParametri = applet.myPort.readString();
		}

		applet.parametriLetti.popolaParametriEeprom(stringaParametri);

	}

	public static void addButtonEventHelper(MyFastronik myFastronik, GImageButton button) {
		
		if (button.tag.contains("Help")) {

			String params = "cmd.exe /c start " + myFastronik.programPath +"/helper/" + button.tag + ".pdf";
			Utils.logMessages("INFO","Cmd apetura file helper: "+params);

			try {
				Runtime rt = Runtime.getRuntime();
				rt.exec(params);
			} catch (IOException e) {
				Utils.logException(e, "APERTURA PDF");
			}
		}
	}
	

	public static void addSliderEventUtility(MyFastronik myFastronik, GValueControl slider) {

		if (slider != null) {

			if (slider.tag != null) {
				// ******************************************************************************************************************************************
				// Slider luminosità a led
				// ******************************************************************************************************************************************
				if (slider.tag.equalsIgnoreCase("sliderLuminositaLed")) {

					Utils.checkStatusIsActive(myFastronik);

					if (myFastronik.parametriLetti.luminositaLed < slider.getValueI()) {
						myFastronik.parametriLetti.luminositaLed = slider.getValueI();
						Utils.inviaComandoNoSound(myFastronik, "[LUMINLED " + String.valueOf(myFastronik.parametriLetti.luminositaLed) + "]");
					} else {
						myFastronik.parametriLetti.luminositaLed = slider.getValueI();
						Utils.inviaComandoNoSound(myFastronik, "[LUMINLED " + String.valueOf(myFastronik.parametriLetti.luminositaLed) + "]");
					}

					Utils.activeStatus(myFastronik);
				}
				// ******************************************************************************************************************************************
				
			}
		}
	}

	public static void addCheckboxEventImpostazioniCambio(MyFastronik myFastronik, GToggleControl checkbox) {

		if (checkbox.tag.contains("checkboxImpCambioRpmX2")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.rpmX2= !myFastronik.parametriLetti.rpmX2;

			if (myFastronik.parametriLetti.rpmX2 ) {
				Utils.inviaComando(myFastronik, "[MOLRPMX2 1]");

			} else {
				Utils.inviaComando(myFastronik, "[MOLRPMX2 0]");
			}
			Utils.activeStatus(myFastronik);
		}

		if (checkbox.tag.contains("checkboxImpCambioCalcoloRpmDaRatio")) {

			myFastronik.refreshingCanvas = true;

			myFastronik.parametriProg.calcoloRpmDaRatio = !myFastronik.parametriProg.calcoloRpmDaRatio;


		}
		
		if (checkbox.tag.contains("checkboxImpCambioIsCambioMotociclistico")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			
			myFastronik.parametriLetti.cambioMotociclistico = true;
			myFastronik.parametriLetti.disabledRetro = false;
			myFastronik.parametriLetti.isCambioKart = false;

			Utils.inviaComando(myFastronik, "[CAMBMOTO 1]");
			Utils.inviaComandoNoSound(myFastronik, "[DISRETRO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[CAMBKART 0]");
			
			Utils.activeStatus(myFastronik);

		}
		
		if (checkbox.tag.contains("checkboxImpCambioNotCambioMotociclistico")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			
			myFastronik.parametriLetti.cambioMotociclistico = false;
			myFastronik.parametriLetti.disabledRetro = false;
			myFastronik.parametriLetti.isCambioKart = false;

			Utils.inviaComando(myFastronik, "[CAMBMOTO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[DISRETRO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[CAMBKART 0]");
			
			Utils.activeStatus(myFastronik);

		}
		
		if (checkbox.tag.contains("checkboxImpCambioCambioAutoNoRetro")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			
			myFastronik.parametriLetti.cambioMotociclistico = false;
			myFastronik.parametriLetti.disabledRetro = true;
			myFastronik.parametriLetti.isCambioKart = false;

			Utils.inviaComando(myFastronik, "[CAMBMOTO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[DISRETRO 1]");
			Utils.inviaComandoNoSound(myFastronik, "[CAMBKART 0]");
			
			Utils.activeStatus(myFastronik);

		}
		
		if (checkbox.tag.contains("checkboxImpCambioCambioKart")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			
			myFastronik.parametriLetti.cambioMotociclistico = false;
			myFastronik.parametriLetti.disabledRetro = false;
			myFastronik.parametriLetti.isCambioKart = true;

			Utils.inviaComando(myFastronik, "[CAMBMOTO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[DISRETRO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[CAMBKART 1]");
			
			Utils.activeStatus(myFastronik);

		}
		
		if (checkbox.tag.contains("checkboxImpCambioLimitatore")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			
			myFastronik.parametriLetti.limRPMEnabled = !myFastronik.parametriLetti.limRPMEnabled;

			if (myFastronik.parametriLetti.limRPMEnabled) {
				Utils.inviaComando(myFastronik, "[ENBLORPM 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENBLORPM 0]");
			}
			
			Utils.activeStatus(myFastronik);

		}
		
	}

	public static void addCheckboxEventHome(MyFastronik myFastronik, GToggleControl checkbox) {

		if (checkbox.tag.contains("checkboxAbilitaHelper")) {
			myFastronik.refreshingCanvas = true;

		}

	}

	public static void addCheckboxEventStatus(MyFastronik myFastronik, GToggleControl checkbox) {

		if (checkbox.tag.contains("checkboxAbilitaPopupStatus")) {
			myFastronik.refreshingCanvas = true;

		}

	}


	public static void addCheckboxEventUtility(MyFastronik myFastronik, GToggleControl checkbox) {
		

		// ******************************************************************************************************************************************
		// Checkbox Abilita bolccoRPM
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityAbilitaBloccoRPM")) {
			
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.abilitaBloccoRPM = !myFastronik.parametriLetti.abilitaBloccoRPM;

			if (myFastronik.parametriLetti.abilitaBloccoRPM) {
				Utils.inviaComando(myFastronik, "[ENBLCRPM 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENBLCRPM 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// Abilitazione strategia d'accensione in salita
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityEnableStrategyUp")) {
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.enableStrategyUp = !myFastronik.parametriLetti.enableStrategyUp;

			if (myFastronik.parametriLetti.enableStrategyUp) {
				Utils.inviaComando(myFastronik, "[ENSTRAUP 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENSTRAUP 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// Abilitazione strategia d'accensione in discesa
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityEnableStrategyDown")) {
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.enableStrategyDown = !myFastronik.parametriLetti.enableStrategyDown;

			if (myFastronik.parametriLetti.enableStrategyDown) {
				Utils.inviaComando(myFastronik, "[ENSTRADW 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENSTRADW 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// BLOCCO ATTUATORI DA TEMPERATURA ELEVATA
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityBloccoAttuatoriTempElevata")) {
			
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.bloccoAttuatoriTempElevata = !myFastronik.parametriLetti.bloccoAttuatoriTempElevata;

			if (myFastronik.parametriLetti.bloccoAttuatoriTempElevata) {
				Utils.inviaComando(myFastronik, "[BLOCATTU 1]");
			} else {
				Utils.inviaComando(myFastronik, "[BLOCATTU 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		
		// ******************************************************************************************************************************************
		// LED IS RGB
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityLedIsRgb")) {
			
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.ledIsRgb = !myFastronik.parametriLetti.ledIsRgb;

			if (myFastronik.parametriLetti.ledIsRgb) {
				Utils.inviaComando(myFastronik, "[LEDISRGB 1]");
			} else {
				Utils.inviaComando(myFastronik, "[LEDISRGB 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		
		// ******************************************************************************************************************************************
		// Abilitazione Bluetooth
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityEnableBluetooth")) {
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.enableBluetooth = !myFastronik.parametriLetti.enableBluetooth;

			if (myFastronik.parametriLetti.enableBluetooth) {
				Utils.inviaComando(myFastronik, "[ENMOBLUE 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENMOBLUE 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************

		// ******************************************************************************************************************************************
		// Inverti uscite
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityInvertiUscite")) {
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.invertiUscite = !myFastronik.parametriLetti.invertiUscite;

			if (myFastronik.parametriLetti.invertiUscite) {
				Utils.inviaComando(myFastronik, "[INVEUSCI 1]");
			} else {
				Utils.inviaComando(myFastronik, "[INVEUSCI 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************

		// ******************************************************************************************************************************************
		// Abilita closed loop
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityAbilitaClosedLoop")) {
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.abilitaClosedLoop = !myFastronik.parametriLetti.abilitaClosedLoop;

			if (myFastronik.parametriLetti.abilitaClosedLoop) {
				Utils.inviaComando(myFastronik, "[ENACLOOP 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENACLOOP 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// Abilita input TPS
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityEnableTPS")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.enableTPS = !myFastronik.parametriLetti.enableTPS;

			if (myFastronik.parametriLetti.enableTPS) {
				Utils.inviaComando(myFastronik, "[ENABLTPS 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENABLTPS 0]");
			}
			
			Utils.activeStatus(myFastronik);

		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// Segnale sensore crescente
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilitySegnaleSensoreCrescente")) {
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.segnaleSensoreCrescente = !myFastronik.parametriLetti.segnaleSensoreCrescente;

			if (myFastronik.parametriLetti.segnaleSensoreCrescente) {
				Utils.inviaComando(myFastronik, "[SESENCRE 1]");
			} else {
				Utils.inviaComando(myFastronik, "[SESENCRE 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// Segnale sensore TPS crescente
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilitySegnaleTPSCrescente")) {
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.segnaleTPSCrescente = !myFastronik.parametriLetti.segnaleTPSCrescente;

			if (myFastronik.parametriLetti.segnaleTPSCrescente) {
				Utils.inviaComando(myFastronik, "[SETPSCRE 1]");
			} else {
				Utils.inviaComando(myFastronik, "[SETPSCRE 0]");
			}
			Utils.activeStatus(myFastronik);

		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// GESTIONE CLOSED LOOP SOGLIA
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityGestioneClosedLoopSoglia")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.gestioneClosedLoopSoglia = !myFastronik.parametriLetti.gestioneClosedLoopSoglia;

			if (myFastronik.parametriLetti.gestioneClosedLoopSoglia) {
				Utils.inviaComando(myFastronik, "[GECLOSUS 1]");
			} else {
				Utils.inviaComando(myFastronik, "[GECLOSUS 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// INPUT AS FRIZIONE
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityInputAsFrizione")) {
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.inputAsFrizione = !myFastronik.parametriLetti.inputAsFrizione;

			if (myFastronik.parametriLetti.inputAsFrizione) {
				Utils.inviaComando(myFastronik, "[INPISFRI 1]");
			} else {
				Utils.inviaComando(myFastronik, "[INPISFRI 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// SELETTORE ANALOGICO
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilitySelettoreAnalogico")) {
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.selettoreAnalogico = !myFastronik.parametriLetti.selettoreAnalogico;

			if (myFastronik.parametriLetti.selettoreAnalogico) {
				Utils.inviaComando(myFastronik, "[SELEANAL 1]");
			} else {
				Utils.inviaComando(myFastronik, "[SELEANAL 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// ABILITA ALR UP
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityIsActiveALRUp")) {
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.isActiveALRUp = !myFastronik.parametriLetti.isActiveALRUp;

			if (myFastronik.parametriLetti.isActiveALRUp) {
				Utils.inviaComando(myFastronik, "[ENBALRUP 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENBALRUP 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// ABILITA ALR DOWN
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityIsActiveALRDown")) {
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.isActiveALRDown = !myFastronik.parametriLetti.isActiveALRDown;

			if (myFastronik.parametriLetti.isActiveALRDown) {
				Utils.inviaComando(myFastronik, "[ENBALRDW 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENBALRDW 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
	}
}
