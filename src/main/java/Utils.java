/*
 * Holds the shared constants and static helpers of the MyFastronik Processing sketch: resource
 * paths, button image triples, linear calibration constants, page-switching routines, serial
 * command senders, unit conversions, file logging, needle drawing and the parser for the
 * controller's status frame. Each abilita routine sets the applet's in*Page flags for its page,
 * hides the other pages' widgets through their disabilita counterparts, then shows its own, so one
 * page's controls are on screen at a time. The serial helpers and the parser all go through
 * applet.myPort, and the parser fills applet.parametriProg, which checkStatusIsActive and
 * activeStatus use as a pause-and-resume pair. Sound failures are written to a log file under the
 * user's home; parse failures are dropped.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

import processing.core.PImage;

/**
 * Package-private and made only of static members, so nothing here is per instance; but none of
 * the public static fields is final, so any code can reassign them and the new value is seen by
 * every caller.
 */
class Utils {

	public static String urlDownload = "http://www.shifter-vendor.example/drupal/download/";

	public static String urlUpdatePackage = "FIRMWARE_VERSION.zip";

	public static String urlUpdatePackageV3 = "FIRMWARE_VERSION_V3.zip";

	/**
	 * Both paths begin and end with '/', so they can sit between a base directory and a file name
	 * without adding a separator on either side.
	 */
	public static String pathMyFastronikV2_64Bit = "/myFastronikV2_64bit/";

	public static String pathMyFastronikV2_32Bit = "/myFastronikV2_32bit/";

	public static String urlFastronikProperties = "prop/fastronik.properties";

	public static String favonico = "images/myfastronik_logo.png";

	public static String urlHomePage = "images/myfastronik_home.bmp";

	public static String urlImpostazioniCambioPage = "images/myfastronik_impostazioni_cambio.bmp";

	public static String urlRecoveryPage = "images/myfastronik_recovery.bmp";

	public static String urlImgCheckbox = "images/checkbox_checked.png";

	public static String urlStatusPage = "images/myfastronik_status.bmp";

	public static String urlUpShiftPage = "images/myfastronik_upshift.bmp";

	public static String urlDownShiftPage = "images/myfastronik_downshift.bmp";

	public static String urlUtilityPage = "images/myfastronik_utility.bmp";

	public static String urlCANPage = "images/myfastronik_CAN.bmp";

	/**
	 * drawNeedle passes this path straight to Processing's loadImage, which resolves a relative
	 * path against the sketch's data folder, and it does so on each call.
	 */
	public static String urlNeedle = "images/needle.png";

	public static String urlLite = "images/myfastronik_lite.bmp";

	public static String urlLogo = "images/logo.jpg";

	public static String urlLogoGif = "images/logo.gif";

	public static String urlStatusPopup = "images/myfastronik_status_popup.bmp";

	/**
	 * A plain upper bound; calcolaRpmMotore does not check its cylinder count against it, so any
	 * limit must be enforced by whoever edits the value.
	 */
	public static int maxNumeroCilindri = 12;

	/**
	 * Width and height of 800 by 600 pixels; keep both in step if the layout is resized, since
	 * they are read separately.
	 */
	public static int larghezzaGui = 800;

	public static int altezzaGui = 600;

	// Grafico tensione batteria
	public static float yBattMax = 25.2f;
	/**
	 * The two (x, y) points (3.20, 21.0) and (3.84, 25.2) fix the line used by
	 * calcolaTensioneBatteria and calcolaTensioneBatteriaFloat: slope 4.2 / 0.64 = 6.5625 and
	 * intercept 25.2 - 6.5625 * 3.84, which comes to about zero, so the mapping is close to y =
	 * 6.5625 x.
	 */
	public static float yBattMin = 21.0f;
	public static float xBattMax = 3.84f;
	public static float xBattMin = 3.20f;

	// Grafico temperatura
	public static float yTempMax = 100.0f;
	/**
	 * Here x falls as y rises: xTempMax 0.40 pairs with yTempMax 100 and xTempMin 2.73 with
	 * yTempMin 19, so calcolaTemperatura gets a negative slope of 81 / -2.33, about -34.76, and an
	 * intercept of about 113.91.
	 */
	public static float yTempMin = 19.0f;
	public static float xTempMax = 0.40f;
	public static float xTempMin = 2.73f;

	// Valori TPS
	public static float minValoreTps = 0.0f;
	/**
	 * A 0 to 5 range; convertiInPercentuale takes its own bounds as arguments and does not read
	 * these fields.
	 */
	public static float maxValoreTps = 5.0f;

	/**
	 * Null until some other code assigns it; clickSound builds its file path from it, so while it
	 * is null the path becomes "null/sounds/button_click.wav" and each click ends in a logged
	 * failure.
	 */
	public static String dataPath;

	/**
	 * Each button array holds three image paths: a base image and then, in slots two and three,
	 * the same _hover image; strBtnHomeStatus alone repeats the base image in slot three. Keep
	 * three entries in this order when adding a button.
	 */
	public static String[] strBtnLiteCaricaFw = { "images/btn/btn_lite_carica_fw.png", "images/btn/btn_lite_carica_fw_hover.png",
			"images/btn/btn_lite_carica_fw_hover.png" };

	public static String[] strBtnLiteApriDataFw = { "images/btn/btn_lite_apri_data.png", "images/btn/btn_lite_apri_data_hover.png",
			"images/btn/btn_lite_apri_data_hover.png" };

	public static String[] strBtnLiteConnetti = { "images/btn/btn_lite_connetti.png", "images/btn/btn_lite_connetti_hover.png",
			"images/btn/btn_lite_connetti_hover.png" };

	public static String[] strBtnLiteStart = { "images/btn/btn_lite_start.png", "images/btn/btn_lite_start_hover.png",
			"images/btn/btn_lite_start_hover.png" };

	public static String[] strBtnLiteStop = { "images/btn/btn_lite_stop.png", "images/btn/btn_lite_stop_hover.png",
			"images/btn/btn_lite_stop_hover.png" };

	public static String[] strBtnImpCambioLeggiTensione = { "images/btn/btn_leggi_tensione.png", "images/btn/btn_leggi_tensione_hover.png",
			"images/btn/btn_leggi_tensione_hover.png" };

	public static String[] strBtnImpCambioLeggiR = { "images/btn/btn_leggi_R.png", "images/btn/btn_leggi_R_hover.png",
			"images/btn/btn_leggi_R_hover.png" };

	public static String[] strBtnImpCambioLeggiN = { "images/btn/btn_leggi_N.png", "images/btn/btn_leggi_N_hover.png",
			"images/btn/btn_leggi_N_hover.png" };

	public static String[] strBtnImpCambioLeggi1 = { "images/btn/btn_leggi_1.png", "images/btn/btn_leggi_1_hover.png",
			"images/btn/btn_leggi_1_hover.png" };

	public static String[] strBtnImpCambioLeggi2 = { "images/btn/btn_leggi_2.png", "images/btn/btn_leggi_2_hover.png",
			"images/btn/btn_leggi_2_hover.png" };

	public static String[] strBtnImpCambioLeggi3 = { "images/btn/btn_leggi_3.png", "images/btn/btn_leggi_3_hover.png",
			"images/btn/btn_leggi_3_hover.png" };

	public static String[] strBtnImpCambioLeggi4 = { "images/btn/btn_leggi_4.png", "images/btn/btn_leggi_4_hover.png",
			"images/btn/btn_leggi_4_hover.png" };

	public static String[] strBtnImpCambioLeggi5 = { "images/btn/btn_leggi_5.png", "images/btn/btn_leggi_5_hover.png",
			"images/btn/btn_leggi_5_hover.png" };

	public static String[] strBtnImpCambioLeggi6 = { "images/btn/btn_leggi_6.png", "images/btn/btn_leggi_6_hover.png",
			"images/btn/btn_leggi_6_hover.png" };

	public static String[] strBtnImpCambioMinTps = { "images/btn/btn_min_tps.png", "images/btn/btn_min_tps_hover.png",
			"images/btn/btn_min_tps_hover.png" };

	public static String[] strBtnImpCambioMaxTps = { "images/btn/btn_max_tps.png", "images/btn/btn_max_tps_hover.png",
			"images/btn/btn_max_tps_hover.png" };

	public static String[] strBtnImpCambioCalcolaRPM = { "images/btn/btn_calcola_rpm.png", "images/btn/btn_calcola_rpm_hover.png",
			"images/btn/btn_calcola_rpm_hover.png" };

	/**
	 * The order fixes each label's index in the array, so inserting a new entry shifts the index
	 * of every later label; appending keeps existing indices stable.
	 */
	public static String[] strListaVersioniPCB = new String[] { "V3", "V4", "V4.3", "Fast-logic", "Fast-logic-can" };

	public static String[] strBtninfo = { "images/btn/btn_info.png", "images/btn/btn_info_hover.png", "images/btn/btn_info_hover.png" };

	public static String[] strBtnUpdateFw = { "images/btn/btn_update_fw.png", "images/btn/btn_update_fw_hover.png",
			"images/btn/btn_update_fw_hover.png" };

	public static String[] strBtnLeggi = { "images/btn/btn_leggi.png", "images/btn/btn_leggi_hover.png",
			"images/btn/btn_leggi_hover.png" };

	public static String[] strBtnSalva = { "images/btn/btn_salva.png", "images/btn/btn_salva_hover.png",
			"images/btn/btn_salva_hover.png" };

	public static String[] strBtnLeggiTab = { "images/btn/btn_leggi_tab.png", "images/btn/btn_leggi_tab_hover.png",
			"images/btn/btn_leggi_tab_hover.png" };

	public static String[] strBtnSalvaTab = { "images/btn/btn_salva_tab.png", "images/btn/btn_salva_tab_hover.png",
			"images/btn/btn_salva_tab_hover.png" };

	public static String[] strBtnFrecciaUp = { "images/btn/btn_freccia_up.png", "images/btn/btn_freccia_up_hover.png",
			"images/btn/btn_freccia_up_hover.png" };

	public static String[] strBtnFrecciaDown = { "images/btn/btn_freccia_down.png", "images/btn/btn_freccia_down_hover.png",
			"images/btn/btn_freccia_down_hover.png" };

	public static String[] strBtnHomeStatus = { "images/btn/btn_home_status.png", "images/btn/btn_home_status_hover.png",
			"images/btn/btn_home_status.png" };

	public static String[] strBtnHomeImpCambio = { "images/btn/btn_home_imp_cambio.png", "images/btn/btn_home_imp_cambio_hover.png",
			"images/btn/btn_home_imp_cambio_hover.png" };

	public static String[] strBtnHomeUtility = { "images/btn/btn_home_utility.png", "images/btn/btn_home_utility_hover.png",
			"images/btn/btn_home_utility_hover.png" };

	public static String[] strBtnHomeRecovery = { "images/btn/btn_home_recovery.png", "images/btn/btn_home_recovery_hover.png",
			"images/btn/btn_home_recovery_hover.png" };

	public static String[] strBtnHomeUpShift = { "images/btn/btn_home_upshift.png", "images/btn/btn_home_upshift_hover.png",
			"images/btn/btn_home_upshift_hover.png" };

	public static String[] strBtnHomeDownShift = { "images/btn/btn_home_downshift.png", "images/btn/btn_home_downshift_hover.png",
			"images/btn/btn_home_downshift_hover.png" };

	public static String[] strBtnHomeSalvaConf = { "images/btn/btn_home_salvaconf.png", "images/btn/btn_home_salvaconf_hover.png",
			"images/btn/btn_home_salvaconf_hover.png" };

	public static String[] strBtnHomeRipristinaConf = { "images/btn/btn_home_ripristinaconf.png",
			"images/btn/btn_home_ripristinaconf_hover.png", "images/btn/btn_home_ripristinaconf_hover.png" };

	public static String[] strBtnHomeConnetti = { "images/btn/btn_home_connetti.png", "images/btn/btn_home_connetti_hover.png",
			"images/btn/btn_home_connetti_hover.png" };

	public static String[] strBtnHomeOffline = { "images/btn/btn_home_offline.png", "images/btn/btn_home_offline_hover.png",
			"images/btn/btn_home_offline_hover.png" };

	public static String[] strBtnHomeCAN = { "images/btn/btn_home_can.png", "images/btn/btn_home_can_hover.png",
			"images/btn/btn_home_can_hover.png" };

	public static String[] strBtnStatusStart = { "images/btn/btn_status_start.png", "images/btn/btn_status_start_hover.png",
			"images/btn/btn_status_start_hover.png" };

	public static String[] strBtnStatusStop = { "images/btn/btn_status_stop.png", "images/btn/btn_status_stop_hover.png",
			"images/btn/btn_status_stop_hover.png" };

	public static String[] strBtnStatusApriConsole = { "images/btn/btn_status_apri_console.png",
			"images/btn/btn_status_apri_console_hover.png", "images/btn/btn_status_apri_console_hover.png" };

	public static String[] strBtnApriCartella = { "images/btn/btn_utility_apri_cartella.png",
			"images/btn/btn_utility_apri_cartella_hover.png", "images/btn/btn_utility_apri_cartella_hover.png" };

	public static String[] strBtnCarica = { "images/btn/btn_utility_carica.png",
			"images/btn/btn_utility_carica_hover.png", "images/btn/btn_utility_carica_hover.png" };

	public static String[] strBtnUtilityTestAttUp = { "images/btn/btn_utility_test_att_up.png",
			"images/btn/btn_utility_test_att_up_hover.png", "images/btn/btn_utility_test_att_up_hover.png" };

	public static String[] strBtnUtilityTestAttDown = { "images/btn/btn_utility_test_att_down.png",
			"images/btn/btn_utility_test_att_down_hover.png", "images/btn/btn_utility_test_att_down_hover.png" };

	public static String[] strBtnUtilityTestAttBlip = { "images/btn/btn_utility_test_att_blip.png",
			"images/btn/btn_utility_test_att_blip_hover.png", "images/btn/btn_utility_test_att_blip_hover.png" };

