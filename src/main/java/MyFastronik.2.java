import g4p_controls.GCheckbox;
import g4p_controls.GEditableTextControl;
import g4p_controls.GEvent;
import g4p_controls.GImageButton;
import g4p_controls.GTextField;
import g4p_controls.GToggleControl;
import g4p_controls.GValueControl;
import g4p_controls.GWinData;

import gifAnimation.Gif;

import processing.core.PApplet;
import processing.core.PImage;

public class MyFastronik extends PApplet {

	public boolean foundDevice = false;


	public boolean refreshingCanvas;

	ParametriProgramma parametriProg = new ParametriProgramma(prefs);


	Gif myAnimation;

	public void changeAppIcon(PImage img) {
		surface.setIcon(img);
	}

	public void changeAppTitle(String title) {
		surface.setTitle(title);
	}

	

	public void settings() {
		size(Utils.larghezzaGui, Utils.altezzaGui);
	}



	public void handleButtonEvents(GImageButton button, GEvent event) {

		refreshingCanvas = true;

		try {
			EventListener.addButtonEventHelper(this, button);

			EventListener.addButtonEventGlobali(this, button);

			EventListener.addButtonEventHomePage(this, button);

			EventListener.addButtonEventStatus(this, button);

			EventListener.addButtonEventImpostazioniCambio(this, button);

			EventListener.addButtonEventUtility(this, button);

			EventListener.addButtonEventRecovery(this, button);

			EventListener.addButtonEventUpShift(this, button);

			EventListener.addButtonEventDownShift(this, button);

			EventListener.addButtonEventCAN(this, button);

		}

		catch (Exception e) {
			foundDevice = false;
			parametriProg.realTimeStatus = false;
			Utils.logException(e, "ERRORE SU handleButtonEvents");
			riconnetti();
		}

	}

	public void handleSliderEvents(GValueControl slider, GEvent event) {

		refreshingCanvas = true;

		try {
			EventListener.addSliderEventUtility(this, slider);
		}

		catch (Exception e) {
			foundDevice = false;
			parametriProg.realTimeStatus = false;
			Utils.logException(e, "ERRORE SU handleSliderEvents");
			riconnetti();
		}

	}

	public void handleTextEvents(GEditableTextControl textControl,
			GEvent event) {

		refreshingCanvas = true;

		try {
			if (event.equals(GEvent.LOST_FOCUS)) {
				EventListener.addTextEventImpostazioniCambio(this, textControl);
			}

		}

		catch (Exception e) {
			foundDevice = false;
			parametriProg.realTimeStatus = false;
			Utils.logException(e, "ERRORE SU handleTextEvents");
			riconnetti();
		}

	}

	public void handleToggleControlEvents(GToggleControl checkbox,
			GEvent event) {

		refreshingCanvas = true;

		try {
			EventListener.addCheckboxEventImpostazioniCambio(this, checkbox);
			EventListener.addCheckboxEventHome(this, checkbox);
			EventListener.addCheckboxEventStatus(this, checkbox);

			EventListener.addCheckboxEventUtility(this, checkbox);

			EventListener.addCheckboxEventRecovery(this, checkbox);

			EventListener.addCheckboxEventDownshift(this, checkbox);

			EventListener.addCheckboxEventUpshift(this, checkbox);

			EventListener.addCheckboxEventCAN(this, checkbox);
		}

		catch (Exception e) {
			foundDevice = false;
			parametriProg.realTimeStatus = false;
			Utils.logException(e, "ERRORE SU handleToggleControlEvents");
			riconnetti();
		}

	}

	public void disegnaSplashScreen(PApplet appc, GWinData data) {
		try {
			appc.image(myAnimation, 0, 0);

		} catch (Exception e) {
			Utils.logException(e, "ERRORE SU disegnaSplashScreen");
		}
	}

	public void disegnaStatusPopup(PApplet appc, GWinData data) {
		try {
			if (checkboxAbilitaPopupStatus != null &&
					checkboxAbilitaPopupStatus.isSelected()) {
				appc.background(loadImage(
						Utils.urlStatusPopup));

				if (parametriProg.realTimeStatus) {
					DisegnaParametri.parametriStatusPopup(this, appc);
				}
			}
		}

		catch (Exception e) {
			Utils.logException(e, "ERRORE SU disegnaStatusPopup");
			e.printStackTrace();
		}
	}


	GCheckbox checkboxAbilitaPopupStatus;

	GImageButton btnRecoveryPrecaricoDown;
	GImageButton btnRecoveryTempoCutOffUp;
	GImageButton btnRecoveryTempoCutOffDown;
	GImageButton btnRecoveryTempoBlipUp;
	GImageButton btnRecoveryTempoBlipDown;

	GImageButton btnTAttuatoreDownRecoveryPiu;
	GImageButton btnTAttuatoreDownRecoveryMeno;
	GImageButton btnTAttuatoreUpRecoveryPiu;
	GImageButton btnTAttuatoreUpRecoveryMeno;