	public static String[] strBtnUtilityTestCutoff = { "images/btn/btn_utility_test_cutoff.png",
			"images/btn/btn_utility_test_cutoff_hover.png", "images/btn/btn_utility_test_cutoff_hover.png" };
	
	public static String[] strBtnUtilityTestLed = { "images/btn/btn_utility_test_led.png",
			"images/btn/btn_utility_test_led_hover.png", "images/btn/btn_utility_test_led_hover.png" };

	/**
	 * Opens the home page. It sets inHomePage and clears the other seven page flags, hides the
	 * widgets of the seven other pages through their disabilita methods, then shows the eleven
	 * home buttons. The hiding runs before the showing, so whatever this page shows wins over a
	 * hide from another list. Every widget field read here must already exist; a null one throws
	 * NullPointerException.
	 */
	public static void abilitaPulsantiHome(MyFastronik applet) {

		applet.inHomePage = true;
		applet.inStatusPage = false;
		applet.inUtilityPage = false;
		applet.inUpShiftPage = false;
		applet.inDownShiftPage = false;
		applet.inRecoveryPage = false;
		applet.inImpostazioniPage = false;
		applet.inCANPage = false;

		// #######################
		// DISABILITA ALTRI BOTTONI
		// #######################
		disabilitaPulsantiDownShift(applet);
		// Besides hiding the status widgets, this call turns btnLeggi and btnSalva visible, so
		// they stay on screen on the home page.
		disabilitaPulsantiStatus(applet);
		disabilitaPulsantiImpCambio(applet);
		disabilitaPulsantiRecovery(applet);
		disabilitaPulsantiUpShift(applet);
		disabilitaPulsantiUtility(applet);
		disabilitaPulsantiCan(applet);

		// #######################
		// ATTIVA BOTTONI HOME
		// #######################

		applet.btnHomeStatus.setVisible(true);

		applet.btnHomeImpCambio.setVisible(true);

		applet.btnHomeUtility.setVisible(true);

		applet.btnHomeRecovery.setVisible(true);

		applet.btnHomeUpShift.setVisible(true);

		applet.btnHomeDownShift.setVisible(true);

		// Only this method sets SalvaConf and RipristinaConf visible; disabilitaPulsantiHome hides
		// them together with the navigation buttons whenever another page opens.
		applet.btnHomeSalvaConf.setVisible(true);

		applet.btnHomeRipristinaConf.setVisible(true);

		applet.btnHomeConnetti.setVisible(true);

		applet.btnHomeOffline.setVisible(true);

		applet.btnHomeCAN.setVisible(true);

	}

	/**
	 * Hides the two CAN checkboxes, which are the only widgets abilitaPulsantiCAN shows; add any
	 * new CAN control to both methods or it will stay visible on other pages.
	 */
	public static void disabilitaPulsantiCan(MyFastronik applet) {
		applet.checkboxCanbusEnableRPM.setVisible(false);
		applet.checkboxCanbusEnablePaddle.setVisible(false);
	}

	/**
	 * Hides the same eleven buttons abilitaPulsantiHome shows and touches no page flag, leaving
	 * that to the caller. Every other abilita method in this class calls it.
	 */
	public static void disabilitaPulsantiHome(MyFastronik applet) {

		applet.btnHomeStatus.setVisible(false);

		applet.btnHomeImpCambio.setVisible(false);

		applet.btnHomeUtility.setVisible(false);

		applet.btnHomeRecovery.setVisible(false);

		applet.btnHomeUpShift.setVisible(false);

		applet.btnHomeDownShift.setVisible(false);

		applet.btnHomeSalvaConf.setVisible(false);

		applet.btnHomeRipristinaConf.setVisible(false);

		applet.btnHomeConnetti.setVisible(false);

		applet.btnHomeOffline.setVisible(false);

		applet.btnHomeCAN.setVisible(false);

	}

	/**
	 * Opens the status page: sets inStatusPage, hides the other pages, then shows the start, stop
	 * and console buttons, the two sliders, the popup checkbox and the readout labels for TPS,
	 * sensor, rpm, battery, temperatures and centring.
	 */
	public static void abilitaPulsantiStatus(MyFastronik applet) {

		applet.inHomePage = false;
		applet.inStatusPage = true;
		applet.inUtilityPage = false;
		applet.inUpShiftPage = false;
		applet.inDownShiftPage = false;
		applet.inRecoveryPage = false;
		applet.inImpostazioniPage = false;
		applet.inCANPage = false;

		// #######################
		// DISABILITA ALTRI BOTTONI
		// #######################
		disabilitaPulsantiDownShift(applet);
		// Home
		disabilitaPulsantiHome(applet);
		disabilitaPulsantiImpCambio(applet);
		disabilitaPulsantiRecovery(applet);
		disabilitaPulsantiUpShift(applet);
		disabilitaPulsantiUtility(applet);
		disabilitaPulsantiCan(applet);

		// #######################
		// BOTTONI STATUS
		// #######################
		applet.btnStatusStart.setVisible(true);
		applet.btnStatusStop.setVisible(true);
		applet.btnStatusApriConsole.setVisible(true);
		// The page just left ran disabilitaPulsantiStatus, which made these two buttons visible;
		// without these explicit false calls they would remain on top of the status page.
		applet.btnLeggi.setVisible(false);
		applet.btnSalva.setVisible(false);
		// The two sliders and the popup checkbox are shown here and hidden in
		// disabilitaPulsantiStatus; keep both lists in step when adding a widget.
		applet.sliderCentraggioMarcia.setVisible(true);
		applet.sliderTensioneBatteria.setVisible(true);
		applet.checkboxAbilitaPopupStatus.setVisible(true);
		applet.statusTPS.setVisible(true);
		applet.statusTPSPerc.setVisible(true);
		applet.statusSensore.setVisible(true);
		applet.statusSensorePerc.setVisible(true);
		applet.statusRPM.setVisible(true);
		applet.statusRPMSec.setVisible(true);
		applet.statusBatteria.setVisible(true);
		applet.statusTemp.setVisible(true);
		applet.statusTempCPU.setVisible(true);
		applet.statusCentraggio.setVisible(true);

	}

	/**
	 * Hides every status widget but switches btnLeggi and btnSalva on. Since each page other than
	 * status calls this, those two buttons are visible on all of them, and abilitaPulsantiStatus
	 * turns them off explicitly.
	 */
	public static void disabilitaPulsantiStatus(MyFastronik applet) {

		applet.btnStatusStart.setVisible(false);
		applet.btnStatusStop.setVisible(false);
		applet.btnStatusApriConsole.setVisible(false);
		applet.sliderCentraggioMarcia.setVisible(false);
		applet.sliderTensioneBatteria.setVisible(false);
		// The inverse of the surrounding lines: leaving the status page reveals these two buttons
		// instead of hiding them.
		applet.btnLeggi.setVisible(true);
		applet.btnSalva.setVisible(true);
		applet.checkboxAbilitaPopupStatus.setVisible(false);
		applet.statusTPS.setVisible(false);
		applet.statusTPSPerc.setVisible(false);
		applet.statusSensore.setVisible(false);
		applet.statusSensorePerc.setVisible(false);
		applet.statusRPM.setVisible(false);
		applet.statusRPMSec.setVisible(false);
		applet.statusBatteria.setVisible(false);
		applet.statusTemp.setVisible(false);
		applet.statusTempCPU.setVisible(false);
		applet.statusCentraggio.setVisible(false);

	}

	/**
	 * Opens the gearbox settings page: sets inImpostazioniPage, hides the other pages, then shows
	 * this page's checkboxes, Piu/Meno stepper pairs, read buttons and value labels. The help
	 * buttons that disabilitaPulsantiImpCambio hides are not shown here.
	 */
	public static void abilitaPulsantiImpCambio(MyFastronik applet) {

		applet.inHomePage = false;
		applet.inStatusPage = false;
		applet.inUtilityPage = false;
		applet.inUpShiftPage = false;
		applet.inDownShiftPage = false;
		applet.inRecoveryPage = false;
		applet.inImpostazioniPage = true;

		// #######################
		// DISABILITA ALTRI BOTTONI
		// #######################
		disabilitaPulsantiDownShift(applet);
		// Home
		disabilitaPulsantiHome(applet);
		disabilitaPulsantiRecovery(applet);
		disabilitaPulsantiStatus(applet);
		disabilitaPulsantiUpShift(applet);
		disabilitaPulsantiUtility(applet);
		disabilitaPulsantiCan(applet);

		// #######################
		// BOTTONI Impostazioni Cambio
		// #######################

		applet.checkboxImpCambioCambioKart.setVisible(true);

		applet.checkboxImpCambioRpmX2.setVisible(true);

		applet.checkboxImpCambioCalcoloRpmDaRatio.setVisible(true);

		applet.checkboxImpCambioIsCambioMotociclistico.setVisible(true);

		applet.checkboxImpCambioNotCambioMotociclistico.setVisible(true);

		applet.checkboxImpCambioLimitatore.setVisible(true);

		applet.checkboxImpCambioCambioAutoNoRetro.setVisible(true);

		// Steppers come in Piu/Meno pairs; each pair is shown with a value label further down, so
		// a new setting needs a pair and a label here and the same three lines in
		// disabilitaPulsantiImpCambio.
		applet.btnImpCambioNumCilindriPiu.setVisible(true);

		applet.btnImpCambioNumCilindriMeno.setVisible(true);

		applet.btnImpCambioRpmBasePiu.setVisible(true);

		applet.btnImpCambioRpmBaseMeno.setVisible(true);

		// Ratio, primary and secondary each get a Piu/Meno pair for gears 1 to 6, twelve buttons
		// per setting.
		applet.btnImpCambioRatioUserMarcia1Piu.setVisible(true);

		applet.btnImpCambioRatioUserMarcia2Piu.setVisible(true);

		applet.btnImpCambioRatioUserMarcia3Piu.setVisible(true);

		applet.btnImpCambioRatioUserMarcia4Piu.setVisible(true);

		applet.btnImpCambioRatioUserMarcia5Piu.setVisible(true);

		applet.btnImpCambioRatioUserMarcia6Piu.setVisible(true);

		applet.btnImpCambioRatioUserMarcia1Meno.setVisible(true);

		applet.btnImpCambioRatioUserMarcia2Meno.setVisible(true);

		applet.btnImpCambioRatioUserMarcia3Meno.setVisible(true);

		applet.btnImpCambioRatioUserMarcia4Meno.setVisible(true);

		applet.btnImpCambioRatioUserMarcia5Meno.setVisible(true);

		applet.btnImpCambioRatioUserMarcia6Meno.setVisible(true);

		applet.btnImpCambioPrimarioMarcia1Piu.setVisible(true);

		applet.btnImpCambioPrimarioMarcia2Piu.setVisible(true);

		applet.btnImpCambioPrimarioMarcia3Piu.setVisible(true);

		applet.btnImpCambioPrimarioMarcia4Piu.setVisible(true);

		applet.btnImpCambioPrimarioMarcia5Piu.setVisible(true);

		applet.btnImpCambioPrimarioMarcia6Piu.setVisible(true);

		applet.btnImpCambioPrimarioMarcia1Meno.setVisible(true);

		applet.btnImpCambioPrimarioMarcia2Meno.setVisible(true);

		applet.btnImpCambioPrimarioMarcia3Meno.setVisible(true);

		applet.btnImpCambioPrimarioMarcia4Meno.setVisible(true);

		applet.btnImpCambioPrimarioMarcia5Meno.setVisible(true);

		applet.btnImpCambioPrimarioMarcia6Meno.setVisible(true);

		applet.btnImpCambioSecondarioMarcia1Piu.setVisible(true);

		applet.btnImpCambioSecondarioMarcia2Piu.setVisible(true);

		applet.btnImpCambioSecondarioMarcia3Piu.setVisible(true);

		applet.btnImpCambioSecondarioMarcia4Piu.setVisible(true);

		applet.btnImpCambioSecondarioMarcia5Piu.setVisible(true);

		applet.btnImpCambioSecondarioMarcia6Piu.setVisible(true);

		applet.btnImpCambioSecondarioMarcia1Meno.setVisible(true);

		applet.btnImpCambioSecondarioMarcia2Meno.setVisible(true);

		applet.btnImpCambioSecondarioMarcia3Meno.setVisible(true);

		applet.btnImpCambioSecondarioMarcia4Meno.setVisible(true);

		applet.btnImpCambioSecondarioMarcia5Meno.setVisible(true);

		applet.btnImpCambioSecondarioMarcia6Meno.setVisible(true);

		// The rpm lock threshold replaces gear 1 with a Recovery entry, so it too has six pairs:
		// Recovery and gears 2 to 6.
		applet.btnImpCambioSogliaBloccoRpmMarciaRecoveryPiu.setVisible(true);

		applet.btnImpCambioSogliaBloccoRpmMarcia2Piu.setVisible(true);

		applet.btnImpCambioSogliaBloccoRpmMarcia3Piu.setVisible(true);

		applet.btnImpCambioSogliaBloccoRpmMarcia4Piu.setVisible(true);

		applet.btnImpCambioSogliaBloccoRpmMarcia5Piu.setVisible(true);

		applet.btnImpCambioSogliaBloccoRpmMarcia6Piu.setVisible(true);

		applet.btnImpCambioSogliaBloccoRpmMarciaRecoveryMeno.setVisible(true);

		applet.btnImpCambioSogliaBloccoRpmMarcia2Meno.setVisible(true);

		applet.btnImpCambioSogliaBloccoRpmMarcia3Meno.setVisible(true);

		applet.btnImpCambioSogliaBloccoRpmMarcia4Meno.setVisible(true);

		applet.btnImpCambioSogliaBloccoRpmMarcia5Meno.setVisible(true);

		applet.btnImpCambioSogliaBloccoRpmMarcia6Meno.setVisible(true);

		applet.btnImpCambioRangeCambioPiu.setVisible(true);

		applet.btnImpCambioRangeCambioMeno.setVisible(true);

		// Read buttons for positions R, N and 1 to 6; each position later gets its own Piu/Meno
		// pair and two labels, a plain one and one with the MV suffix.
		applet.btnImpCambioLeggiR.setVisible(true);

		applet.btnImpCambioLeggiN.setVisible(true);

		applet.btnImpCambioLeggi1.setVisible(true);

		applet.btnImpCambioLeggi2.setVisible(true);

		applet.btnImpCambioLeggi3.setVisible(true);

		applet.btnImpCambioLeggi4.setVisible(true);

		applet.btnImpCambioLeggi5.setVisible(true);

		applet.btnImpCambioLeggi6.setVisible(true);

		applet.btnImpCambioNumeroDentiPiu.setVisible(true);

		applet.btnImpCambioNumeroDentiMeno.setVisible(true);

		// The min and max TPS buttons have no Piu/Meno pair; their values appear in
		// impCambioMinTps and impCambioMaxTps below.
		applet.btnImpCambioMinTps.setVisible(true);

		applet.btnImpCambioMaxTps.setVisible(true);

		applet.btnImpCambioSogliaTpsDownShiftMeno.setVisible(true);

		applet.btnImpCambioSogliaTpsDownShiftPiu.setVisible(true);

		applet.btnImpCambioSogliaTpsUpShiftMeno.setVisible(true);

		applet.btnImpCambioSogliaTpsUpShiftPiu.setVisible(true);

		applet.btnImpCambioSogliaCalcolaRPM.setVisible(true);
		
		// One Piu/Meno pair for each of the eight read positions, R, N and 1 to 6, in the same
		// order as the read buttons above.
		applet.btnImpCambioLeggiRPiu.setVisible(true);
		
		applet.btnImpCambioLeggiRMeno.setVisible(true);
		
		applet.btnImpCambioLeggiNPiu.setVisible(true);
		
		applet.btnImpCambioLeggiNMeno.setVisible(true);
		
		applet.btnImpCambioLeggi1Piu.setVisible(true);
		
		applet.btnImpCambioLeggi1Meno.setVisible(true);
		
		applet.btnImpCambioLeggi2Piu.setVisible(true);
		
		applet.btnImpCambioLeggi2Meno.setVisible(true);
		
		applet.btnImpCambioLeggi3Piu.setVisible(true);
		
		applet.btnImpCambioLeggi3Meno.setVisible(true);
		
		applet.btnImpCambioLeggi4Piu.setVisible(true);
		
		applet.btnImpCambioLeggi4Meno.setVisible(true);
		
		applet.btnImpCambioLeggi5Piu.setVisible(true);
		
		applet.btnImpCambioLeggi5Meno.setVisible(true);
		
		applet.btnImpCambioLeggi6Piu.setVisible(true);

		applet.btnImpCambioLeggi6Meno.setVisible(true);
		
		// The sensor min and max steppers pair with impCambioMinSensore and impCambioMaxSensore
		// further down.
		applet.btnImpCambioMinSensorePiu.setVisible(true);

		applet.btnImpCambioMinSensoreMeno.setVisible(true);

		applet.btnImpCambioMaxSensorePiu.setVisible(true);

		applet.btnImpCambioMaxSensoreMeno.setVisible(true);

		// Value labels, one per stepper group above; they follow the same order so a missing line
		// is easy to spot against the button list.
		applet.impCambioNumCilindri.setVisible(true);

		applet.impCambioRpmBase.setVisible(true);

		applet.impCambioRatioUserMarcia1.setVisible(true);

		applet.impCambioRatioUserMarcia2.setVisible(true);

		applet.impCambioRatioUserMarcia3.setVisible(true);

		applet.impCambioRatioUserMarcia4.setVisible(true);

		applet.impCambioRatioUserMarcia5.setVisible(true);

		applet.impCambioRatioUserMarcia6.setVisible(true);

		applet.impCambioPrimarioMarcia1.setVisible(true);

		applet.impCambioPrimarioMarcia2.setVisible(true);

		applet.impCambioPrimarioMarcia3.setVisible(true);

		applet.impCambioPrimarioMarcia4.setVisible(true);

		applet.impCambioPrimarioMarcia5.setVisible(true);

		applet.impCambioPrimarioMarcia6.setVisible(true);

		applet.impCambioSecondarioMarcia1.setVisible(true);

		applet.impCambioSecondarioMarcia2.setVisible(true);

		applet.impCambioSecondarioMarcia3.setVisible(true);

		applet.impCambioSecondarioMarcia4.setVisible(true);

		applet.impCambioSecondarioMarcia5.setVisible(true);

		applet.impCambioSecondarioMarcia6.setVisible(true);

		applet.impCambioSogliaBloccoRpmMarciaRecovery.setVisible(true);

		applet.impCambioSogliaBloccoRpmMarcia2.setVisible(true);

		applet.impCambioSogliaBloccoRpmMarcia3.setVisible(true);

		applet.impCambioSogliaBloccoRpmMarcia4.setVisible(true);

		applet.impCambioSogliaBloccoRpmMarcia5.setVisible(true);

		applet.impCambioSogliaBloccoRpmMarcia6.setVisible(true);

		// Range and each gear position have both a plain label and an MV label; show and hide them
		// together.
		applet.impCambioRangeCambio.setVisible(true);

		applet.impCambioRangeCambioMV.setVisible(true);

		applet.impCambioR.setVisible(true);

		applet.impCambioN.setVisible(true);

		applet.impCambio1.setVisible(true);

		applet.impCambio2.setVisible(true);

		applet.impCambio3.setVisible(true);

		applet.impCambio4.setVisible(true);

		applet.impCambio5.setVisible(true);

		applet.impCambio6.setVisible(true);

		applet.impCambioRMV.setVisible(true);

		applet.impCambioNMV.setVisible(true);

		applet.impCambio1MV.setVisible(true);

		applet.impCambio2MV.setVisible(true);

		applet.impCambio3MV.setVisible(true);

		applet.impCambio4MV.setVisible(true);

		applet.impCambio5MV.setVisible(true);

		applet.impCambio6MV.setVisible(true);

		applet.impCambioMinSensore.setVisible(true);

		applet.impCambioMaxSensore.setVisible(true);

		applet.impCambioMinTps.setVisible(true);

		applet.impCambioMaxTps.setVisible(true);

		applet.impCambioSogliaTpsDownShift.setVisible(true);

		applet.impCambioSogliaTpsUpShift.setVisible(true);

		applet.impCambioNumeroDenti.setVisible(true);

		// The kart tension trio (low, zero, high) has three labels and three set buttons;
		// impCambiotensKartHigh is spelled with a lowercase t, so match the name exactly when
		// searching.
		applet.impCambioTensKartLow.setVisible(true);

		applet.impCambioTensKartZero.setVisible(true);

		applet.impCambiotensKartHigh.setVisible(true);

		applet.btnImpCambioSetTensKartLow.setVisible(true);

		applet.btnImpCambioSetTensKartZero.setVisible(true);

		applet.btnImpCambioSetTensKartHigh.setVisible(true);

	}

	/**
	 * Hides everything abilitaPulsantiImpCambio shows plus this page's eight help buttons; it sets
	 * no page flag.
	 */
	public static void disabilitaPulsantiImpCambio(MyFastronik applet) {

		applet.checkboxImpCambioCambioKart.setVisible(false);

		applet.checkboxImpCambioRpmX2.setVisible(false);

		applet.checkboxImpCambioCalcoloRpmDaRatio.setVisible(false);

		applet.checkboxImpCambioIsCambioMotociclistico.setVisible(false);

		applet.checkboxImpCambioNotCambioMotociclistico.setVisible(false);

		applet.checkboxImpCambioLimitatore.setVisible(false);

		applet.checkboxImpCambioCambioAutoNoRetro.setVisible(false);

		applet.btnImpCambioNumCilindriPiu.setVisible(false);

		applet.btnImpCambioNumCilindriMeno.setVisible(false);

		applet.btnImpCambioRpmBasePiu.setVisible(false);

		applet.btnImpCambioRpmBaseMeno.setVisible(false);

		applet.btnImpCambioRatioUserMarcia1Piu.setVisible(false);

		applet.btnImpCambioRatioUserMarcia2Piu.setVisible(false);

		applet.btnImpCambioRatioUserMarcia3Piu.setVisible(false);

		applet.btnImpCambioRatioUserMarcia4Piu.setVisible(false);

		applet.btnImpCambioRatioUserMarcia5Piu.setVisible(false);

		applet.btnImpCambioRatioUserMarcia6Piu.setVisible(false);

		applet.btnImpCambioRatioUserMarcia1Meno.setVisible(false);

		applet.btnImpCambioRatioUserMarcia2Meno.setVisible(false);

		applet.btnImpCambioRatioUserMarcia3Meno.setVisible(false);

		applet.btnImpCambioRatioUserMarcia4Meno.setVisible(false);

		applet.btnImpCambioRatioUserMarcia5Meno.setVisible(false);

		applet.btnImpCambioRatioUserMarcia6Meno.setVisible(false);

		applet.btnImpCambioPrimarioMarcia1Piu.setVisible(false);

		applet.btnImpCambioPrimarioMarcia2Piu.setVisible(false);

		applet.btnImpCambioPrimarioMarcia3Piu.setVisible(false);

		applet.btnImpCambioPrimarioMarcia4Piu.setVisible(false);

		applet.btnImpCambioPrimarioMarcia5Piu.setVisible(false);

		applet.btnImpCambioPrimarioMarcia6Piu.setVisible(false);

		applet.btnImpCambioPrimarioMarcia1Meno.setVisible(false);

		applet.btnImpCambioPrimarioMarcia2Meno.setVisible(false);

		applet.btnImpCambioPrimarioMarcia3Meno.setVisible(false);

		applet.btnImpCambioPrimarioMarcia4Meno.setVisible(false);

		applet.btnImpCambioPrimarioMarcia5Meno.setVisible(false);

		applet.btnImpCambioPrimarioMarcia6Meno.setVisible(false);

		applet.btnImpCambioSecondarioMarcia1Piu.setVisible(false);

		applet.btnImpCambioSecondarioMarcia2Piu.setVisible(false);

		applet.btnImpCambioSecondarioMarcia3Piu.setVisible(false);

		applet.btnImpCambioSecondarioMarcia4Piu.setVisible(false);

		applet.btnImpCambioSecondarioMarcia5Piu.setVisible(false);

		applet.btnImpCambioSecondarioMarcia6Piu.setVisible(false);

		applet.btnImpCambioSecondarioMarcia1Meno.setVisible(false);

		applet.btnImpCambioSecondarioMarcia2Meno.setVisible(false);

		applet.btnImpCambioSecondarioMarcia3Meno.setVisible(false);

		applet.btnImpCambioSecondarioMarcia4Meno.setVisible(false);

		applet.btnImpCambioSecondarioMarcia5Meno.setVisible(false);

		applet.btnImpCambioSecondarioMarcia6Meno.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarciaRecoveryPiu.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarcia2Piu.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarcia3Piu.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarcia4Piu.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarcia5Piu.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarcia6Piu.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarciaRecoveryMeno.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarcia2Meno.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarcia3Meno.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarcia4Meno.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarcia5Meno.setVisible(false);

		applet.btnImpCambioSogliaBloccoRpmMarcia6Meno.setVisible(false);

		applet.btnImpCambioRangeCambioPiu.setVisible(false);

		applet.btnImpCambioRangeCambioMeno.setVisible(false);

		applet.btnImpCambioLeggiR.setVisible(false);

		applet.btnImpCambioLeggiN.setVisible(false);

		applet.btnImpCambioLeggi1.setVisible(false);

		applet.btnImpCambioLeggi2.setVisible(false);

		applet.btnImpCambioLeggi3.setVisible(false);

		applet.btnImpCambioLeggi4.setVisible(false);

		applet.btnImpCambioLeggi5.setVisible(false);

		applet.btnImpCambioLeggi6.setVisible(false);

		applet.btnImpCambioNumeroDentiPiu.setVisible(false);

		applet.btnImpCambioNumeroDentiMeno.setVisible(false);

		applet.btnImpCambioMinTps.setVisible(false);

		applet.btnImpCambioMaxTps.setVisible(false);

		applet.btnImpCambioSogliaTpsDownShiftMeno.setVisible(false);

		applet.btnImpCambioSogliaTpsDownShiftPiu.setVisible(false);

		applet.btnImpCambioSogliaTpsUpShiftMeno.setVisible(false);

		applet.btnImpCambioSogliaTpsUpShiftPiu.setVisible(false);

		applet.btnImpCambioSogliaCalcolaRPM.setVisible(false);

		// None of these eight help buttons is set visible anywhere in this class, so a page switch
		// made through these methods leaves them hidden.
		applet.btnImpCambioHelpImpostazioniCambio.setVisible(false);

		applet.btnImpCambioHelpBloccoRPM.setVisible(false);

		applet.btnImpCambioHelpImpostazioniRPMMotore.setVisible(false);

		applet.btnImpCambioHelpPosizioneCambio.setVisible(false);

		applet.btnImpCambioHelpTipoCambio.setVisible(false);

		applet.btnImpCambioHelpImpostaTPS.setVisible(false);

		applet.btnImpCambioHelpTrasduttoreSecondario.setVisible(false);

		applet.btnImpCambioHelpIndicePosizioneCambio.setVisible(false);

		applet.btnImpCambioLeggiRPiu.setVisible(false);
		
		applet.btnImpCambioLeggiRMeno.setVisible(false);
		
		applet.btnImpCambioLeggiNPiu.setVisible(false);
		
		applet.btnImpCambioLeggiNMeno.setVisible(false);
		
		applet.btnImpCambioLeggi1Piu.setVisible(false);
		
		applet.btnImpCambioLeggi1Meno.setVisible(false);
		
		applet.btnImpCambioLeggi2Piu.setVisible(false);
		
		applet.btnImpCambioLeggi2Meno.setVisible(false);
		
		applet.btnImpCambioLeggi3Piu.setVisible(false);
		
		applet.btnImpCambioLeggi3Meno.setVisible(false);
		
		applet.btnImpCambioLeggi4Piu.setVisible(false);
		
		applet.btnImpCambioLeggi4Meno.setVisible(false);
		
		applet.btnImpCambioLeggi5Piu.setVisible(false);
		
		applet.btnImpCambioLeggi5Meno.setVisible(false);
		
		applet.btnImpCambioLeggi6Piu.setVisible(false);

		applet.btnImpCambioLeggi6Meno.setVisible(false);
		
		applet.btnImpCambioMinSensorePiu.setVisible(false);

		applet.btnImpCambioMinSensoreMeno.setVisible(false);

		applet.btnImpCambioMaxSensorePiu.setVisible(false);

		applet.btnImpCambioMaxSensoreMeno.setVisible(false);

		applet.impCambioNumCilindri.setVisible(false);

		applet.impCambioRpmBase.setVisible(false);

		applet.impCambioRatioUserMarcia1.setVisible(false);

		applet.impCambioRatioUserMarcia2.setVisible(false);

		applet.impCambioRatioUserMarcia3.setVisible(false);

		applet.impCambioRatioUserMarcia4.setVisible(false);

		applet.impCambioRatioUserMarcia5.setVisible(false);

		applet.impCambioRatioUserMarcia6.setVisible(false);

		applet.impCambioPrimarioMarcia1.setVisible(false);

		applet.impCambioPrimarioMarcia2.setVisible(false);

		applet.impCambioPrimarioMarcia3.setVisible(false);

		applet.impCambioPrimarioMarcia4.setVisible(false);

		applet.impCambioPrimarioMarcia5.setVisible(false);

		applet.impCambioPrimarioMarcia6.setVisible(false);

		applet.impCambioSecondarioMarcia1.setVisible(false);

		applet.impCambioSecondarioMarcia2.setVisible(false);

		applet.impCambioSecondarioMarcia3.setVisible(false);

		applet.impCambioSecondarioMarcia4.setVisible(false);

		applet.impCambioSecondarioMarcia5.setVisible(false);

		applet.impCambioSecondarioMarcia6.setVisible(false);

		applet.impCambioSogliaBloccoRpmMarciaRecovery.setVisible(false);

		applet.impCambioSogliaBloccoRpmMarcia2.setVisible(false);

		applet.impCambioSogliaBloccoRpmMarcia3.setVisible(false);

		applet.impCambioSogliaBloccoRpmMarcia4.setVisible(false);

		applet.impCambioSogliaBloccoRpmMarcia5.setVisible(false);

		applet.impCambioSogliaBloccoRpmMarcia6.setVisible(false);

		applet.impCambioRangeCambio.setVisible(false);

		applet.impCambioRangeCambioMV.setVisible(false);

		applet.impCambioR.setVisible(false);

		applet.impCambioN.setVisible(false);

		applet.impCambio1.setVisible(false);

		applet.impCambio2.setVisible(false);

		applet.impCambio3.setVisible(false);

		applet.impCambio4.setVisible(false);

		applet.impCambio5.setVisible(false);

		applet.impCambio6.setVisible(false);

		applet.impCambioRMV.setVisible(false);

		applet.impCambioNMV.setVisible(false);

		applet.impCambio1MV.setVisible(false);

		applet.impCambio2MV.setVisible(false);

		applet.impCambio3MV.setVisible(false);

		applet.impCambio4MV.setVisible(false);

		applet.impCambio5MV.setVisible(false);

		applet.impCambio6MV.setVisible(false);

		applet.impCambioMinSensore.setVisible(false);

		applet.impCambioMaxSensore.setVisible(false);

		applet.impCambioMinTps.setVisible(false);

		applet.impCambioMaxTps.setVisible(false);

		applet.impCambioSogliaTpsDownShift.setVisible(false);

		applet.impCambioSogliaTpsUpShift.setVisible(false);

		applet.impCambioNumeroDenti.setVisible(false);

		applet.impCambioTensKartLow.setVisible(false);

		applet.impCambioTensKartZero.setVisible(false);

		applet.impCambiotensKartHigh.setVisible(false);

		applet.btnImpCambioSetTensKartLow.setVisible(false);

		applet.btnImpCambioSetTensKartZero.setVisible(false);

		applet.btnImpCambioSetTensKartHigh.setVisible(false);

	}