	GImageButton btnOffsetTAttuatoreUpRecoveryPiu;
	GImageButton btnOffsetTAttuatoreUpRecoveryMeno;
	GImageButton btnOffsetTAttuatoreDownRecoveryPiu;
	GImageButton btnOffsetTAttuatoreDownRecoveryMeno;



	GImageButton btnCutOffPostBlipRecoveryPiu;
	GImageButton btnCutOffPostBlipRecoveryMeno;
	GImageButton btnCutOffPreBlipRecoveryPiu;
	GImageButton btnCutOffPreBlipRecoveryMeno;

	GImageButton btnTimeoutPrecaricoBlipRecoveryPiu;
	GImageButton btnTimeoutPrecaricoBlipRecoveryMeno;

	GTextField recoveryPrecarico;
	GTextField recoveryTempoCutOff;
	GTextField recoveryTempoBlip;
	GTextField recoveryTAttuatoreDown;
	GTextField recoveryTAttuatoreUp;

	GTextField recoveryOffsetTAttuatoreUp;
	GTextField recoveryOffsetTAttuatoreDown;

	GTextField recoveryCutOffPostBlip;
	GTextField recoveryCutOffPreBlip;

	GTextField recoveryTimeoutPrecaricoBlip;

	// UPSHIFT

	GCheckbox checkboxUpshiftGestioneHSAUpshift_0;
	GCheckbox checkboxUpshiftGestioneHSAUpshift_1;
	GCheckbox checkboxUpshiftGestioneHSAUpshift_2;
	GCheckbox checkboxUpshiftGestioneHSAUpshift_3;
	GCheckbox checkboxUpshiftGestioneHSAUpshift_4;

	GImageButton btnUpshiftHelpAttuatoreCambio;
	GImageButton btnUpshiftHelpCutOff;
	GImageButton btnUpshiftHelpHSA;

	GImageButton btnUpshiftTimeoutPiu;
	GImageButton btnUpshiftTimeoutMeno;
	GImageButton btnUpshiftPotenzaPiu;
	GImageButton btnUpshiftPotenzaMeno;
	GImageButton btnUpshiftPrecaricoPiu;
	GImageButton btnUpshiftPrecaricoMeno;
	GImageButton btnUpshiftPotenzaPrecaricoPiu;
	GImageButton btnUpshiftPotenzaPrecaricoMeno;
	GImageButton btnUpshiftPotenzaPostcaricoPiu;
	GImageButton btnUpshiftPotenzaPostcaricoMeno;
	GImageButton btnUpshiftFinePrecaricoPiu;
	GImageButton btnUpshiftFinePrecaricoMeno;
	GImageButton btnUpshiftCutOff1Piu;
	GImageButton btnUpshiftCutOff1Meno;
	GImageButton btnUpshiftOffsetMulticolpoPiu;
	GImageButton btnUpshiftOffsetMulticolpoMeno;
	GImageButton btnUpshiftDelayCutOffMultiPiu;
	GImageButton btnUpshiftDelayCutOffMultiMeno;
	GImageButton btnUpshiftT1HSAPiu;
	GImageButton btnUpshiftT1HSAMeno;
	GImageButton btnUpshiftT2HSAPiu;
	GImageButton btnUpshiftT2HSAMeno;
	GImageButton btnUpshiftT3HSAPiu;
	GImageButton btnUpshiftT3HSAMeno;
	GImageButton btnUpshiftPostCaricoPiu;
	GImageButton btnUpshiftPostCaricoMeno;
	GImageButton btnUpshiftRangeCambioPiu;
	GImageButton btnUpshiftRangeCambioMeno;
	GImageButton btnUpshiftOverCutPiu;
	GImageButton btnUpshiftOverCutMeno;

	GImageButton btnUpshiftTSgancioRetryPiu;
	GImageButton btnUpshiftTSgancioRetryMeno;
	GImageButton btnUpshiftDurataRetryColpoPiu;
	GImageButton btnUpshiftDurataRetryColpoMeno;
	GImageButton btnUpshiftDurataRetryPausaPiu;
	GImageButton btnUpshiftDurataRetryPausaMeno;
	GImageButton btnUpshiftTentativiRetryPiu;
	GImageButton btnUpshiftTentativiRetryMeno;
	GImageButton btnUpshiftAnticipoCutPiu;
	GImageButton btnUpshiftAnticipoCutMeno;

	GTextField upshiftTimeout;
	GTextField upshiftPotenza;
	GTextField upshiftPrecarico;
	GTextField upshiftPotenzaPrecarico;
	GTextField upshiftPotenzaPostcarico;
	GTextField upshiftFinePrecaricoMV;
	GTextField upshiftFinePrecarico;
	GTextField upshiftCutOff1;
	GTextField upshiftOffsetMulticolpo;
	GTextField upshiftDelayCutOffMulti;
	GTextField upshiftT1HSA;
	GTextField upshiftT2HSA;
	GTextField upshiftT3HSA;
	GTextField upshiftPostCarico;
	GTextField upshiftRangeCambioMV;
	GTextField upshiftRangeCambio;
	GTextField upshiftOverCut;
	GTextField upshiftTSgancioRetryMV;
	GTextField upshiftTSgancioRetry;
	GTextField upshiftDurataRetryColpo;
	GTextField upshiftDurataRetryPausa;
	GTextField upshiftTentativiRetry;
	GTextField upshiftAnticipoCut;