	/**
	 * Opens the utility page: sets inUtilityPage and clears the other page flags, hides the other
	 * pages, then shows sixteen checkboxes, the steppers, the five test buttons, the firmware
	 * update button and the value labels.
	 */
	public static void abilitaPulsantiUtility(MyFastronik applet) {

		applet.inHomePage = false;
		applet.inStatusPage = false;
		applet.inUtilityPage = true;
		applet.inUpShiftPage = false;
		applet.inDownShiftPage = false;
		applet.inRecoveryPage = false;
		applet.inImpostazioniPage = false;
		applet.inCANPage = false;

		// #######################
		// DISABILITA ALTRI BOTTONI
		// #######################
		disabilitaPulsantiDownShift(applet);
		// Home
		disabilitaPulsantiHome(applet);
		disabilitaPulsantiImpCambio(applet);
		disabilitaPulsantiRecovery(applet);
		disabilitaPulsantiStatus(applet);
		disabilitaPulsantiUpShift(applet);
		disabilitaPulsantiCan(applet);

		// #######################
		// BOTTONI Utility
		// #######################

		applet.checkboxUtilityAbilitaBloccoRPM.setVisible(true);

		applet.checkboxUtilityIsActiveALRUp.setVisible(true);

		applet.checkboxUtilityIsActiveALRDown.setVisible(true);

		applet.checkboxUtilityBloccoAttuatoriTempElevata.setVisible(true);

		applet.checkboxUtilityInvertiUscite.setVisible(true);

		applet.checkboxUtilityAbilitaClosedLoop.setVisible(true);

		applet.checkboxUtilityEnableTPS.setVisible(true);

		applet.checkboxUtilityEnableStrategyUp.setVisible(true);

		applet.checkboxUtilityEnableStrategyDown.setVisible(true);

		applet.checkboxUtilitySegnaleSensoreCrescente.setVisible(true);

		applet.checkboxUtilitySegnaleTPSCrescente.setVisible(true);

		applet.checkboxUtilityGestioneClosedLoopSoglia.setVisible(true);

		applet.checkboxUtilityInputAsFrizione.setVisible(true);

		applet.checkboxUtilityLedIsRgb.setVisible(true);

		applet.checkboxUtilityEnableBluetooth.setVisible(true);

		applet.checkboxUtilitySelettoreAnalogico.setVisible(true);

		// Delay and duration steppers for the up and down ALR settings, four Piu/Meno pairs in
		// all.
		applet.btnUtilityRitardoALRUpPiu.setVisible(true);

		applet.btnUtilityRitardoALRUpMeno.setVisible(true);

		applet.btnUtilityDurataALRUpPiu.setVisible(true);

		applet.btnUtilityDurataALRUpMeno.setVisible(true);

		applet.btnUtilityRitardoALRDownPiu.setVisible(true);

		applet.btnUtilityRitardoALRDownMeno.setVisible(true);

		applet.btnUtilityDurataALRDownPiu.setVisible(true);

		applet.btnUtilityDurataALRDownMeno.setVisible(true);

		// Battery and temperature thresholds; their values appear in utilitySogliaBatteria and
		// utilitySogliaTemp at the end of the method.
		applet.btnUtilitySogliaBatteriaPiu.setVisible(true);

		applet.btnUtilitySogliaBatteriaMeno.setVisible(true);

		applet.btnUtilitySogliaTempPiu.setVisible(true);

		applet.btnUtilitySogliaTempMeno.setVisible(true);

		applet.btnUtilityTempoMessaFollePiu.setVisible(true);

		applet.btnUtilityTempoMessaFolleMeno.setVisible(true);

		applet.btnUtilityPotenzaFollePrimaPiu.setVisible(true);

		applet.btnUtilityPotenzaFollePrimaMeno.setVisible(true);

		applet.btnUtilityPotenzaInserimentoPrimaPiu.setVisible(true);

		applet.btnUtilityPotenzaInserimentoPrimaMeno.setVisible(true);

		applet.btnUtilityTempoPausaMessaFollePiu.setVisible(true);

		applet.btnUtilityTempoPausaMessaFolleMeno.setVisible(true);

		// Five test buttons (up, down, blip, cutoff, led), each followed further down by a
		// Piu/Meno pair and a time label.
		applet.btnUtilityTestAttUp.setVisible(true);

		applet.btnUtilityTestAttDown.setVisible(true);

		applet.btnUtilityTestAttBlip.setVisible(true);

		applet.btnUtilityTestCutoff.setVisible(true);
		
		applet.btnUtilityTestLed.setVisible(true);

		applet.btnUtilityTempoAttUpPiu.setVisible(true);

		applet.btnUtilityTempoAttUpMeno.setVisible(true);

		applet.btnUtilityTempoAttDownPiu.setVisible(true);

		applet.btnUtilityTempoAttDownMeno.setVisible(true);

		applet.btnUtilityTempoAttBlipPiu.setVisible(true);

		applet.btnUtilityTempoAttBlipMeno.setVisible(true);

		applet.btnUtilityTempoCutoffPiu.setVisible(true);

		applet.btnUtilityTempoCutoffMeno.setVisible(true);

		applet.btnUtilityTempoLedPiu.setVisible(true);

		applet.btnUtilityTempoLedMeno.setVisible(true);

		// The firmware update button lives on this page only, and disabilitaPulsantiUtility hides
		// it again.
		applet.btnUtilityUpdateFw.setVisible(true);

		applet.utilityRitardoALRUp.setVisible(true);

		applet.utilityDurataALRUp.setVisible(true);

		applet.utilityRitardoALRDown.setVisible(true);

		applet.utilityDurataALRDown.setVisible(true);

		applet.utilityTempoMessaFolle.setVisible(true);

		applet.utilityPotenzaFollePrima.setVisible(true);

		applet.utilityPotenzaInserimentoPrima.setVisible(true);

		applet.utilityTempoPausaMessaFolle.setVisible(true);

		applet.utilityTempoAttUp.setVisible(true);

		applet.utilityTempoAttDown.setVisible(true);

		applet.utilityTempoAttBlip.setVisible(true);

		applet.utilityTempoCutoff.setVisible(true);

		applet.utilityTempoLed.setVisible(true);

		applet.utilityTempoAttUp.setVisible(true);

		applet.utilityTempoAttDown.setVisible(true);

		applet.utilityTempoAttBlip.setVisible(true);

		applet.utilityTempoCutoff.setVisible(true);

		applet.utilityTempoLed.setVisible(true);

		// The power labels for up, down and blip have no Piu/Meno pair in this method, unlike the
		// time labels.
		applet.utilityPotenzaAttUp.setVisible(true);

		applet.utilityPotenzaAttDown.setVisible(true);

		applet.utilityPotenzaAttBlip.setVisible(true);

		applet.utilitySogliaBatteria.setVisible(true);

		applet.utilitySogliaTemp.setVisible(true);

	}

	/**
	 * Hides everything abilitaPulsantiUtility shows plus this page's five help buttons; it changes
	 * no page flag.
	 */
	public static void disabilitaPulsantiUtility(MyFastronik applet) {

		applet.checkboxUtilityAbilitaBloccoRPM.setVisible(false);

		applet.checkboxUtilityIsActiveALRUp.setVisible(false);

		applet.checkboxUtilityIsActiveALRDown.setVisible(false);

		applet.checkboxUtilityBloccoAttuatoriTempElevata.setVisible(false);

		applet.checkboxUtilityInvertiUscite.setVisible(false);

		applet.checkboxUtilityAbilitaClosedLoop.setVisible(false);

		applet.checkboxUtilityEnableTPS.setVisible(false);

		applet.checkboxUtilityEnableStrategyUp.setVisible(false);

		applet.checkboxUtilityEnableStrategyDown.setVisible(false);

		applet.checkboxUtilitySegnaleSensoreCrescente.setVisible(false);

		applet.checkboxUtilitySegnaleTPSCrescente.setVisible(false);

		applet.checkboxUtilityGestioneClosedLoopSoglia.setVisible(false);

		applet.checkboxUtilityInputAsFrizione.setVisible(false);

		applet.checkboxUtilityLedIsRgb.setVisible(false);

		applet.checkboxUtilityEnableBluetooth.setVisible(false);

		applet.checkboxUtilitySelettoreAnalogico.setVisible(false);

		applet.btnUtilityRitardoALRUpPiu.setVisible(false);

		applet.btnUtilityRitardoALRUpMeno.setVisible(false);

		applet.btnUtilityDurataALRUpPiu.setVisible(false);

		applet.btnUtilityDurataALRUpMeno.setVisible(false);

		applet.btnUtilityRitardoALRDownPiu.setVisible(false);

		applet.btnUtilityRitardoALRDownMeno.setVisible(false);

		applet.btnUtilityDurataALRDownPiu.setVisible(false);

		applet.btnUtilityDurataALRDownMeno.setVisible(false);

		applet.btnUtilitySogliaBatteriaPiu.setVisible(false);

		applet.btnUtilitySogliaBatteriaMeno.setVisible(false);

		applet.btnUtilitySogliaTempPiu.setVisible(false);

		applet.btnUtilitySogliaTempMeno.setVisible(false);

		applet.btnUtilityTempoMessaFollePiu.setVisible(false);

		applet.btnUtilityTempoMessaFolleMeno.setVisible(false);

		applet.btnUtilityPotenzaFollePrimaPiu.setVisible(false);

		applet.btnUtilityPotenzaFollePrimaMeno.setVisible(false);

		applet.btnUtilityPotenzaInserimentoPrimaPiu.setVisible(false);

		applet.btnUtilityPotenzaInserimentoPrimaMeno.setVisible(false);

		applet.btnUtilityTempoPausaMessaFollePiu.setVisible(false);

		applet.btnUtilityTempoPausaMessaFolleMeno.setVisible(false);

		applet.btnUtilityTestAttUp.setVisible(false);

		applet.btnUtilityTestAttDown.setVisible(false);

		applet.btnUtilityTestAttBlip.setVisible(false);

		applet.btnUtilityTestCutoff.setVisible(false);
		
		applet.btnUtilityTestLed.setVisible(false);

		applet.btnUtilityTempoAttUpPiu.setVisible(false);

		applet.btnUtilityTempoAttUpMeno.setVisible(false);

		applet.btnUtilityTempoAttDownPiu.setVisible(false);

		applet.btnUtilityTempoAttDownMeno.setVisible(false);

		applet.btnUtilityTempoAttBlipPiu.setVisible(false);

		applet.btnUtilityTempoAttBlipMeno.setVisible(false);

		applet.btnUtilityTempoCutoffPiu.setVisible(false);

		applet.btnUtilityTempoCutoffMeno.setVisible(false);

		applet.btnUtilityTempoLedPiu.setVisible(false);

		applet.btnUtilityTempoLedMeno.setVisible(false);

		// These five help buttons are hidden here and set visible by no method in this class.
		applet.btnUtilityHelpFunzioni.setVisible(false);

		applet.btnUtilityHelpALR.setVisible(false);

		applet.btnUtilityHelpFollePrima.setVisible(false);

		applet.btnUtilityHelpBatteria.setVisible(false);

		applet.btnUtilityHelpAttuatore.setVisible(false);

		applet.btnUtilityUpdateFw.setVisible(false);

		applet.utilityRitardoALRUp.setVisible(false);

		applet.utilityDurataALRUp.setVisible(false);

		applet.utilityRitardoALRDown.setVisible(false);

		applet.utilityDurataALRDown.setVisible(false);

		applet.utilityTempoMessaFolle.setVisible(false);

		applet.utilityPotenzaFollePrima.setVisible(false);

		applet.utilityPotenzaInserimentoPrima.setVisible(false);

		applet.utilityTempoPausaMessaFolle.setVisible(false);

		applet.utilityTempoAttUp.setVisible(false);

		applet.utilityTempoAttDown.setVisible(false);

		applet.utilityTempoAttBlip.setVisible(false);

		applet.utilityTempoCutoff.setVisible(false);

		applet.utilityTempoLed.setVisible(false);

		applet.utilityTempoAttUp.setVisible(false);

		applet.utilityTempoAttDown.setVisible(false);

		applet.utilityTempoAttBlip.setVisible(false);

		applet.utilityTempoCutoff.setVisible(false);

		applet.utilityTempoLed.setVisible(false);

		applet.utilityPotenzaAttUp.setVisible(false);

		applet.utilityPotenzaAttDown.setVisible(false);

		applet.utilityPotenzaAttBlip.setVisible(false);

		applet.utilitySogliaBatteria.setVisible(false);

		applet.utilitySogliaTemp.setVisible(false);

	}

	/**
	 * Opens the recovery page: sets inRecoveryPage, hides the other pages, then shows two HSA
	 * checkboxes, eleven stepper pairs and ten value labels.
	 */
	public static void abilitaPulsantiRecovery(MyFastronik applet) {

		applet.inHomePage = false;
		applet.inStatusPage = false;
		applet.inUtilityPage = false;
		applet.inUpShiftPage = false;
		applet.inDownShiftPage = false;
		applet.inRecoveryPage = true;
		applet.inImpostazioniPage = false;
		applet.inCANPage = false;

		// #######################
		// DISABILITA ALTRI BOTTONI
		// #######################
		disabilitaPulsantiDownShift(applet);
		// Home
		disabilitaPulsantiHome(applet);
		disabilitaPulsantiImpCambio(applet);
		disabilitaPulsantiStatus(applet);
		disabilitaPulsantiUpShift(applet);
		disabilitaPulsantiUtility(applet);
		disabilitaPulsantiCan(applet);

		// #######################
		// BOTTONI Recovery
		// #######################

		applet.checkboxRecoveryGestioneHSAUpshift_5.setVisible(true);

		applet.checkboxRecoveryGestioneHSADownshift_5.setVisible(true);

		// The first three steppers use Up/Down suffixes and the rest Piu/Meno, but all still come
		// in twos, one pair per value label below.
		applet.btnRecoveryPrecaricoUp.setVisible(true);

		applet.btnRecoveryPrecaricoDown.setVisible(true);

		applet.btnRecoveryTempoCutOffUp.setVisible(true);

		applet.btnRecoveryTempoCutOffDown.setVisible(true);

		applet.btnRecoveryTempoBlipUp.setVisible(true);

		applet.btnRecoveryTempoBlipDown.setVisible(true);

		applet.btnTAttuatoreDownRecoveryPiu.setVisible(true);

		applet.btnTAttuatoreDownRecoveryMeno.setVisible(true);

		applet.btnTAttuatoreUpRecoveryPiu.setVisible(true);

		applet.btnTAttuatoreUpRecoveryMeno.setVisible(true);

		applet.btnOffsetTAttuatoreUpRecoveryPiu.setVisible(true);

		applet.btnOffsetTAttuatoreUpRecoveryMeno.setVisible(true);

		applet.btnOffsetTAttuatoreDownRecoveryPiu.setVisible(true);

		applet.btnOffsetTAttuatoreDownRecoveryMeno.setVisible(true);

		applet.btnCutOffPostBlipRecoveryPiu.setVisible(true);

		applet.btnCutOffPostBlipRecoveryMeno.setVisible(true);

		applet.btnCutOffPreBlipRecoveryPiu.setVisible(true);

		applet.btnCutOffPreBlipRecoveryMeno.setVisible(true);

		applet.btnTimeoutPrecaricoBlipRecoveryPiu.setVisible(true);

		applet.btnTimeoutPrecaricoBlipRecoveryMeno.setVisible(true);

		// Ten value labels, one per stepper pair, in the same order.
		applet.recoveryPrecarico.setVisible(true);

		applet.recoveryTempoCutOff.setVisible(true);

		applet.recoveryTempoBlip.setVisible(true);

		applet.recoveryTAttuatoreDown.setVisible(true);

		applet.recoveryTAttuatoreUp.setVisible(true);

		applet.recoveryOffsetTAttuatoreUp.setVisible(true);

		applet.recoveryOffsetTAttuatoreDown.setVisible(true);

		applet.recoveryCutOffPostBlip.setVisible(true);

		applet.recoveryCutOffPreBlip.setVisible(true);

		applet.recoveryTimeoutPrecaricoBlip.setVisible(true);

	}

	/**
	 * Hides everything abilitaPulsantiRecovery shows plus four help buttons; it sets no page flag.
	 */
	public static void disabilitaPulsantiRecovery(MyFastronik applet) {

		applet.checkboxRecoveryGestioneHSAUpshift_5.setVisible(false);

		applet.checkboxRecoveryGestioneHSADownshift_5.setVisible(false);

		applet.btnRecoveryPrecaricoUp.setVisible(false);

		applet.btnRecoveryPrecaricoDown.setVisible(false);

		applet.btnRecoveryTempoCutOffUp.setVisible(false);

		applet.btnRecoveryTempoCutOffDown.setVisible(false);

		applet.btnRecoveryTempoBlipUp.setVisible(false);

		applet.btnRecoveryTempoBlipDown.setVisible(false);

		applet.btnTAttuatoreDownRecoveryPiu.setVisible(false);

		applet.btnTAttuatoreDownRecoveryMeno.setVisible(false);

		applet.btnTAttuatoreUpRecoveryPiu.setVisible(false);

		applet.btnTAttuatoreUpRecoveryMeno.setVisible(false);

		applet.btnOffsetTAttuatoreUpRecoveryPiu.setVisible(false);

		applet.btnOffsetTAttuatoreUpRecoveryMeno.setVisible(false);

		applet.btnOffsetTAttuatoreDownRecoveryPiu.setVisible(false);

		applet.btnOffsetTAttuatoreDownRecoveryMeno.setVisible(false);

		applet.btnCutOffPostBlipRecoveryPiu.setVisible(false);

		applet.btnCutOffPostBlipRecoveryMeno.setVisible(false);

		applet.btnCutOffPreBlipRecoveryPiu.setVisible(false);

		applet.btnCutOffPreBlipRecoveryMeno.setVisible(false);

		applet.btnTimeoutPrecaricoBlipRecoveryPiu.setVisible(false);

		applet.btnTimeoutPrecaricoBlipRecoveryMeno.setVisible(false);

		// The four recovery help buttons are only ever hidden in this class.
		applet.btnRecoveryHelpAttuatoreCambio.setVisible(false);

		applet.btnRecoveryHelpCutMotore.setVisible(false);

		applet.btnRecoveryHelpBlipDown.setVisible(false);

		applet.btnRecoveryHelpHSA.setVisible(false);

		applet.recoveryPrecarico.setVisible(false);

		applet.recoveryTempoCutOff.setVisible(false);

		applet.recoveryTempoBlip.setVisible(false);

		applet.recoveryTAttuatoreDown.setVisible(false);

		applet.recoveryTAttuatoreUp.setVisible(false);

		applet.recoveryOffsetTAttuatoreUp.setVisible(false);

		applet.recoveryOffsetTAttuatoreDown.setVisible(false);

		applet.recoveryCutOffPostBlip.setVisible(false);

		applet.recoveryCutOffPreBlip.setVisible(false);

		applet.recoveryTimeoutPrecaricoBlip.setVisible(false);

	}

	/**
	 * Opens the upshift page: sets inUpShiftPage, hides the other pages, then shows five HSA
	 * checkboxes, the stepper pairs and their value labels.
	 */
	public static void abilitaPulsantiUpShift(MyFastronik applet) {

		applet.inHomePage = false;
		applet.inStatusPage = false;
		applet.inUtilityPage = false;
		applet.inUpShiftPage = true;
		applet.inDownShiftPage = false;
		applet.inRecoveryPage = false;
		applet.inImpostazioniPage = false;
		applet.inCANPage = false;

		// #######################
		// DISABILITA ALTRI BOTTONI
		// #######################
		disabilitaPulsantiDownShift(applet);
		// Home
		disabilitaPulsantiHome(applet);
		disabilitaPulsantiImpCambio(applet);
		disabilitaPulsantiRecovery(applet);
		disabilitaPulsantiStatus(applet);
		disabilitaPulsantiUtility(applet);
		disabilitaPulsantiCan(applet);

		// #######################
		// BOTTONI UpShift
		// #######################

		applet.checkboxUpshiftGestioneHSAUpshift_0.setVisible(true);

		applet.checkboxUpshiftGestioneHSAUpshift_1.setVisible(true);

		applet.checkboxUpshiftGestioneHSAUpshift_2.setVisible(true);

		applet.checkboxUpshiftGestioneHSAUpshift_3.setVisible(true);

		applet.checkboxUpshiftGestioneHSAUpshift_4.setVisible(true);

		// Piu/Meno pairs, one for each upshift value label further down.
		applet.btnUpshiftTimeoutPiu.setVisible(true);

		applet.btnUpshiftTimeoutMeno.setVisible(true);

		applet.btnUpshiftPotenzaPiu.setVisible(true);

		applet.btnUpshiftPotenzaMeno.setVisible(true);

		applet.btnUpshiftPrecaricoPiu.setVisible(true);

		applet.btnUpshiftPrecaricoMeno.setVisible(true);

		applet.btnUpshiftPotenzaPrecaricoPiu.setVisible(true);

		applet.btnUpshiftPotenzaPrecaricoMeno.setVisible(true);

		applet.btnUpshiftPotenzaPostcaricoPiu.setVisible(true);

		applet.btnUpshiftPotenzaPostcaricoMeno.setVisible(true);

		applet.btnUpshiftFinePrecaricoPiu.setVisible(true);

		applet.btnUpshiftFinePrecaricoMeno.setVisible(true);

		applet.btnUpshiftCutOff1Piu.setVisible(true);

		applet.btnUpshiftCutOff1Meno.setVisible(true);

		applet.btnUpshiftOffsetMulticolpoPiu.setVisible(true);

		applet.btnUpshiftOffsetMulticolpoMeno.setVisible(true);

		applet.btnUpshiftDelayCutOffMultiPiu.setVisible(true);

		applet.btnUpshiftDelayCutOffMultiMeno.setVisible(true);

		// Three HSA time steppers, T1 to T3, each tied to its own label.
		applet.btnUpshiftT1HSAPiu.setVisible(true);

		applet.btnUpshiftT1HSAMeno.setVisible(true);

		applet.btnUpshiftT2HSAPiu.setVisible(true);

		applet.btnUpshiftT2HSAMeno.setVisible(true);

		applet.btnUpshiftT3HSAPiu.setVisible(true);

		applet.btnUpshiftT3HSAMeno.setVisible(true);

		applet.btnUpshiftPostCaricoPiu.setVisible(true);

		applet.btnUpshiftPostCaricoMeno.setVisible(true);

		applet.btnUpshiftRangeCambioPiu.setVisible(true);

		applet.btnUpshiftRangeCambioMeno.setVisible(true);

		applet.btnUpshiftOverCutPiu.setVisible(true);

		applet.btnUpshiftOverCutMeno.setVisible(true);

		// The retry group: release time, hit duration, pause duration and number of attempts, each
		// with its own pair and label.
		applet.btnUpshiftTSgancioRetryPiu.setVisible(true);

		applet.btnUpshiftTSgancioRetryMeno.setVisible(true);

		applet.btnUpshiftDurataRetryColpoPiu.setVisible(true);

		applet.btnUpshiftDurataRetryColpoMeno.setVisible(true);

		applet.btnUpshiftDurataRetryPausaPiu.setVisible(true);

		applet.btnUpshiftDurataRetryPausaMeno.setVisible(true);

		applet.btnUpshiftTentativiRetryPiu.setVisible(true);

		applet.btnUpshiftTentativiRetryMeno.setVisible(true);

		applet.btnUpshiftAnticipoCutPiu.setVisible(true);

		applet.btnUpshiftAnticipoCutMeno.setVisible(true);

		// Value labels; FinePrecarico, RangeCambio and TSgancioRetry each have a plain label and
		// an MV label, shown together.
		applet.upshiftTimeout.setVisible(true);

		applet.upshiftPotenza.setVisible(true);

		applet.upshiftPrecarico.setVisible(true);

		applet.upshiftPotenzaPrecarico.setVisible(true);

		applet.upshiftPotenzaPostcarico.setVisible(true);

		applet.upshiftFinePrecaricoMV.setVisible(true);

		applet.upshiftFinePrecarico.setVisible(true);

		applet.upshiftCutOff1.setVisible(true);

		applet.upshiftOffsetMulticolpo.setVisible(true);

		applet.upshiftDelayCutOffMulti.setVisible(true);

		applet.upshiftT1HSA.setVisible(true);

		applet.upshiftT2HSA.setVisible(true);

		applet.upshiftT3HSA.setVisible(true);

		applet.upshiftPostCarico.setVisible(true);

		applet.upshiftRangeCambioMV.setVisible(true);

		applet.upshiftRangeCambio.setVisible(true);

		applet.upshiftOverCut.setVisible(true);

		applet.upshiftTSgancioRetry.setVisible(true);

		applet.upshiftTSgancioRetryMV.setVisible(true);

		applet.upshiftDurataRetryColpo.setVisible(true);

		applet.upshiftDurataRetryPausa.setVisible(true);

		applet.upshiftTentativiRetry.setVisible(true);

		applet.upshiftAnticipoCut.setVisible(true);

	}