	// DOWNSHIFT

	GCheckbox checkboxDownshiftGestioneHSADownshift_0;
	GCheckbox checkboxDownshiftGestioneHSADownshift_1;
	GCheckbox checkboxDownshiftGestioneHSADownshift_2;
	GCheckbox checkboxDownshiftGestioneHSADownshift_3;
	GCheckbox checkboxDownshiftGestioneHSADownshift_4;

	GCheckbox checkboxDownshiftEnableCutoffPostBlip;

	GImageButton btnDownshiftHelpAttuatoreCambio;
	GImageButton btnDownshiftHelpCutOff;
	GImageButton btnDownshiftHelpHSA;
	GImageButton btnDownshiftHelpBlipper;

	GImageButton btnDownshiftTimeoutPiu;
	GImageButton btnDownshiftTimeoutMeno;
	GImageButton btnDownshiftPotenzaPiu;
	GImageButton btnDownshiftPotenzaMeno;
	GImageButton btnDownshiftPrecaricoPiu;
	GImageButton btnDownshiftPrecaricoMeno;
	GImageButton btnDownshiftPotenzaPrecaricoPiu;
	GImageButton btnDownshiftPotenzaPrecaricoMeno;
	GImageButton btnDownshiftPotenzaPostcaricoPiu;
	GImageButton btnDownshiftPotenzaPostcaricoMeno;
	GImageButton btnDownshiftMVFinePrecaricoDownPiu;
	GImageButton btnDownshiftMVFinePrecaricoDownMeno;
	GImageButton btnDownshiftBlip5Piu;
	GImageButton btnDownshiftBlip5Meno;
	GImageButton btnDownshiftAnticipoBlipPiu;
	GImageButton btnDownshiftAnticipoBlipMeno;
	GImageButton btnDownshiftTensioneFileBlipPiu;
	GImageButton btnDownshiftTensioneFileBlipMeno;
	GImageButton btnDownshiftPreBlipPiu;
	GImageButton btnDownshiftPreBlipMeno;
	GImageButton btnDownshiftAntispintaPiu;
	GImageButton btnDownshiftAntispintaMeno;
	GImageButton btnDownshiftOffsetMulticolpoPiu;
	GImageButton btnDownshiftOffsetMulticolpoMeno;
	GImageButton btnDownshiftT1HSAPiu;
	GImageButton btnDownshiftT1HSAMeno;
	GImageButton btnDownshiftT2HSAPiu;
	GImageButton btnDownshiftT2HSAMeno;
	GImageButton btnDownshiftT3HSAPiu;
	GImageButton btnDownshiftT3HSAMeno;
	GImageButton btnDownshiftRangeCambioPiu;
	GImageButton btnDownshiftRangeCambioMeno;

	GImageButton btnDownshiftTSgancioRetryPiu;
	GImageButton btnDownshiftTSgancioRetryMeno;
	GImageButton btnDownshiftDurataRetryColpoPiu;
	GImageButton btnDownshiftDurataRetryColpoMeno;
	GImageButton btnDownshiftDurataRetryPausaPiu;
	GImageButton btnDownshiftDurataRetryPausaMeno;
	GImageButton btnDownshiftTentativiRetryPiu;
	GImageButton btnDownshiftTentativiRetryMeno;
	GImageButton btnDownshiftPostcaricoPiu;
	GImageButton btnDownshiftPostcaricoMeno;
	


	GTextField downshiftTimeout;
	GTextField downshiftPotenza;
	GTextField downshiftPrecarico;
	GTextField downshiftPotenzaPrecarico;
	GTextField downshiftPotenzaPostcarico;
	GTextField downshiftMVFinePrecaricoDown;
	GTextField downshiftMVFinePrecaricoDownMV;
	GTextField downshiftBlip5;
	GTextField downshiftAnticipoBlip;
	GTextField downshiftTensioneFileBlip;
	GTextField downshiftTensioneFileBlipMV;
	GTextField downshiftPreBlip;
	GTextField downshiftAntispinta;
	GTextField downshiftOffsetMulticolpo;
	GTextField downshiftT1HSA;
	GTextField downshiftT2HSA;
	GTextField downshiftT3HSA;
	GTextField downshiftRangeCambio;
	GTextField downshiftRangeCambioMV;
	GTextField downshiftTSgancioRetry;
	GTextField downshiftTSgancioRetryMV;
	GTextField downshiftDurataRetryColpo;
	GTextField downshiftDurataRetryPausa;
	GTextField downshiftTentativiRetry;
	GTextField downshiftPostcarico;

	// CANBUS parametri
	GCheckbox checkboxCanbusEnableRPM;
	GCheckbox checkboxCanbusEnablePaddle;

}