	/**
	 * Hides everything abilitaPulsantiUpShift shows plus three help buttons; it sets no page flag.
	 */
	public static void disabilitaPulsantiUpShift(MyFastronik applet) {

		applet.checkboxUpshiftGestioneHSAUpshift_0.setVisible(false);

		applet.checkboxUpshiftGestioneHSAUpshift_1.setVisible(false);

		applet.checkboxUpshiftGestioneHSAUpshift_2.setVisible(false);

		applet.checkboxUpshiftGestioneHSAUpshift_3.setVisible(false);

		applet.checkboxUpshiftGestioneHSAUpshift_4.setVisible(false);

		applet.btnUpshiftTimeoutPiu.setVisible(false);

		applet.btnUpshiftTimeoutMeno.setVisible(false);

		applet.btnUpshiftPotenzaPiu.setVisible(false);

		applet.btnUpshiftPotenzaMeno.setVisible(false);

		applet.btnUpshiftPrecaricoPiu.setVisible(false);

		applet.btnUpshiftPrecaricoMeno.setVisible(false);

		applet.btnUpshiftPotenzaPrecaricoPiu.setVisible(false);

		applet.btnUpshiftPotenzaPrecaricoMeno.setVisible(false);

		applet.btnUpshiftPotenzaPostcaricoPiu.setVisible(false);

		applet.btnUpshiftPotenzaPostcaricoMeno.setVisible(false);

		applet.btnUpshiftFinePrecaricoPiu.setVisible(false);

		applet.btnUpshiftFinePrecaricoMeno.setVisible(false);

		applet.btnUpshiftCutOff1Piu.setVisible(false);

		applet.btnUpshiftCutOff1Meno.setVisible(false);

		applet.btnUpshiftOffsetMulticolpoPiu.setVisible(false);

		applet.btnUpshiftOffsetMulticolpoMeno.setVisible(false);

		applet.btnUpshiftDelayCutOffMultiPiu.setVisible(false);

		applet.btnUpshiftDelayCutOffMultiMeno.setVisible(false);

		applet.btnUpshiftT1HSAPiu.setVisible(false);

		applet.btnUpshiftT1HSAMeno.setVisible(false);

		applet.btnUpshiftT2HSAPiu.setVisible(false);

		applet.btnUpshiftT2HSAMeno.setVisible(false);

		applet.btnUpshiftT3HSAPiu.setVisible(false);

		applet.btnUpshiftT3HSAMeno.setVisible(false);

		applet.btnUpshiftPostCaricoPiu.setVisible(false);

		applet.btnUpshiftPostCaricoMeno.setVisible(false);

		applet.btnUpshiftRangeCambioPiu.setVisible(false);

		applet.btnUpshiftRangeCambioMeno.setVisible(false);

		applet.btnUpshiftOverCutPiu.setVisible(false);

		applet.btnUpshiftOverCutMeno.setVisible(false);

		applet.btnUpshiftTSgancioRetryPiu.setVisible(false);

		applet.btnUpshiftTSgancioRetryMeno.setVisible(false);

		applet.btnUpshiftDurataRetryColpoPiu.setVisible(false);

		applet.btnUpshiftDurataRetryColpoMeno.setVisible(false);

		applet.btnUpshiftDurataRetryPausaPiu.setVisible(false);

		applet.btnUpshiftDurataRetryPausaMeno.setVisible(false);

		applet.btnUpshiftTentativiRetryPiu.setVisible(false);

		applet.btnUpshiftTentativiRetryMeno.setVisible(false);

		// The three help buttons sit between the retry pairs and the AnticipoCut pair; they are
		// hidden here and shown by no method in this class.
		applet.btnUpshiftHelpAttuatoreCambio.setVisible(false);

		applet.btnUpshiftHelpCutOff.setVisible(false);

		applet.btnUpshiftHelpHSA.setVisible(false);

		applet.btnUpshiftAnticipoCutPiu.setVisible(false);

		applet.btnUpshiftAnticipoCutMeno.setVisible(false);

		applet.upshiftTimeout.setVisible(false);

		applet.upshiftPotenza.setVisible(false);

		applet.upshiftPrecarico.setVisible(false);

		applet.upshiftPotenzaPrecarico.setVisible(false);

		applet.upshiftPotenzaPostcarico.setVisible(false);

		applet.upshiftFinePrecaricoMV.setVisible(false);

		applet.upshiftFinePrecarico.setVisible(false);

		applet.upshiftCutOff1.setVisible(false);

		applet.upshiftOffsetMulticolpo.setVisible(false);

		applet.upshiftDelayCutOffMulti.setVisible(false);

		applet.upshiftT1HSA.setVisible(false);

		applet.upshiftT2HSA.setVisible(false);

		applet.upshiftT3HSA.setVisible(false);

		applet.upshiftPostCarico.setVisible(false);

		applet.upshiftRangeCambioMV.setVisible(false);

		applet.upshiftRangeCambio.setVisible(false);

		applet.upshiftOverCut.setVisible(false);

		applet.upshiftTSgancioRetry.setVisible(false);

		applet.upshiftTSgancioRetryMV.setVisible(false);

		applet.upshiftDurataRetryColpo.setVisible(false);

		applet.upshiftDurataRetryPausa.setVisible(false);

		applet.upshiftTentativiRetry.setVisible(false);

		applet.upshiftAnticipoCut.setVisible(false);

	}

	/**
	 * Opens the downshift page: sets inDownShiftPage, hides the other pages, then shows six
	 * checkboxes, the stepper pairs and the value labels. It skips disabilitaPulsantiDownShift
	 * because it is this page's own list.
	 */
	public static void abilitaPulsantiDownShift(MyFastronik applet) {

		applet.inHomePage = false;
		applet.inStatusPage = false;
		applet.inUtilityPage = false;
		applet.inUpShiftPage = false;
		applet.inDownShiftPage = true;
		applet.inRecoveryPage = false;
		applet.inImpostazioniPage = false;
		applet.inCANPage = false;
		// #######################
		// DISABILITA ALTRI BOTTONI
		// #######################
		disabilitaPulsantiHome(applet);
		disabilitaPulsantiImpCambio(applet);
		disabilitaPulsantiRecovery(applet);
		disabilitaPulsantiStatus(applet);
		disabilitaPulsantiUpShift(applet);
		disabilitaPulsantiUtility(applet);
		disabilitaPulsantiCan(applet);

		// #######################
		// BOTTONI DownShift
		// #######################

		applet.checkboxDownshiftGestioneHSADownshift_0.setVisible(true);

		applet.checkboxDownshiftGestioneHSADownshift_1.setVisible(true);

		applet.checkboxDownshiftGestioneHSADownshift_2.setVisible(true);

		applet.checkboxDownshiftGestioneHSADownshift_3.setVisible(true);

		applet.checkboxDownshiftGestioneHSADownshift_4.setVisible(true);

		// A sixth checkbox beside the five HSA ones, for cutoff after the blip; it has no
		// counterpart on the upshift page.
		applet.checkboxDownshiftEnableCutoffPostBlip.setVisible(true);

		applet.btnDownshiftTimeoutPiu.setVisible(true);

		applet.btnDownshiftTimeoutMeno.setVisible(true);

		applet.btnDownshiftPotenzaPiu.setVisible(true);

		applet.btnDownshiftPotenzaMeno.setVisible(true);

		applet.btnDownshiftPrecaricoPiu.setVisible(true);

		applet.btnDownshiftPrecaricoMeno.setVisible(true);

		applet.btnDownshiftPotenzaPrecaricoPiu.setVisible(true);

		applet.btnDownshiftPotenzaPrecaricoMeno.setVisible(true);

		applet.btnDownshiftPotenzaPostcaricoPiu.setVisible(true);

		applet.btnDownshiftPotenzaPostcaricoMeno.setVisible(true);

		// Here MV is part of the button name itself, and the matching labels are
		// downshiftMVFinePrecaricoDown and downshiftMVFinePrecaricoDownMV.
		applet.btnDownshiftMVFinePrecaricoDownPiu.setVisible(true);

		applet.btnDownshiftMVFinePrecaricoDownMeno.setVisible(true);

		// Blip timing steppers: blip, blip advance, blip tension and pre-blip, each with its own
		// label below.
		applet.btnDownshiftBlip5Piu.setVisible(true);

		applet.btnDownshiftBlip5Meno.setVisible(true);

		applet.btnDownshiftAnticipoBlipPiu.setVisible(true);

		applet.btnDownshiftAnticipoBlipMeno.setVisible(true);

		applet.btnDownshiftTensioneFileBlipPiu.setVisible(true);

		applet.btnDownshiftTensioneFileBlipMeno.setVisible(true);

		applet.btnDownshiftPreBlipPiu.setVisible(true);

		applet.btnDownshiftPreBlipMeno.setVisible(true);

		applet.btnDownshiftAntispintaPiu.setVisible(true);

		applet.btnDownshiftAntispintaMeno.setVisible(true);

		applet.btnDownshiftOffsetMulticolpoPiu.setVisible(true);

		applet.btnDownshiftOffsetMulticolpoMeno.setVisible(true);

		applet.btnDownshiftT1HSAPiu.setVisible(true);

		applet.btnDownshiftT1HSAMeno.setVisible(true);

		applet.btnDownshiftT2HSAPiu.setVisible(true);

		applet.btnDownshiftT2HSAMeno.setVisible(true);

		applet.btnDownshiftT3HSAPiu.setVisible(true);

		applet.btnDownshiftT3HSAMeno.setVisible(true);

		applet.btnDownshiftRangeCambioPiu.setVisible(true);

		applet.btnDownshiftRangeCambioMeno.setVisible(true);

		applet.btnDownshiftTSgancioRetryPiu.setVisible(true);

		applet.btnDownshiftTSgancioRetryMeno.setVisible(true);

		applet.btnDownshiftDurataRetryColpoPiu.setVisible(true);

		applet.btnDownshiftDurataRetryColpoMeno.setVisible(true);

		applet.btnDownshiftDurataRetryPausaPiu.setVisible(true);

		applet.btnDownshiftDurataRetryPausaMeno.setVisible(true);

		applet.btnDownshiftTentativiRetryPiu.setVisible(true);

		applet.btnDownshiftTentativiRetryMeno.setVisible(true);

		applet.btnDownshiftPostcaricoPiu.setVisible(true);

		applet.btnDownshiftPostcaricoMeno.setVisible(true);

		// Value labels; MVFinePrecaricoDown, TensioneFileBlip, RangeCambio and TSgancioRetry each
		// have a plain label and an MV label.
		applet.downshiftTimeout.setVisible(true);

		applet.downshiftPotenza.setVisible(true);

		applet.downshiftPrecarico.setVisible(true);

		applet.downshiftPotenzaPrecarico.setVisible(true);

		applet.downshiftPotenzaPostcarico.setVisible(true);

		applet.downshiftMVFinePrecaricoDown.setVisible(true);

		applet.downshiftMVFinePrecaricoDownMV.setVisible(true);

		applet.downshiftBlip5.setVisible(true);

		applet.downshiftAnticipoBlip.setVisible(true);

		applet.downshiftTensioneFileBlip.setVisible(true);

		applet.downshiftTensioneFileBlipMV.setVisible(true);

		applet.downshiftPreBlip.setVisible(true);

		applet.downshiftAntispinta.setVisible(true);

		applet.downshiftOffsetMulticolpo.setVisible(true);

		applet.downshiftT1HSA.setVisible(true);

		applet.downshiftT2HSA.setVisible(true);

		applet.downshiftT3HSA.setVisible(true);

		applet.downshiftRangeCambio.setVisible(true);

		applet.downshiftRangeCambioMV.setVisible(true);

		applet.downshiftTSgancioRetry.setVisible(true);

		applet.downshiftTSgancioRetryMV.setVisible(true);

		applet.downshiftDurataRetryColpo.setVisible(true);

		applet.downshiftDurataRetryPausa.setVisible(true);

		applet.downshiftTentativiRetry.setVisible(true);

		applet.downshiftPostcarico.setVisible(true);

	}

	/**
	 * Hides everything abilitaPulsantiDownShift shows plus four help buttons; it sets no page
	 * flag.
	 */
	public static void disabilitaPulsantiDownShift(MyFastronik applet) {

		applet.checkboxDownshiftGestioneHSADownshift_0.setVisible(false);

		applet.checkboxDownshiftGestioneHSADownshift_1.setVisible(false);

		applet.checkboxDownshiftGestioneHSADownshift_2.setVisible(false);

		applet.checkboxDownshiftGestioneHSADownshift_3.setVisible(false);

		applet.checkboxDownshiftGestioneHSADownshift_4.setVisible(false);

		applet.checkboxDownshiftEnableCutoffPostBlip.setVisible(false);

		applet.btnDownshiftTimeoutPiu.setVisible(false);

		applet.btnDownshiftTimeoutMeno.setVisible(false);

		applet.btnDownshiftPotenzaPiu.setVisible(false);

		applet.btnDownshiftPotenzaMeno.setVisible(false);

		applet.btnDownshiftPrecaricoPiu.setVisible(false);

		applet.btnDownshiftPrecaricoMeno.setVisible(false);

		applet.btnDownshiftPotenzaPrecaricoPiu.setVisible(false);

		applet.btnDownshiftPotenzaPrecaricoMeno.setVisible(false);

		applet.btnDownshiftPotenzaPostcaricoPiu.setVisible(false);

		applet.btnDownshiftPotenzaPostcaricoMeno.setVisible(false);

		applet.btnDownshiftMVFinePrecaricoDownPiu.setVisible(false);

		applet.btnDownshiftMVFinePrecaricoDownMeno.setVisible(false);

		applet.btnDownshiftBlip5Piu.setVisible(false);

		applet.btnDownshiftBlip5Meno.setVisible(false);

		applet.btnDownshiftAnticipoBlipPiu.setVisible(false);

		applet.btnDownshiftAnticipoBlipMeno.setVisible(false);

		applet.btnDownshiftTensioneFileBlipPiu.setVisible(false);

		applet.btnDownshiftTensioneFileBlipMeno.setVisible(false);

		applet.btnDownshiftPreBlipPiu.setVisible(false);

		applet.btnDownshiftPreBlipMeno.setVisible(false);

		applet.btnDownshiftAntispintaPiu.setVisible(false);

		applet.btnDownshiftAntispintaMeno.setVisible(false);

		applet.btnDownshiftOffsetMulticolpoPiu.setVisible(false);

		applet.btnDownshiftOffsetMulticolpoMeno.setVisible(false);

		applet.btnDownshiftT1HSAPiu.setVisible(false);

		applet.btnDownshiftT1HSAMeno.setVisible(false);

		applet.btnDownshiftT2HSAPiu.setVisible(false);

		applet.btnDownshiftT2HSAMeno.setVisible(false);

		applet.btnDownshiftT3HSAPiu.setVisible(false);

		applet.btnDownshiftT3HSAMeno.setVisible(false);

		applet.btnDownshiftRangeCambioPiu.setVisible(false);

		applet.btnDownshiftRangeCambioMeno.setVisible(false);

		applet.btnDownshiftTSgancioRetryPiu.setVisible(false);

		applet.btnDownshiftTSgancioRetryMeno.setVisible(false);

		applet.btnDownshiftDurataRetryColpoPiu.setVisible(false);

		applet.btnDownshiftDurataRetryColpoMeno.setVisible(false);

		applet.btnDownshiftDurataRetryPausaPiu.setVisible(false);

		applet.btnDownshiftDurataRetryPausaMeno.setVisible(false);

		applet.btnDownshiftTentativiRetryPiu.setVisible(false);

		applet.btnDownshiftTentativiRetryMeno.setVisible(false);

		applet.btnDownshiftPostcaricoPiu.setVisible(false);

		applet.btnDownshiftPostcaricoMeno.setVisible(false);

		// The four downshift help buttons are hidden here and set visible by no method in this
		// class.
		applet.btnDownshiftHelpAttuatoreCambio.setVisible(false);

		applet.btnDownshiftHelpCutOff.setVisible(false);

		applet.btnDownshiftHelpHSA.setVisible(false);

		applet.btnDownshiftHelpBlipper.setVisible(false);

		applet.downshiftTimeout.setVisible(false);

		applet.downshiftPotenza.setVisible(false);

		applet.downshiftPrecarico.setVisible(false);

		applet.downshiftPotenzaPrecarico.setVisible(false);

		applet.downshiftPotenzaPostcarico.setVisible(false);

		applet.downshiftMVFinePrecaricoDown.setVisible(false);

		applet.downshiftMVFinePrecaricoDownMV.setVisible(false);

		applet.downshiftBlip5.setVisible(false);

		applet.downshiftAnticipoBlip.setVisible(false);

		applet.downshiftTensioneFileBlip.setVisible(false);

		applet.downshiftTensioneFileBlipMV.setVisible(false);

		applet.downshiftPreBlip.setVisible(false);

		applet.downshiftAntispinta.setVisible(false);

		applet.downshiftOffsetMulticolpo.setVisible(false);

		applet.downshiftT1HSA.setVisible(false);

		applet.downshiftT2HSA.setVisible(false);

		applet.downshiftT3HSA.setVisible(false);

		applet.downshiftRangeCambio.setVisible(false);

		applet.downshiftRangeCambioMV.setVisible(false);

		applet.downshiftTSgancioRetry.setVisible(false);

		applet.downshiftTSgancioRetryMV.setVisible(false);

		applet.downshiftDurataRetryColpo.setVisible(false);

		applet.downshiftDurataRetryPausa.setVisible(false);

		applet.downshiftTentativiRetry.setVisible(false);

		applet.downshiftPostcarico.setVisible(false);

	}

	/**
	 * Plays the click sound once, without blocking the caller; any failure, such as a missing file
	 * or no free audio line, is written to the exception log and not thrown.
	 */
	public static void clickSound() {
		try {
			// A new Clip is taken on each call, so clicks in quick succession each play on their
			// own line.
			Clip clip = AudioSystem.getClip();
			// The file is read relative to dataPath; the stream is closed by try-with-resources
			// right after open, which is enough because Clip.open loads all audio data into the
			// clip.
			try (AudioInputStream suono = AudioSystem.getAudioInputStream(new File(dataPath + "/sounds/button_click.wav"))) {
				clip.open(suono);
			}
			// The listener is added after open and before start, so the STOP event raised when
			// playback ends is caught and the line is closed.
			clip.addLineListener(evento -> { if (evento.getType() == LineEvent.Type.STOP) clip.close(); });	//libero la linea a fine suono
			// start returns at once and playback runs in the background, so the click does not
			// delay the command sent after it.
			clip.start();
		} catch (Exception exc) {
			// logException throws a RuntimeException if it cannot write the log, and that
			// exception leaves clickSound, since it is raised inside the catch.
			logException(exc, "ERRORE SU clickSound");
		}
	}

	/**
	 * calcolo equazione della retta valori percentuali in base a tensione
	 * batteria
	 */
	public static int calcolaTensioneBatteria(float sogliaBatteria) {

		// With the battery constants, m = 4.2 / 0.64 = 6.5625 and q is about zero, so an input of
		// 3.5 gives about 22.97, returned as 22 after truncation toward zero.
		float m_batt = (yBattMax - yBattMin) / (xBattMax - xBattMin);
		float q_batt = yBattMax - m_batt * xBattMax;
		float result = m_batt * sogliaBatteria + q_batt;
		// Results of zero or below return 0, so inputs under about zero never produce a negative
		// value.
		if (result > 0) {
			return (int) result;
		} else {
			return 0;
		}

	}
	
	/**
	 * calcolo equazione della retta valori percentuali in base a tensione
	 * batteria
	 */
	public static float calcolaTensioneBatteriaFloat(float sogliaBatteria) {

		// The same line as calcolaTensioneBatteria without truncation: an input of 3.5 returns
		// about 22.97 here, against 22 there.
		float m_batt = (yBattMax - yBattMin) / (xBattMax - xBattMin);
		float q_batt = yBattMax - m_batt * xBattMax;
		float result = m_batt * sogliaBatteria + q_batt;
		// Only the lower end is clamped; an input above xBattMax extrapolates past yBattMax, so
		// 4.0 gives 26.25.
		if (result > 0) {
			return result;
		} else {
			return 0;
		}

	}

	/**
	 * calcolo equazione della retta valori in base a temperatura
	 */
	public static int calcolaTemperatura(float sogliaTemp) {

		// With the temperature constants, m is about -34.76 and q about 113.91; an input of 1.0
		// gives about 79.14, returned as 79, while 0.40 gives 100 and 2.73 gives 19.
		float m_temp = (yTempMax - yTempMin) / (xTempMax - xTempMin);
		float q_temp = yTempMax - m_temp * xTempMax;
		float result = m_temp * sogliaTemp + q_temp;
		// Because the slope is negative, large inputs reach the clamp: 3.5 gives about -7.77, so 0
		// is returned.
		if (result > 0) {
			return (int) result;
		} else {
			return 0;
		}

	}

	/**
	 * Converts a per-second count into rpm for the given cylinders and scale factor.
	 */
	public static int calcolaRpmMotore(int sogliaBloccoRpm, int numeroCilindri, int moltiplicatore) {

		// A zero cylinder count returns 0 instead of letting the integer division throw
		// ArithmeticException.
		if (numeroCilindri != 0) {
			// Integer arithmetic with truncation at the division: 100, 4 cylinders and factor 2
			// give 6000 / 4 = 1500, then 3000; 10 with 7 cylinders gives 600 / 7 = 85.
			return (sogliaBloccoRpm * 60 / numeroCilindri) * moltiplicatore;
		} else {
			return 0;
		}

	}

	/**
	 * Variant with no cylinder count: the input times 60 times the factor, so 50 with factor 2
	 * gives 6000.
	 */
	public static int calcolaRpmMotore(int sogliaBloccoRpm, int moltiplicatore) {

		if (sogliaBloccoRpm != 0) {
			// All int arithmetic, so a large input can overflow: 20,000,000 times 60 fits, but
			// then times 2 exceeds 2^31 - 1 and wraps negative.
			return (sogliaBloccoRpm * 60) * moltiplicatore;
		} else {
			return 0;
		}

	}

	/**
	 * Calcola rpm di blocco a partire dal ratio inferiore e dal ratio corrente.
	 */
	public static int calcolaRpmDiBloccoUtility(float ratioInferiore, float ratioCorrente, int baseRPM) {

		// Scales the base rpm by the ratio of the two gears in float: base 10000, lower ratio 2.0
		// and current ratio 1.5 give 7500. A lower ratio of 0 gives infinity, which the int cast
		// turns into Integer.MAX_VALUE.
		return (int) (baseRPM / ratioInferiore * ratioCorrente);

	}

	/**
	 * Calcola rpm di blocco. Devo passare primario, secondario inferiori Devo
	 * passare primario, secondario correnti
	 */
	public static int calcolaRpmDiBloccoUtility(int primarioInferiore, int secondarioInferiore, float primarioCorrente, float secondarioCorrente, int baseRPM) {
		// Each ratio is secondary over primary in float; the 1.0f keeps the int division from
		// truncating, so 40 over 20 gives 2.0 and 30 over 20 gives 1.5, which with base 10000
		// returns 7500.
		float ratioInferiore = secondarioInferiore * 1.0f / primarioInferiore;
		float ratioCorrente = secondarioCorrente * 1.0f / primarioCorrente;
		// A primarioInferiore of 0 makes ratioInferiore infinite (or NaN when secondarioInferiore
		// is also 0); base divided by infinity is 0, so the result is 0 either way.
		return (int) (baseRPM / ratioInferiore * ratioCorrente);

	}

	/**
	 * Plays the click sound, marks applet.changing and then clears, writes and clears the port, in
	 * that order. The flag is set even when no port is open, in which case nothing is written.
	 */
	public static void inviaComando(MyFastronik applet, String comando) {
		clickSound();
		// changing is set before the write, so it is already true even when myPort is null and the
		// write is skipped.
		applet.changing = true;
		// myPort is checked before each of the three port calls, so a port reference dropped to
		// null between them skips the remaining calls rather than throwing.
		if (applet.myPort != null) {
			applet.myPort.clear();
		}
		if (applet.myPort != null) {
			applet.myPort.write(comando);
		}
		if (applet.myPort != null) {
			applet.myPort.clear();
		}
	}
	
	/**
	 * Same order of steps as inviaComando without the sound; checkStatusIsActive and activeStatus
	 * use this one.
	 */
	public static void inviaComandoNoSound(MyFastronik applet, String comando) {
		applet.changing = true;
		if (applet.myPort != null) {
			applet.myPort.clear();
		}
		if (applet.myPort != null) {
			applet.myPort.write(comando);
		}
		if (applet.myPort != null) {
			applet.myPort.clear();
		}
	}

	/**
	 * Multiplies by 1000 and truncates toward zero, so 1.2345 gives 1234 and -1.2345 gives -1234.
	 */
	public static int convertiInMillivolt(float valore) {

		return (int) (valore * 1000);

	}

	/**
	 * Maps a reading between minVal and maxVal onto degrees over a 360 range. For valore 2.5,
	 * minVal 0.5 and maxVal 4.5: (2.0 / 5) * 5.0 = 2.0, divisore = 4000 / 360, about 11.11, and
	 * 2000 / 11.11 is about 180 before truncation.
	 */
	public static int convertiInGradi(float valore, float minVal, float maxVal) {

		// The fixed 5 and the (maxVal + minVal) factor make the result match the linear span only
		// when their product cancels; with 0.5 and 4.5 it is 1.0 per unit, which is what the
		// example above relies on.
		float returnValue = ((valore - minVal) / 5) * (maxVal + minVal);
		// divisore is the span in thousandths per degree; equal minVal and maxVal make it zero,
		// and the division then gives infinity or NaN, cast to Integer.MAX_VALUE,
		// Integer.MIN_VALUE or 0.
		float divisore = ((maxVal - minVal) * 1000 / 360);
		return (int) (returnValue * 1000 / divisore);

	}

	/**
	 * Scales a value by 360 over the span without subtracting minVal: valore 2.0 with span 4.0
	 * gives 2000 / 11.11, about 180.
	 */
	public static int convertiInGradiAssoluti(float valore, float minVal, float maxVal) {

		float divisore = ((maxVal - minVal) * 1000 / 360);
		return (int) (valore * 1000 / divisore);

	}

	/**
	 * Percentage of valore inside [minTPS, maxTPS], truncated: 3.0 between 0.5 and 4.5 gives 2.5 /
	 * 4.0 = 0.625, so 62. There is no clamp, so a value below minTPS gives a negative result and
	 * one above maxTPS more than 100.
	 */
	public static int convertiInPercentuale(float minTPS, float valore, float maxTPS) {

		return (int) (((valore - minTPS) / (maxTPS - minTPS)) * 100.0);

	}

	/**
	 * Appends a header line and the stack trace of e to log_exception_myFastronik.txt in a
	 * myFastronik folder under the user's home; a null extraMessage gives a header with only the
	 * date.
	 */
	public static void logException(Exception e, String extraMessage) {
		try {
			// The folder path ends with a separator, so file names are appended straight to it.
			String logPath = System.getProperty("user.home");
			logPath += File.separator + "myFastronik" + File.separator;
			File theDir = new File(logPath);
			// mkdir creates only the last folder and reports failure by returning false, which is
			// not checked; the FileWriter below then fails and the catch turns that into a
			// RuntimeException.
			if (!theDir.exists()) {
				theDir.mkdir();
			}
			// The second argument true opens the file in append mode, so earlier entries are kept.
			FileWriter fstream = new FileWriter(logPath + "log_exception_myFastronik.txt", true);
			BufferedWriter out = new BufferedWriter(fstream);
			// PrintWriter is created with autoflush on; close further down flushes and closes the
			// BufferedWriter and FileWriter beneath it.
			PrintWriter pWriter = new PrintWriter(out, true);
			if (extraMessage == null) {
				pWriter.println("- myFastronik - " + new Date());
			} else {
				pWriter.println("- myFastronik - " + new Date() + " - " + extraMessage);
			}
			// The trace is written to the same writer as the header, so it follows the header line
			// in the file.
			e.printStackTrace(pWriter);
			pWriter.close();
		} catch (Exception ie) {
			// Write failures are rethrown unchecked, so a caller that calls this inside its own
			// catch will see this exception escape.
			throw new RuntimeException("Could not write Exception to file", ie);
		}
	}

	/**
	 * Appends one line with type, date and message to log_messages_myFastronik.txt in the same
	 * folder as the exception log; a null argument appears as the text "null".
	 */
	public static void logMessages(String type, String extraMessage) {
		try {
			String logPath = System.getProperty("user.home");
			logPath += File.separator + "myFastronik" + File.separator;
			File theDir = new File(logPath);
			if (!theDir.exists()) {
				theDir.mkdir();
			}
			FileWriter fstream = new FileWriter(logPath + "log_messages_myFastronik.txt", true);
			BufferedWriter out = new BufferedWriter(fstream);
			PrintWriter pWriter = new PrintWriter(out, true);
			pWriter.println("- myFastronik - " + type + " - " + new Date() + " - " + extraMessage);
			pWriter.close();
		} catch (Exception ie) {
			// As in logException, a failure to write is rethrown as a RuntimeException.
			throw new RuntimeException("Could not write Exception to file", ie);
		}
	}

	/**
	 * Maps a voltage onto 0 to 100 within a window of 0.5 either side of soglieCambioMarcia_5:
	 * threshold 2.5 and voltage 2.75 give min 2.0, max 3.0 and (0.75 / 1.0) * 100 = 75.
	 */
	public static float calcolaPercentualeSliderMarcia(float tensioneMarcia, float soglieCambioMarcia_5) {

		float min = soglieCambioMarcia_5 - 0.5f;
		float max = soglieCambioMarcia_5 + 0.5f;

		// Clamped at both ends, and since the window is always 1.0 wide, the division below never
		// has a zero divisor.
		if (tensioneMarcia <= min) {
			return 0.0f;
		} else if (tensioneMarcia >= max) {
			return 100.0f;
		}

		return ((tensioneMarcia - min) / (max - min)) * 100.0f;

	}

	/**
	 * Width in pixels for a range, where 0.5 of range fills maxPixel: range 0.1 with 200 pixels
	 * gives 40, 0.3 gives 120 and 0.6 gives 240, capped to 200.
	 */
	public static float calcolaLarghezzaMargineSlider(float rangeCambio, int maxPixel) {

		float tmp = (rangeCambio * maxPixel) / 0.5f;
		// Only the upper bound is capped; a negative range returns a negative width.
		if (tmp > maxPixel) {
			tmp = maxPixel;
		}
		return tmp;
	}

	/**
	 * Percentage of tensioneBatterie between min and max, clamped to 0 and 100: 23.0 between 21.0
	 * and 25.2 gives about 47.6.
	 */
	public static float calcolaPercentualeCaricaBatteria(float tensioneBatterie, float min, float max) {

		// The two checks keep the division safe: when min is equal to or above max, any value is
		// caught by one of them, so the formula runs only for min < value < max.
		if (tensioneBatterie <= min) {
			return 0.0f;
		} else if (tensioneBatterie >= max) {
			return 100.0f;
		}

		return ((tensioneBatterie - min) / (max - min)) * 100.0f;
	}

	/**
	 * Disegna la lancetta ruotata in base al valore
	 */
	public static void drawNeedle(MyFastronik applet, int centroX, int centroY, int scalaX, int scalaY, float minIn, float maxIn, float minOut, float maxOut,
			float value) {

		// Draws the red needle image rotated about (centroX, centroY): a positive value is mapped
		// from [minIn, maxIn] to an angle in [minOut, maxOut] degrees, while zero or below points
		// it at -90 degrees.
		float angle;
		// CENTER mode centres the image on the pivot, so the rotation turns it about its own
		// middle; CORNER is restored at the end.
		applet.imageMode(MyFastronik.CENTER);
		// The image is loaded from disk on each call rather than cached in a field.
		PImage needle = applet.loadImage(urlNeedle);
		// pushMatrix and the popMatrix at the end keep the translate and rotate from affecting
		// anything drawn after the needle.
		applet.pushMatrix();
		applet.translate(centroX, centroY);
		// With minIn 0, maxIn 100, minOut -90 and maxOut 90, a value of 50 gives 0 degrees and 100
		// gives 90; map does not clamp, so 150 gives 180.
		if (value > 0) {
			angle = MyFastronik.map(value, minIn, maxIn, minOut, maxOut);
		} else {
			// Zero and negative values skip map and go to -90 directly, whatever minOut is.
			angle = -90f;
		}
		// The angle is in degrees, and rotate takes radians, hence the PI / 180 factor.
		applet.rotate(angle * MyFastronik.PI / 180);
		// The red tint applies to the next image only because noTint follows right after; without
		// it later images would be tinted too.
		applet.tint(255f, 0f, 0f);
		applet.image(needle, 0, 0, scalaX, scalaY);
		applet.noTint();
		applet.popMatrix();
		applet.imageMode(MyFastronik.CORNER);

	}

	/**
	 * Reads whatever the port has buffered, clears the port and, if the text holds '#', parses the
	 * '&'-separated fields before it into applet.parametriProg. Any failure inside the try, such
	 * as a bad number or too few fields, is swallowed; fields already assigned keep their new
	 * values and the later ones keep their old ones.
	 */
	public static void determinaStatusCentralina(MyFastronik applet) {

		String lettura = "";
		if (applet.myPort != null) {
			// Nothing is read when no bytes are waiting, so an empty call leaves parametriProg
			// unchanged.
			if (applet.myPort.available() > 0) {
				lettura = applet.myPort.readString();
				// Clearing right after the read drops bytes that arrived between the two calls, so
				// each call works on one snapshot of the buffer.
				applet.myPort.clear();
				if (lettura.indexOf("#") != -1) {
					String tmp = null;
					try {
						// ind1 is a '*' found after the first '*', assuming -1 when none exists,
						// as the check below does; for "*xx*0&0&1...#" the first '*' is at 0 and
						// ind1 comes out as 3.
						int ind1 = applet.stringUtils.indexOf(lettura, "*", lettura.indexOf("*") + 1);
						// The '#' is searched from ind1 onward; if the only '#' lies before ind1,
						// ind2 is -1 and substring throws, which the catch swallows.
						int ind2 = applet.stringUtils.indexOf(lettura, "#", ind1);
						// With two '*' the payload runs from after the second '*' to the '#'; with
						// fewer, it starts at index 1, skipping a single leading character.
						if (ind1 != -1) {
							tmp = lettura.substring(ind1 + 1, ind2);
						} else {
							tmp = lettura.substring(1, ind2);
						}
						// Processing's split breaks the payload at each '&'; fields 0 to 10 are
						// read unconditionally, so a frame with fewer than 11 fields fails at the
						// first missing index.
						String[] parametri = MyFastronik.split(tmp, '&');
						// i primi tre parametri codificano la posizione del selettore
						if (parametri.length > 0) {
							// A field counts as set only when it parses to exactly 1; any other
							// number reads as false.
							boolean bit_0 = Integer.parseInt(parametri[0]) == 1;
							boolean bit_1 = Integer.parseInt(parametri[1]) == 1;
							boolean bit_2 = Integer.parseInt(parametri[2]) == 1;

							// Six bit patterns map to positions 6 to 1; (0,0,0) and (0,1,0) match
							// none of them and leave posizioneSel at its previous value.
							if (bit_0 == false && bit_1 == false && bit_2 == true) {
								applet.parametriProg.posizioneSel = 6;
							}
							if (bit_0 == false && bit_1 == true && bit_2 == true) {
								applet.parametriProg.posizioneSel = 5;
							}
							if (bit_0 == true && bit_1 == false && bit_2 == false) {
								applet.parametriProg.posizioneSel = 4;
							}
							if (bit_0 == true && bit_1 == true && bit_2 == false) {
								applet.parametriProg.posizioneSel = 3;
							}
							if (bit_0 == true && bit_1 == false && bit_2 == true) {
								applet.parametriProg.posizioneSel = 2;
							}
							if (bit_0 == true && bit_1 == true && bit_2 == true) {
								applet.parametriProg.posizioneSel = 1;
							}
							// Fields 3 to 5 are flags read the same way as the selector bits, 1
							// meaning true.
							applet.parametriProg.inMarciaUp = Integer.parseInt(parametri[3]) == 1;
							applet.parametriProg.inMarciaDown = Integer.parseInt(parametri[4]) == 1;
							applet.parametriProg.pulsantePressed = Integer.parseInt(parametri[5]) == 1 ? true : false;
							// Fields 6 to 8 and 10 are parsed as floats and field 9 as an int, so
							// a decimal point in field 9 throws.
							applet.parametriProg.tensioneBatterie = Float.parseFloat(parametri[6]);
							applet.parametriProg.tempAttuatore = Float.parseFloat(parametri[7]);
							applet.parametriProg.tensioneMarcia = Float.parseFloat(parametri[8]);
							applet.parametriProg.marciaInserita = Integer.parseInt(parametri[9]);
							applet.parametriProg.rpm = Float.parseFloat(parametri[10]);
							// Fields 11 to 13 are read as a group: a frame of 12 or 13 fields sets
							// tps and then fails on the missing index.
							if (parametri.length > 11) {
								applet.parametriProg.tps = Float.parseFloat(parametri[11]);
								applet.parametriProg.inFrizione = Integer.parseInt(parametri[12]) == 1 ? true : false;
								applet.parametriProg.inFreno = Integer.parseInt(parametri[13]) == 1 ? true : false;
							}
							// Fields 14, 15 and 16 are each optional on their own, so shorter
							// frames still parse up to field 13.
							if (parametri.length > 14) {
								applet.parametriProg.tempCpu = Float.parseFloat(parametri[14]);
							}
							if (parametri.length > 15) {
								applet.parametriProg.posizioneSelAnalogico = Integer.parseInt(parametri[15]);
							}
							if (parametri.length > 16) {
								// parseInt here means a value with a decimal point, such as
								// 1200.0, throws and is dropped.
								applet.parametriProg.rpmSecondario = Integer.parseInt(parametri[16]);
							}

						}
					} catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * Pauses real-time status if it is on and remembers that it was, sending the lowercase
	 * command; call it before an operation and activeStatus after. wasActiveRealTimeStatus is
	 * reset first, so a second call in a row forgets the earlier state.
	 */
	public static void checkStatusIsActive(MyFastronik applet) {
		applet.parametriProg.wasActiveRealTimeStatus = false;
		if (applet.parametriProg.realTimeStatus) {
			applet.parametriProg.realTimeStatus = false;
			applet.parametriProg.wasActiveRealTimeStatus = true;
			// The flag is cleared before the command is sent, so realTimeStatus reads false even
			// when no port is open.
			Utils.inviaComandoNoSound(applet, "0e0");
		}

	}

	/**
	 * Resumes real-time status only if the last checkStatusIsActive found it on, sending the
	 * uppercase command; without a preceding check it acts on whatever the flag last held.
	 */
	public static void activeStatus(MyFastronik applet) {
		if (applet.parametriProg.wasActiveRealTimeStatus) {
			applet.parametriProg.realTimeStatus = true;
			Utils.inviaComandoNoSound(applet, "0E0");
		}
	}
	
	/**
	 * Opens the CAN page: sets inCANPage and clears the other seven flags, hides all seven other
	 * pages and then shows the two CAN checkboxes.
	 */
	public static void abilitaPulsantiCAN(MyFastronik applet) {

		applet.inHomePage = false;
		applet.inStatusPage = false;
		applet.inUtilityPage = false;
		applet.inUpShiftPage = false;
		applet.inDownShiftPage = false;
		applet.inRecoveryPage = false;
		applet.inImpostazioniPage = false;
		applet.inCANPage = true;

		// #######################
		// DISABILITA ALTRI BOTTONI
		// #######################
		disabilitaPulsantiDownShift(applet);
		// disabilitaPulsantiHome is called here like on every other page, which hides the home
		// navigation buttons while the CAN page is open.
		disabilitaPulsantiHome(applet);
		disabilitaPulsantiImpCambio(applet);
		disabilitaPulsantiStatus(applet);
		disabilitaPulsantiUpShift(applet);
		disabilitaPulsantiUtility(applet);
		disabilitaPulsantiRecovery(applet);

		// #######################
		// ATTIVA BOTTONI CAN
		// #######################

		applet.checkboxCanbusEnableRPM.setVisible(true);
		// These two checkboxes are the whole CAN page; disabilitaPulsantiCan hides exactly these
		// when another page opens.
		applet.checkboxCanbusEnablePaddle.setVisible(true);

	}

}
