import g4p_controls.GCheckbox;
import g4p_controls.GCustomSlider;
import g4p_controls.GImageButton;
import g4p_controls.GTextField;
import g4p_controls.GWindow;
import java.util.prefs.Preferences;

import org.apache.commons.lang3.StringUtils;

import processing.core.PApplet;
import processing.serial.Serial;
import g4p_controls.GEditableTextControl;
import g4p_controls.GEvent;
import g4p_controls.GToggleControl;
import g4p_controls.GValueControl;
import g4p_controls.GWinData;
import gifAnimation.Gif;
import processing.core.PImage;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;
import java.awt.Desktop;
import javax.swing.JOptionPane;

/**
 * Processing calls settings(), then setup() once, then draw() once per frame. The helper classes
 * (EventListener, Utils, DisegnaParametri) receive this sketch as an argument and reach its
 * controls and flags through it, so the fields below keep package or public access.
 */
public class MyFastronik extends PApplet {
  /**
   * Shown as the title of the splash window and, after the prefix "myFastronik v.", as the main
   * window title set near the end of setup().
   */
  public String appVersion = "3.0.7";

  /**
   * Set to true only inside gestisciRecuperoParametri(), once a device has answered. It is cleared
   * at the start of both riconnetti methods and in every handler's catch block. exit() sends its
   * closing command only while this is true, and both riconnetti methods read it to choose between
   * gestisciFoundDevice() and the offline path.
   */
  public boolean foundDevice = false;
  /**
   * Both riconnetti methods read this to run gestisciOfflineMode() when no device answered, and
   * gestisciRecuperoParametri() sets it back to false once one does. In this class it is only read
   * and cleared.
   */
  public boolean offlineMode = false;
  /**
   * Rebuilt from dataPath("") by all three gestisci methods. Each folder name containing a space
   * or '&' is wrapped in double quotes so the path can be placed in a command line.
   */
  public String programPath;
  /**
   * Full avrdude command line for writing firmware to the port where the device was found.
   * gestisciFoundDevice() builds and logs it; this class does not run it.
   */
  public String command;
  /**
   * Serial console command line for the same port at 115200 baud. Like command, it is only
   * assembled and logged here.
   */
  public String commandPutty;

  // Get a Serial object
  public Serial myPort;


  // Preferences
  public Preferences prefs = Preferences.userNodeForPackage(this.getClass());
  // seriale preso da cpu arduino
  public String seriale = "XXX";
  public StringUtils stringUtils;

  // Flag di debug
  public boolean myFastronikIsAdmin = true;

  /**
   * When true, riconnetti() first tries the port index saved in the preferences before scanning
   * every port. setup() replaces this value with the one from the properties file, and any failure
   * while reading that file sets it to false, so the default true matters only before setup()
   * runs.
   */
  public boolean checkLastSerial = true;
 
  /**
   * Separate G4P window that shows the animated logo while the ports are being scanned.
   * riconnetti() hides it when the scan ends, whether or not a device was found.
   */
  GWindow splashScreen;
  /**
   * Second G4P window, drawn by disegnaStatusPopup(). setup() creates it hidden.
   */
  GWindow statusPopup;

  /**
   * Stays "N.A." until the device answers the firmware request. The version check turns "N.A."
   * into "NA", which counts as obsolete, so a device that never answers that request triggers the
   * hand-over to the older program.
   */
  public String firmwareVersionDetected = "N.A.";
  /**
   * Holds the raw reply to the board version request, stored exactly as read, with no trimming.
   */
  public String pcbVersionDetected = "N.A.";



  /**
   * One-shot repaint flag. The event handlers, the top-bar clicks and the live-status polling set
   * it; the first page block in draw() whose page flag is on repaints that page and clears it.
   */
  public boolean refreshingCanvas = false;

  /**
   * Value of millis() at the last 500 ms tick in draw(). It is an int to match the type millis()
   * returns.
   */
  public int timestamp = 0; //timestamp per lo status
  
  /**
   * Counts down by one on each 500 ms tick in draw() and stops at 0. For example, a value of 4
   * reaches 0 after about 2 s, so a non-zero value means an event happened within the last few
   * ticks.
   */
  public int counterClickLivelliBloccoRPM_5 = 0;
  
  /**
   * Counts down to 0 on the same 500 ms tick as counterClickLivelliBloccoRPM_5, one step per tick.
   */
  public int counterClickFrequenzaBaseRPM = 0;
  
  // Fastronik variabili globali
  public boolean changing = false;


  //inizializzo i parametri letti, serve a scrivere i valori nel programa
  ParametriEeprom parametriLetti = new ParametriEeprom();
  
  /**
   * This initializer needs prefs to hold its preferences node already. Java runs field
   * initializers in the order they are written, and prefs is declared above, so moving this line
   * above prefs would pass null.
   */
  ParametriProgramma parametriProg =  new ParametriProgramma(prefs);
  

 


  // Status pagine visibili
  public boolean inHomePage = false;
  /**
   * Page flags read by draw(). Each flag selects one background image and one DisegnaParametri
   * routine, and setup() turns inHomePage on. Every page block clears refreshingCanvas, so only
   * the first matching page repaints in a frame even if two flags were on together.
   */
  public boolean inStatusPage = false;
  public boolean inUtilityPage = false;
  public boolean inUpShiftPage = false;
  public boolean inDownShiftPage = false;
  public boolean inRecoveryPage = false;
  public boolean inImpostazioniPage = false;
  public boolean inCANPage = false;

  /*********************************************************
   HOME PAGE
  *********************************************************/
  GImageButton btnHomeStatus;
  /**
   * Home-page image buttons, created in setup() at fixed coordinates. At the end of setup() this
   * group is not passed to any disabilitaPulsanti helper, so the home page is usable right after
   * start-up.
   */
  GImageButton btnHomeImpCambio;
  GImageButton btnHomeUtility;
  GImageButton btnHomeRecovery;
  GImageButton btnHomeUpShift;
  GImageButton btnHomeDownShift;
  GImageButton btnHomeSalvaConf;
  GImageButton btnHomeRipristinaConf;
  GImageButton btnHomeConnetti;
  GImageButton btnHomeOffline;
  GImageButton btnHomeCAN;




  

  /*********************************************************
  IMPOSTAZIONI CAMBIO PAGE
  *********************************************************/

  // ---------- GRAFICO
  GImageButton btnImpCambioSetTensKartLow;
  /**
   * The three kart voltage buttons share the strBtnImpCambioLeggiTensione image. They sit at y
   * 490, directly above their text fields at y 507, and are 86 to 89 px apart horizontally.
   */
  GImageButton btnImpCambioSetTensKartZero;
  GImageButton btnImpCambioSetTensKartHigh;


  // Impostazioni CHECKBOX
  GCheckbox checkboxImpCambioCambioKart;
  /**
   * Gearbox-settings checkboxes. Four of them (the two motorcycle options, car with no reverse,
   * and kart) are stacked 20 px apart at x 295, from y 341 to y 401.
   */
  GCheckbox checkboxImpCambioRpmX2;
  GCheckbox checkboxImpCambioCalcoloRpmDaRatio;
  GCheckbox checkboxImpCambioIsCambioMotociclistico;
  GCheckbox checkboxImpCambioNotCambioMotociclistico;
  GCheckbox checkboxImpCambioLimitatore;
  GCheckbox checkboxImpCambioCambioAutoNoRetro;




  //Impostazioni HELP
  GImageButton btnImpCambioHelpImpostazioniCambio;
  /**
   * Every help button uses the same strBtninfo image, so only the position and the tag tell them
   * apart.
   */
  GImageButton btnImpCambioHelpBloccoRPM;
  GImageButton btnImpCambioHelpImpostazioniRPMMotore;
  GImageButton btnImpCambioHelpPosizioneCambio;
  GImageButton btnImpCambioHelpTipoCambio;
  GImageButton btnImpCambioHelpImpostaTPS;
  GImageButton btnImpCambioHelpTrasduttoreSecondario;
  GImageButton btnImpCambioHelpIndicePosizioneCambio;


  //Impostazioni Tipo cambio
  GImageButton btnImpCambioNumCilindriPiu;
  /**
   * Up and down arrow pair for the cylinder count. The up arrow sits at the text field's y and the
   * down arrow 9 px lower, both 50 px to the right of the field's x: the field at x 613 has arrows
   * at x 663, y 266 and y 275.
   */
  GImageButton btnImpCambioNumCilindriMeno;

  //Impostazioni ImpostazioniRPM

  GImageButton btnImpCambioRpmBasePiu;
  /**
   * Arrows for the base RPM field. The field is at x 378 and the arrows at x 428, y 81 and y 89.
   */
  GImageButton btnImpCambioRpmBaseMeno;

  
  //Impostazioni  rapporti utente 6 marce
  
  GImageButton btnImpCambioRatioUserMarcia1Piu;
  /**
   * Arrows for the six user gear ratios, in a column at x 88. Each pair follows the row of its
   * text field, from y 127 for gear 1 to y 267 for gear 6.
   */
  GImageButton btnImpCambioRatioUserMarcia1Meno;
  GImageButton btnImpCambioRatioUserMarcia2Piu;
  GImageButton btnImpCambioRatioUserMarcia2Meno;
  GImageButton btnImpCambioRatioUserMarcia3Piu;
  GImageButton btnImpCambioRatioUserMarcia3Meno;
  GImageButton btnImpCambioRatioUserMarcia4Piu;
  GImageButton btnImpCambioRatioUserMarcia4Meno;
  GImageButton btnImpCambioRatioUserMarcia5Piu;
  GImageButton btnImpCambioRatioUserMarcia5Meno;
  GImageButton btnImpCambioRatioUserMarcia6Piu;
  GImageButton btnImpCambioRatioUserMarcia6Meno;

  /**
   * User-ratio text fields at x 38, one per gear. setup() creates them hidden and disabled, and
   * nothing later in setup() shows them.
   */
  GTextField impCambioRatioUserMarcia1;
  GTextField impCambioRatioUserMarcia2;
  GTextField impCambioRatioUserMarcia3;
  GTextField impCambioRatioUserMarcia4;
  GTextField impCambioRatioUserMarcia5;
  GTextField impCambioRatioUserMarcia6;


  //Impostazioni  giri rpmBase ratio primario cambio motociclistico
  
  
  GImageButton btnImpCambioPrimarioMarcia1Piu;
  /**
   * Arrows for the primary ratios, in the column at x 183, on the same rows as the user-ratio
   * arrows.
   */
  GImageButton btnImpCambioPrimarioMarcia1Meno;
  GImageButton btnImpCambioPrimarioMarcia2Piu;
  GImageButton btnImpCambioPrimarioMarcia2Meno;
  GImageButton btnImpCambioPrimarioMarcia3Piu;
  GImageButton btnImpCambioPrimarioMarcia3Meno;
  GImageButton btnImpCambioPrimarioMarcia4Piu;
  GImageButton btnImpCambioPrimarioMarcia4Meno;
  GImageButton btnImpCambioPrimarioMarcia5Piu;
  GImageButton btnImpCambioPrimarioMarcia5Meno;
  GImageButton btnImpCambioPrimarioMarcia6Piu;
  GImageButton btnImpCambioPrimarioMarcia6Meno;

  /**
   * Primary-ratio text fields at x 133, created hidden and disabled like every value field on this
   * page.
   */
  GTextField impCambioPrimarioMarcia1;
  GTextField impCambioPrimarioMarcia2;
  GTextField impCambioPrimarioMarcia3;
  GTextField impCambioPrimarioMarcia4;
  GTextField impCambioPrimarioMarcia5;
  GTextField impCambioPrimarioMarcia6;

  //Impostazioni  ratio secondario cambio motociclistico
  GImageButton btnImpCambioSecondarioMarcia1Piu;
  /**
   * Arrows for the secondary ratios, in the column at x 258.
   */
  GImageButton btnImpCambioSecondarioMarcia1Meno;
  GImageButton btnImpCambioSecondarioMarcia2Piu;
  GImageButton btnImpCambioSecondarioMarcia2Meno;
  GImageButton btnImpCambioSecondarioMarcia3Piu;
  GImageButton btnImpCambioSecondarioMarcia3Meno;
  GImageButton btnImpCambioSecondarioMarcia4Piu;
  GImageButton btnImpCambioSecondarioMarcia4Meno;
  GImageButton btnImpCambioSecondarioMarcia5Piu;
  GImageButton btnImpCambioSecondarioMarcia5Meno;
  GImageButton btnImpCambioSecondarioMarcia6Piu;
  GImageButton btnImpCambioSecondarioMarcia6Meno;

  /**
   * Secondary-ratio text fields at x 208. The three ratio columns (38, 133 and 208) share the same
   * six rows.
   */
  GTextField impCambioSecondarioMarcia1;
  GTextField impCambioSecondarioMarcia2;
  GTextField impCambioSecondarioMarcia3;
  GTextField impCambioSecondarioMarcia4;
  GTextField impCambioSecondarioMarcia5;
  GTextField impCambioSecondarioMarcia6;


  //Impostazioni Blocco RPM

  GImageButton btnImpCambioSogliaBloccoRpmMarciaRecoveryPiu;
  /**
   * Arrows for the RPM block thresholds. The first row belongs to the recovery gear and the rest
   * to gears 2 to 6; there is no separate row for gear 1.
   */
  GImageButton btnImpCambioSogliaBloccoRpmMarciaRecoveryMeno;
  GImageButton btnImpCambioSogliaBloccoRpmMarcia2Piu;
  GImageButton btnImpCambioSogliaBloccoRpmMarcia2Meno;
  GImageButton btnImpCambioSogliaBloccoRpmMarcia3Piu;
  GImageButton btnImpCambioSogliaBloccoRpmMarcia3Meno;
  GImageButton btnImpCambioSogliaBloccoRpmMarcia4Piu;
  GImageButton btnImpCambioSogliaBloccoRpmMarcia4Meno;
  GImageButton btnImpCambioSogliaBloccoRpmMarcia5Piu;
  GImageButton btnImpCambioSogliaBloccoRpmMarcia5Meno;
  GImageButton btnImpCambioSogliaBloccoRpmMarcia6Piu;
  GImageButton btnImpCambioSogliaBloccoRpmMarcia6Meno;

  /**
   * Threshold text fields at x 378, rows from y 138 to y 267, with arrows at x 428.
   */
  GTextField impCambioSogliaBloccoRpmMarciaRecovery;
  GTextField impCambioSogliaBloccoRpmMarcia2;
  GTextField impCambioSogliaBloccoRpmMarcia3;
  GTextField impCambioSogliaBloccoRpmMarcia4;
  GTextField impCambioSogliaBloccoRpmMarcia5;
  GTextField impCambioSogliaBloccoRpmMarcia6;

  // Impostazioni Rapporti cambio
  
  GImageButton btnImpCambioRangeCambioPiu;
  /**
   * Gear-range arrows, followed by the per-position fields. Each position R, N and 1 to 6 has a
   * value field at x 130 and an MV field at x 60, on rows 20 px apart from y 355 to y 495.
   */
  GImageButton btnImpCambioRangeCambioMeno;
  GTextField impCambioRangeCambio;
  GTextField impCambioRangeCambioMV;
  GTextField impCambioR;
  GTextField impCambioN;
  GTextField impCambio1;
  GTextField impCambio2;
  GTextField impCambio3;
  GTextField impCambio4;
  GTextField impCambio5;
  GTextField impCambio6;
  GTextField impCambioRMV;
  GTextField impCambioNMV;
  GTextField impCambio1MV;
  GTextField impCambio2MV;
  GTextField impCambio3MV;
  GTextField impCambio4MV;
  GTextField impCambio5MV;
  GTextField impCambio6MV;

  /**
   * One read button per gear position, at x 13, on the same rows as the R to 6 fields. Each button
   * has its own image constant.
   */
  GImageButton btnImpCambioLeggiR;
  GImageButton btnImpCambioLeggiN;
  GImageButton btnImpCambioLeggi1;
  GImageButton btnImpCambioLeggi2;
  GImageButton btnImpCambioLeggi3;
  GImageButton btnImpCambioLeggi4;
  GImageButton btnImpCambioLeggi5;
  GImageButton btnImpCambioLeggi6;

  /**
   * Arrows for the tooth count, at x 663, beside the field at x 613, y 432.
   */
  GImageButton btnImpCambioNumeroDentiPiu;
  GImageButton btnImpCambioNumeroDentiMeno;

  /**
   * The TPS minimum and maximum buttons use their own images, not arrows, and sit at y 339 beside
   * the TPS fields at y 336.
   */
  GImageButton btnImpCambioMinTps;
  GImageButton btnImpCambioMaxTps;
  GImageButton btnImpCambioSogliaTpsDownShiftMeno;
  GImageButton btnImpCambioSogliaTpsDownShiftPiu;
  GImageButton btnImpCambioSogliaTpsUpShiftMeno;
  GImageButton btnImpCambioSogliaTpsUpShiftPiu;
  GImageButton btnImpCambioSogliaCalcolaRPM;


  /**
   * Fine-adjust arrows for each gear position, at x 188, each pair starting 3 px above its field
   * row: row R at y 355 has arrows at y 352 and y 361.
   */
  GImageButton btnImpCambioLeggiRPiu;
  GImageButton btnImpCambioLeggiRMeno;
  GImageButton btnImpCambioLeggiNPiu;
  GImageButton btnImpCambioLeggiNMeno;
  GImageButton btnImpCambioLeggi1Piu;
  GImageButton btnImpCambioLeggi1Meno;
  GImageButton btnImpCambioLeggi2Piu;
  GImageButton btnImpCambioLeggi2Meno;
  GImageButton btnImpCambioLeggi3Piu;
  GImageButton btnImpCambioLeggi3Meno;
  GImageButton btnImpCambioLeggi4Piu;
  GImageButton btnImpCambioLeggi4Meno;
  GImageButton btnImpCambioLeggi5Piu;
  GImageButton btnImpCambioLeggi5Meno;
  GImageButton btnImpCambioLeggi6Piu;
  GImageButton btnImpCambioLeggi6Meno;

  /**
   * Arrows for the sensor minimum (x 309) and maximum (x 437), both at y 467 beside their fields.
   */
  GImageButton btnImpCambioMinSensorePiu;
  GImageButton btnImpCambioMinSensoreMeno;
  GImageButton btnImpCambioMaxSensorePiu;
  GImageButton btnImpCambioMaxSensoreMeno;

  /**
   * Single value fields of the gearbox page. Each one is created hidden and disabled in setup().
   */
  GTextField impCambioNumCilindri;
  GTextField impCambioRpmBase;
  GTextField impCambioMinSensore;
  GTextField impCambioMaxSensore;
  GTextField impCambioMinTps;
  GTextField impCambioMaxTps;
  GTextField impCambioSogliaTpsDownShift;
  GTextField impCambioSogliaTpsUpShift;
  GTextField impCambioNumeroDenti;
  GTextField impCambioTensKartLow;
  GTextField impCambioTensKartZero;
  GTextField impCambiotensKartHigh;

  /*********************************************************
    STATUS PAGE
  *********************************************************/

  //CHECKBOX status
  GCheckbox checkboxAbilitaPopupStatus;
  
  /**
   * Start and stop buttons of the status page. They occupy almost the same spots as btnLeggi and
   * btnSalva (x 509/512 and 652/654, y 549/550), so those two pairs overlap on screen.
   */
  GImageButton btnStatusStart;
  GImageButton btnStatusStop;
  GImageButton btnStatusApriConsole;

  /**
   * setup() makes both sliders read-only. Their range is 0 to 100 and they start at 50.
   */
  GCustomSlider sliderCentraggioMarcia;
  
  GCustomSlider sliderTensioneBatteria;

  /**
   * Live read-outs of the status page. They are the only text fields created without a tag, and
   * they use a 16-point Dialog font.
   */
  GTextField statusTPS;
  GTextField statusTPSPerc;
  GTextField statusSensore;
  GTextField statusSensorePerc;
  GTextField statusRPM;
  GTextField statusRPMSec;
  GTextField statusBatteria;
  GTextField statusTemp;
  GTextField statusTempCPU;
  GTextField statusCentraggio;

  /*********************************************************
  UTILITY PAGE
  *********************************************************/
   //CHECKBOX Utility
  GCheckbox checkboxUtilityAbilitaBloccoRPM;

  /**
   * ALR enable checkboxes at x 345: the upshift one at y 77 and the downshift one at y 147.
   */
  GCheckbox checkboxUtilityIsActiveALRUp;
  GCheckbox checkboxUtilityIsActiveALRDown;

  
  GCheckbox checkboxUtilityBloccoAttuatoriTempElevata;
  GCheckbox checkboxUtilityInvertiUscite;
  GCheckbox checkboxUtilityAbilitaClosedLoop;

  GCheckbox checkboxUtilityEnableTPS;
  
  /**
   * Utility checkboxes. setup() places them in two columns, x 98 and x 253, with a 20 px row pitch
   * starting at y 64.
   */
  GCheckbox checkboxUtilityEnableStrategyUp;
  GCheckbox checkboxUtilityEnableStrategyDown;
  GCheckbox checkboxUtilitySegnaleSensoreCrescente;
  GCheckbox checkboxUtilitySegnaleTPSCrescente;
  GCheckbox checkboxUtilityGestioneClosedLoopSoglia;
  GCheckbox checkboxUtilityInputAsFrizione;
  GCheckbox checkboxUtilityLedIsRgb;
  GCheckbox checkboxUtilityEnableBluetooth;
  GCheckbox checkboxUtilitySelettoreAnalogico;


  //Impostazioni HELP
  GImageButton btnUtilityHelpFunzioni;
  /**
   * Help buttons of the utility page, again told apart only by position and tag.
   */
  GImageButton btnUtilityHelpALR;
  GImageButton btnUtilityHelpFollePrima;
  GImageButton btnUtilityHelpBatteria;
  GImageButton btnUtilityHelpAttuatore;

  /**
   * ALR delay and duration fields at x 434, with their arrows at x 519.
   */
  GTextField utilityRitardoALRUp;
  GTextField utilityDurataALRUp;
  GTextField utilityRitardoALRDown;
  GTextField utilityDurataALRDown;

  /**
   * Each arrow pair below follows the usual layout: up arrow at the field's row, down arrow 8 or 9
   * px lower.
   */
  GImageButton btnUtilityRitardoALRUpPiu;
  GImageButton btnUtilityRitardoALRUpMeno;

  GImageButton btnUtilityDurataALRUpPiu;
  GImageButton btnUtilityDurataALRUpMeno;

  GImageButton btnUtilityRitardoALRDownPiu;
  GImageButton btnUtilityRitardoALRDownMeno;

  GImageButton btnUtilityDurataALRDownPiu;
  GImageButton btnUtilityDurataALRDownMeno;

  /**
   * Arrows for the battery threshold (x 512) and the temperature threshold (x 770), both at y 437
   * and y 446.
   */
  GImageButton btnUtilitySogliaBatteriaPiu;
  GImageButton btnUtilitySogliaBatteriaMeno;
    
  GImageButton btnUtilitySogliaTempPiu;
  GImageButton btnUtilitySogliaTempMeno;


  /**
   * On screen, top to bottom, the order is TempoMessaFolle (y 303), TempoPausaMessaFolle (329),
   * PotenzaInserimentoPrima (355), PotenzaFollePrima (380). That differs from the order of these
   * declarations.
   */
  GTextField utilityTempoMessaFolle;
  GTextField utilityPotenzaFollePrima;
  GTextField utilityPotenzaInserimentoPrima;
  GTextField utilityTempoPausaMessaFolle;
  
  /**
   * Arrows for the neutral/first-gear fields, all at x 233.
   */
  GImageButton btnUtilityTempoMessaFollePiu;
  GImageButton btnUtilityTempoMessaFolleMeno;
  
  GImageButton btnUtilityPotenzaFollePrimaPiu;
  GImageButton btnUtilityPotenzaFollePrimaMeno;
  
  GImageButton btnUtilityPotenzaInserimentoPrimaPiu;
  GImageButton btnUtilityPotenzaInserimentoPrimaMeno;
  
  GImageButton btnUtilityTempoPausaMessaFollePiu;
  GImageButton btnUtilityTempoPausaMessaFolleMeno;
  
  /**
   * Actuator, cut-off and LED test buttons. Each has its own image: three at x 306 and two at x
   * 560.
   */
  GImageButton btnUtilityTestAttUp;
  GImageButton btnUtilityTestAttDown; 
  GImageButton btnUtilityTestAttBlip;
  GImageButton btnUtilityTestCutoff;
  GImageButton btnUtilityTestLed;
  
  /**
   * Time arrows for the test section: x 520 for the actuator rows and x 760 for the cut-off and
   * LED rows.
   */
  GImageButton btnUtilityTempoAttUpPiu;
  GImageButton btnUtilityTempoAttUpMeno;
  GImageButton btnUtilityTempoAttDownPiu;
  GImageButton btnUtilityTempoAttDownMeno;
  GImageButton btnUtilityTempoAttBlipPiu;
  GImageButton btnUtilityTempoAttBlipMeno;
  GImageButton btnUtilityTempoCutoffPiu;
  GImageButton btnUtilityTempoCutoffMeno;
  GImageButton btnUtilityTempoLedPiu;
  GImageButton btnUtilityTempoLedMeno;

  /**
   * Test time fields: x 434 for the actuator rows and x 680 for the cut-off and LED rows.
   */
  GTextField utilityTempoAttUp;
  GTextField utilityTempoAttDown; 
  GTextField utilityTempoAttBlip;
  GTextField utilityTempoCutoff;
  GTextField utilityTempoLed;
  
  /**
   * Actuator power fields, each placed on the row just above the matching time field.
   */
  GTextField utilityPotenzaAttUp; 
  GTextField utilityPotenzaAttDown; 
  GTextField utilityPotenzaAttBlip;
  
  /**
   * Threshold fields for battery (x 402) and temperature (x 660), both at y 437.
   */
  GTextField utilitySogliaBatteria;
  GTextField utilitySogliaTemp;
    
  // pulsanti leggi salva 
  GImageButton btnLeggi;
  /**
   * The read and save tags use dashes ("btn-leggi", "btn-salva"), unlike most tags in setup(),
   * which repeat the field name.
   */
  GImageButton btnSalva;
  GImageButton btnUtilityUpdateFw;

  /*********************************************************
  RECOVERY PAGE
  *********************************************************/

  //CHECKBOX Recovery
  GCheckbox checkboxRecoveryGestioneHSAUpshift_5;
  /**
   * Recovery-page HSA checkboxes for upshift (y 342) and downshift (y 409), both at x 115.
   */
  GCheckbox checkboxRecoveryGestioneHSADownshift_5;

  //Impostazioni HELP
  GImageButton btnRecoveryHelpAttuatoreCambio;
  /**
   * Recovery-page help buttons, each using the strBtninfo image.
   */
  GImageButton btnRecoveryHelpCutMotore;
  GImageButton btnRecoveryHelpBlipDown;
  GImageButton btnRecoveryHelpHSA;
  GImageButton btnRecoveryPrecaricoUp;



  






	/**
	 * setup() starts this animation, and disegnaSplashScreen() paints its current frame each time
	 * the splash window is redrawn.
	 */
	Gif myAnimation;

	/**
	 * Sets the window icon through Processing's surface; setup() calls it once with the loaded
	 * icon image.
	 */
	public void changeAppIcon(PImage img) {
		surface.setIcon(img);
	}

	/**
	 * Sets the main window title through Processing's surface; setup() passes "myFastronik v."
	 * followed by appVersion.
	 */
	public void changeAppTitle(String title) {
		surface.setTitle(title);
	}

	

	/**
	 * Processing requires size() to be called in settings(). The resulting width is what setup()
	 * later uses to place the status popup to the right of the main window.
	 */
	public void settings() {
		size(Utils.larghezzaGui, Utils.altezzaGui);
	}



	/**
	 * Default handler G4P calls for GImageButton events. It passes the pressed button, in a fixed
	 * order, to each EventListener routine (help, global, home, then the page routines), and turns
	 * any exception into a disconnect followed by a new port scan.
	 */
	public void handleButtonEvents(GImageButton button, GEvent event) {

		// Set before dispatching, so the next draw() repaints the current page even when a routine
		// below throws.
		refreshingCanvas = true;

		try {
			// Every routine receives every button; the order matters when more than one routine
			// reacts to the same button.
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
			// Any exception from a routine counts as loss of the device. Both flags are cleared
			// before riconnetti() runs, so draw() stops polling live status while ports are
			// tested. The scan waits at least 2 s for each port present.
			foundDevice = false;
			parametriProg.realTimeStatus = false;
			Utils.logException(e, "ERRORE SU handleButtonEvents");
			riconnetti();
		}

	}

	/**
	 * Handler G4P calls for slider events. Only the utility routine receives them, with the same
	 * disconnect-and-rescan path on failure.
	 */
	public void handleSliderEvents(GValueControl slider, GEvent event) {

		refreshingCanvas = true;

		try {
			// The two sliders created in setup() are disabled, so slider events can only come from
			// controls whose set-up is outside setup().
			EventListener.addSliderEventUtility(this, slider);
		}

		catch (Exception e) {
			foundDevice = false;
			parametriProg.realTimeStatus = false;
			Utils.logException(e, "ERRORE SU handleSliderEvents");
			riconnetti();
		}

	}

	/**
	 * Handler G4P calls for editable text events. It marks the canvas for repaint on every event
	 * but dispatches only focus loss.
	 */
	public void handleTextEvents(GEditableTextControl textControl,
			GEvent event) {

		refreshingCanvas = true;

		try {
			// Only LOST_FOCUS reaches the gearbox-page routine, so a value is handled once the
			// user leaves the field, not at each keystroke.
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

	/**
	 * Handler G4P calls for checkbox toggles. Each toggle is offered to every page routine, and a
	 * failure leads to the same disconnect and rescan as the other handlers.
	 */
	public void handleToggleControlEvents(GToggleControl checkbox,
			GEvent event) {

		refreshingCanvas = true;

		try {
			// Same order every time: gearbox settings, home, status, utility, recovery, downshift,
			// upshift, CAN.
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

	/**
	 * Draw handler registered by name on the splash window. appc is that window's applet, so
	 * image() draws the current GIF frame at 0,0 in the splash window, not on the main canvas.
	 */
	public void disegnaSplashScreen(PApplet appc, GWinData data) {
		try {
			appc.image(myAnimation, 0, 0);

		} catch (Exception e) {
			// A drawing failure is only logged; the window simply tries again at its next redraw.
			Utils.logException(e, "ERRORE SU disegnaSplashScreen");
		}
	}

	/**
	 * Draw handler registered by name on the status popup. It paints only while the user has
	 * ticked the popup checkbox, and it adds live values only while real-time status is on.
	 */
	public void disegnaStatusPopup(PApplet appc, GWinData data) {
		try {
			// The checkbox is assigned later in setup() than this window's draw handler is
			// registered, so the null test keeps this handler from dereferencing an unassigned
			// field.
			if (checkboxAbilitaPopupStatus != null &&
					checkboxAbilitaPopupStatus.isSelected()) {
				// The background image is loaded from disk again on every redraw of the popup.
				appc.background(loadImage(
						Utils.urlStatusPopup));

				// With real-time status off, the popup shows only its background image.
				if (parametriProg.realTimeStatus) {
					DisegnaParametri.parametriStatusPopup(this, appc);
				}
			}
		}

		catch (Exception e) {
			Utils.logException(e, "ERRORE SU disegnaStatusPopup");
			// The stack trace is printed in addition to the log entry.
			e.printStackTrace();
		}
	}



	/**
	 * Recovery-page arrows. Their text fields are at x 115, 377 or 640, and each arrow column sits
	 * 75 px to the right of its field (x 190, 452 or 715).
	 */
	GImageButton btnRecoveryPrecaricoDown;
	GImageButton btnRecoveryTempoCutOffUp;
	GImageButton btnRecoveryTempoCutOffDown;
	GImageButton btnRecoveryTempoBlipUp;
	GImageButton btnRecoveryTempoBlipDown;

	/**
	 * Recovery arrows for the actuator times. The up-time row is at y 84 and the down-time row at
	 * y 110, so on screen the up row is above the down row.
	 */
	GImageButton btnTAttuatoreDownRecoveryPiu;
	GImageButton btnTAttuatoreDownRecoveryMeno;
	GImageButton btnTAttuatoreUpRecoveryPiu;
	GImageButton btnTAttuatoreUpRecoveryMeno;

	/**
	 * Offset arrows at x 188, beside the HSA checkboxes: y 374 under the upshift checkbox and y
	 * 442 under the downshift one.
	 */
	GImageButton btnOffsetTAttuatoreUpRecoveryPiu;
	GImageButton btnOffsetTAttuatoreUpRecoveryMeno;
	GImageButton btnOffsetTAttuatoreDownRecoveryPiu;
	GImageButton btnOffsetTAttuatoreDownRecoveryMeno;



	/**
	 * Cut-off arrows at x 452: pre-blip at y 111, post-blip at y 137.
	 */
	GImageButton btnCutOffPostBlipRecoveryPiu;
	GImageButton btnCutOffPostBlipRecoveryMeno;
	GImageButton btnCutOffPreBlipRecoveryPiu;
	GImageButton btnCutOffPreBlipRecoveryMeno;

	/**
	 * Arrows for the preload timeout, at x 190, y 167.
	 */
	GImageButton btnTimeoutPrecaricoBlipRecoveryPiu;
	GImageButton btnTimeoutPrecaricoBlipRecoveryMeno;

	/**
	 * Recovery value fields. setup() creates each one hidden and disabled.
	 */
	GTextField recoveryPrecarico;
	GTextField recoveryTempoCutOff;
	GTextField recoveryTempoBlip;
	GTextField recoveryTAttuatoreDown;
	GTextField recoveryTAttuatoreUp;

	/**
	 * Offset fields at x 115 on the HSA rows, y 374 and y 442.
	 */
	GTextField recoveryOffsetTAttuatoreUp;
	GTextField recoveryOffsetTAttuatoreDown;

	/**
	 * Cut-off fields at x 377, matching the arrows at x 452.
	 */
	GTextField recoveryCutOffPostBlip;
	GTextField recoveryCutOffPreBlip;

	/**
	 * Preload timeout field at x 115, y 167.
	 */
	GTextField recoveryTimeoutPrecaricoBlip;

	// UPSHIFT

	GCheckbox checkboxUpshiftGestioneHSAUpshift_0;
	/**
	 * Upshift HSA checkboxes _1 to _4 (with _0 above). All five sit in one row at y 103, from x
	 * 569 to x 719, about 37 to 38 px apart.
	 */
	GCheckbox checkboxUpshiftGestioneHSAUpshift_1;
	GCheckbox checkboxUpshiftGestioneHSAUpshift_2;
	GCheckbox checkboxUpshiftGestioneHSAUpshift_3;
	GCheckbox checkboxUpshiftGestioneHSAUpshift_4;

	/**
	 * Upshift help buttons, each using the strBtninfo image.
	 */
	GImageButton btnUpshiftHelpAttuatoreCambio;
	GImageButton btnUpshiftHelpCutOff;
	GImageButton btnUpshiftHelpHSA;

	/**
	 * Upshift arrow pairs: x 210 (and 209) for the actuator column, x 483 for the cut-off column,
	 * x 747 for the multi-shot, HSA and retry column.
	 */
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

	/**
	 * Arrows for the retry settings, at x 747, rows from y 326 to y 422.
	 */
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

	/**
	 * Upshift value fields. The value columns are at x 140, 400 and 670; the MV fields at x 60,
	 * 320 and 570 sit to the left of the value they accompany.
	 */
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
	/**
	 * Downshift HSA checkboxes _1 to _4 (with _0 above). All five sit in one row at y 93, from x
	 * 571 to x 720.
	 */
	GCheckbox checkboxDownshiftGestioneHSADownshift_1;
	GCheckbox checkboxDownshiftGestioneHSADownshift_2;
	GCheckbox checkboxDownshiftGestioneHSADownshift_3;
	GCheckbox checkboxDownshiftGestioneHSADownshift_4;

	/**
	 * Post-blip cut-off checkbox at x 402, y 115, between the pre-blip and anti-push fields.
	 */
	GCheckbox checkboxDownshiftEnableCutoffPostBlip;

	/**
	 * Downshift help buttons. The blipper one is lower on the page, at y 293.
	 */
	GImageButton btnDownshiftHelpAttuatoreCambio;
	GImageButton btnDownshiftHelpCutOff;
	GImageButton btnDownshiftHelpHSA;
	GImageButton btnDownshiftHelpBlipper;

	/**
	 * Downshift arrow pairs: x 211 for the actuator and blip column, x 477 for pre-blip and
	 * anti-push, x 746 or 747 for the multi-shot, HSA and retry column.
	 */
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

	/**
	 * Arrows for the retry settings, at x 747, from y 360 to y 453.
	 */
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
	


	/**
	 * Downshift value fields. The value columns are at x 136, 402 and 676; the MV fields at x 50
	 * and 596 sit to the left of their values.
	 */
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
	/**
	 * The CAN checkboxes are created at the same coordinates as the first two utility checkboxes,
	 * (98, 64) and (98, 84). Which of the two sets a user sees is decided by the enable and
	 * disable helpers.
	 */
	GCheckbox checkboxCanbusEnablePaddle;

	/**
	 * Runs once before the first draw(). It reads the properties file, opens the two extra
	 * windows, fills the PCB version map, creates every control, sets the window icon and title,
	 * scans the serial ports, and finally disables the controls of every page except home.
	 * Everything sits in one try block, so an exception skips all the steps after it.
	 */
	public void setup(){
		
		try{
			Utils.logMessages("DEBUG", "lancio funzione setup()");
			
			// The splash GIF is loaded and started before the port scan at the end of setup().
			myAnimation 		= new Gif(this, Utils.urlLogoGif);
			myAnimation.play();
			
			//recupero proprietà (se esiste)
			try{				
				// The properties file is looked for in a "myFastronik" folder under the user's
				// home. For example, a home of /home/u gives /home/u/myFastronik/, followed by the
				// file name held in Utils.
				String logPath 		= System.getProperty("user.home");
					   logPath 		= logPath + File.separator + "myFastronik" + File.separator;
				File theDir 		= new File(logPath);
				
				Properties prop 	= new Properties();
				// try-with-resources closes the stream even if load fails. A missing file throws
				// FileNotFoundException, which lands in the catch below and sets checkLastSerial
				// to false.
				try (InputStream input 	= new FileInputStream(theDir + File.separator + Utils.urlFastronikProperties)) {
					
					prop.load(input);
				}
				// Boolean.valueOf(null) returns false, so a file without this key disables the
				// check. Only the text "true", in any letter case, enables it.
				checkLastSerial 	= Boolean.valueOf(prop.getProperty("myFastronik.checkLastSerial"));
				
			}catch (Exception e) {
				// Any failure while reading or parsing the file disables the saved-port shortcut,
				// so riconnetti() goes straight to the full scan.
				checkLastSerial 	= false;
				Utils.logException(e, "ERRORE NEL RECUPERO FILE DI PROPERTIES E/O PARSING DELLE PROPERTIES");
				
			} 
			
			// With this set to true, the gate at the top of draw() is always open after setup()
			// runs.
			this.myFastronikIsAdmin = true;
			
			this.stringUtils 	= new StringUtils();
			
			// The home page is the starting page. draw() shows it as soon as refreshingCanvas is
			// set.
			this.inHomePage = true;
			
			//splash screen
			PImage logo 	= loadImage(Utils.urlLogoGif);
			// Centres the splash window on the display by subtracting half the logo size from half
			// the display size. With a 1920 px wide display and a 400 px wide logo, x = 960 - 200
			// = 760.
			splashScreen 	= GWindow.getWindow(this, appVersion, displayWidth /2 - logo.width /2, displayHeight /2 - logo.height /2, logo.width, logo.height, JAVA2D);
			// G4P finds the draw handler by its method name, so disegnaSplashScreen must keep that
			// exact name and the parameters (PApplet, GWinData).
			splashScreen.addDrawHandler(this, "disegnaSplashScreen");
			
			//popup di status
			PImage imgStatusPopup 	= loadImage(Utils.urlStatusPopup);
			// Places the popup 20 px to the right of where a centred main window would end, and
			// centres it vertically. With a 1920 px display and an 800 px sketch width, x = 960 +
			// 400 + 20 = 1380.
			statusPopup 			= GWindow.getWindow(this, "Status", displayWidth/2 + width/2 +20, displayHeight/2 - imgStatusPopup.height/2, imgStatusPopup.width, imgStatusPopup.height, JAVA2D);
			statusPopup.addDrawHandler(this, "disegnaStatusPopup");
			// The popup starts hidden; setup() never shows it.
			statusPopup.setVisible(false);
		    
		    //init HashMap Versioni PCB
		    parametriProg.hashmapVersioniPCB 	= new HashMap<String, Integer>();
			// Maps each board version string to a small index. The indices follow the order of
			// insertion, not the order of versions: "3.60" maps to 3, after "4.20" maps to 2. A
			// string that is not in the map gets null from HashMap.get.
			parametriProg.hashmapVersioniPCB.put("3.00", 0);
		    parametriProg.hashmapVersioniPCB.put("4.00", 1);
		    parametriProg.hashmapVersioniPCB.put("4.20", 2);
		    parametriProg.hashmapVersioniPCB.put("3.60", 3);
		    parametriProg.hashmapVersioniPCB.put("5.00", 4);
			
			Utils.logMessages("DEBUG", "inizio inizializzazione pulsanti");
										
			// Read and save share the bottom bar at y 549 with the connect button at x 367.
			btnLeggi 							= new GImageButton(this, 509.0f, 549.0f, Utils.strBtnLeggiTab);
			btnLeggi.tag 						= "btn-leggi";					
			btnSalva 							= new GImageButton(this, 652.0f, 549.0f, Utils.strBtnSalvaTab);
			btnSalva.tag 						= "btn-salva";											
			btnUtilityUpdateFw 					= new GImageButton(this, 70.0f, 513.0f, Utils.strBtnUpdateFw);
			btnUtilityUpdateFw.tag 				= "btnUpdateFw";			
			btnHomeStatus						= new GImageButton(this, 200.0f, 190.0f, Utils.strBtnHomeStatus);
			btnHomeStatus.tag 					= "btn-home-status";
			btnHomeUtility						= new GImageButton(this, 200.0f, 265.0f, Utils.strBtnHomeUtility);
			btnHomeUtility.tag 					= "btn-home-utility";
			btnHomeUpShift						= new GImageButton(this, 200.0f, 345.0f, Utils.strBtnHomeUpShift);
			btnHomeUpShift.tag 					= "btn-home-upshift";
			btnHomeImpCambio					= new GImageButton(this, 460.0f, 190.0f, Utils.strBtnHomeImpCambio);
			btnHomeImpCambio.tag 				= "btn-home-imp-cambio";
			btnHomeRecovery						= new GImageButton(this, 460.0f, 265.0f, Utils.strBtnHomeRecovery);
			btnHomeRecovery.tag 				= "btn-home-recovery";
			btnHomeDownShift					= new GImageButton(this, 460.0f, 345.0f, Utils.strBtnHomeDownShift);
			btnHomeDownShift.tag 				= "btn-home-downshift";
			btnHomeSalvaConf					= new GImageButton(this, 650.0f, 415.0f, Utils.strBtnHomeSalvaConf);
			btnHomeSalvaConf.tag 				= "btn-home-salvaconf";
			btnHomeRipristinaConf				= new GImageButton(this, 650.0f, 465.0f, Utils.strBtnHomeRipristinaConf);
			btnHomeRipristinaConf.tag 			= "btn-home-ripristinaconf";
			btnHomeConnetti						= new GImageButton(this, 367.0f, 549.0f, Utils.strBtnHomeConnetti);
			btnHomeConnetti.tag 				= "btnHomeConnetti";
			btnHomeOffline						= new GImageButton(this, 650.0f, 506.0f, Utils.strBtnHomeOffline);
			btnHomeOffline.tag 					= "btnHomeOffline";
			btnHomeCAN							= new GImageButton(this, 200.0f, 425.0f, Utils.strBtnHomeCAN);
			btnHomeCAN.tag 						= "btnHomeCAN";
			// This checkbox is 200 by 40 px, while most checkboxes are 30 or 40 px square.
			checkboxImpCambioRpmX2 				= new GCheckbox(this, 746, 255, 200, 40);	
			checkboxImpCambioRpmX2.tag 			= "checkboxImpCambioRpmX2";
			checkboxImpCambioCalcoloRpmDaRatio	= new GCheckbox(this, 76, 92, 40, 40);	
			checkboxImpCambioCalcoloRpmDaRatio.tag 	= "checkboxImpCambioCalcoloRpmDaRatio";
			checkboxImpCambioIsCambioMotociclistico 	= new GCheckbox(this, 295, 341, 30, 30);
			checkboxImpCambioIsCambioMotociclistico.tag = "checkboxImpCambioIsCambioMotociclistico";
			checkboxImpCambioNotCambioMotociclistico	= new GCheckbox(this, 295, 361, 30, 30);
			checkboxImpCambioNotCambioMotociclistico.tag = "checkboxImpCambioNotCambioMotociclistico";
			// The limiter checkbox sits at x 465, y 73, next to the base RPM arrows at x 428.
			checkboxImpCambioLimitatore			= new GCheckbox(this, 465, 73, 30, 30);		//limitatore
			checkboxImpCambioLimitatore.tag 	= "checkboxImpCambioLimitatore";
			checkboxImpCambioCambioAutoNoRetro 	= new GCheckbox(this, 295, 381, 30, 30);	//cambio da auto (no retromarcia)
			checkboxImpCambioCambioAutoNoRetro.tag = "checkboxImpCambioCambioAutoNoRetro";			
			checkboxImpCambioCambioKart		 	= new GCheckbox(this, 295, 401, 30, 30);	//cambio da kart
			checkboxImpCambioCambioKart.tag 	= "checkboxImpCambioCambioKart";			
			// From here on, each control gets a tag string equal to its field name.
			btnImpCambioHelpImpostazioniCambio	= new GImageButton(this, 149.0f, 44.0f, Utils.strBtninfo);
			btnImpCambioHelpImpostazioniCambio.tag = "btnImpCambioHelpImpostazioniCambio";			
			btnImpCambioHelpBloccoRPM			= new GImageButton(this, 415.0f, 44.0f, Utils.strBtninfo);
			btnImpCambioHelpBloccoRPM.tag 		= "btnImpCambioHelpBloccoRPM";			
			btnImpCambioHelpImpostazioniRPMMotore		= new GImageButton(this, 698.0f, 244.0f, Utils.strBtninfo);
			btnImpCambioHelpImpostazioniRPMMotore.tag 	= "btnImpCambioHelpImpostazioniRPMMotore";			
			btnImpCambioHelpImpostaTPS			= new GImageButton(this, 626.0f, 313.0f, Utils.strBtninfo);
			btnImpCambioHelpImpostaTPS.tag 		= "btnImpCambioHelpImpostaTPS";			
			btnImpCambioHelpPosizioneCambio		= new GImageButton(this, 162.0f, 313.0f, Utils.strBtninfo);
			btnImpCambioHelpPosizioneCambio.tag = "btnImpCambioHelpPosizioneCambio";			
			btnImpCambioHelpTipoCambio			= new GImageButton(this, 310.0f, 313.0f, Utils.strBtninfo);
			btnImpCambioHelpTipoCambio.tag 		= "btnImpCambioHelpTipoCambio";			
			btnImpCambioHelpTrasduttoreSecondario	= new GImageButton(this, 685.0f, 410.0f, Utils.strBtninfo);
			btnImpCambioHelpTrasduttoreSecondario.tag = "btnImpCambioHelpTrasduttoreSecondario";			
			btnImpCambioHelpIndicePosizioneCambio	= new GImageButton(this, 422.0f, 492.0f, Utils.strBtninfo);
			btnImpCambioHelpIndicePosizioneCambio.tag = "btnImpCambioHelpIndicePosizioneCambio";			
			// The arrow images come from strBtnFrecciaUp and strBtnFrecciaDown. For each pair the
			// down image is placed 8 or 9 px below the up image.
			btnImpCambioNumCilindriPiu			= new GImageButton(this, 663.0f, 266.0f, Utils.strBtnFrecciaUp);
			btnImpCambioNumCilindriPiu.tag 		= "btnImpCambioNumCilindriPiu";
			btnImpCambioNumCilindriMeno			= new GImageButton(this, 663.0f, 275.0f, Utils.strBtnFrecciaDown);
			btnImpCambioNumCilindriMeno.tag 	= "btnImpCambioNumCilindriMeno";
			// Every value text field is created in the same three steps: build it at its position,
			// give it a tag, then hide and disable it. Nothing later in setup() makes any of them
			// visible.
			impCambioNumCilindri				= new GTextField(this, 613.0f, 266.0f, 45.0f, 17.0f);
			impCambioNumCilindri.tag 			= "impCambioNumCilindri";
			impCambioNumCilindri.setVisible(false);
			impCambioNumCilindri.setEnabled(false);			
			btnImpCambioRpmBasePiu				= new GImageButton(this, 428.0f, 81.0f, Utils.strBtnFrecciaUp);
			btnImpCambioRpmBasePiu.tag 			= "btnImpCambioRpmBasePiu";
			btnImpCambioRpmBaseMeno				= new GImageButton(this, 428.0f, 89.0f, Utils.strBtnFrecciaDown);
			btnImpCambioRpmBaseMeno.tag 		= "btnImpCambioRpmBaseMeno";
			impCambioRpmBase					= new GTextField(this, 378.0f, 81.0f, 45.0f, 17.0f);
			impCambioRpmBase.tag 				= "impCambioRpmBase";
			impCambioRpmBase.setVisible(false);
			impCambioRpmBase.setEnabled(false);			
			// User-ratio fields, one per gear, stepping down the page from y 127 to y 267 with
			// uneven gaps of 25 to 29 px.
			impCambioRatioUserMarcia1 			= new GTextField(this, 38.0f, 127.0f, 45.0f, 17.0f);
			impCambioRatioUserMarcia1.tag 		= "impCambioRatioUserMarcia1";
			impCambioRatioUserMarcia1.setVisible(false);
			impCambioRatioUserMarcia1.setEnabled(false);			
			impCambioRatioUserMarcia2 			= new GTextField(this, 38.0f, 152.0f, 45.0f, 17.0f);
			impCambioRatioUserMarcia2.tag 		= "impCambioRatioUserMarcia2";
			impCambioRatioUserMarcia2.setVisible(false);
			impCambioRatioUserMarcia2.setEnabled(false);			
			impCambioRatioUserMarcia3 			= new GTextField(this, 38.0f, 181.0f, 45.0f, 17.0f);
			impCambioRatioUserMarcia3.tag 		= "impCambioRatioUserMarcia3";
			impCambioRatioUserMarcia3.setVisible(false);
			impCambioRatioUserMarcia3.setEnabled(false);			
			impCambioRatioUserMarcia4			= new GTextField(this, 38.0f, 209.0f, 45.0f, 17.0f);
			impCambioRatioUserMarcia4.tag 		= "impCambioRatioUserMarcia4";
			impCambioRatioUserMarcia4.setVisible(false);
			impCambioRatioUserMarcia4.setEnabled(false);			
			impCambioRatioUserMarcia5 			= new GTextField(this, 38.0f, 238.0f, 45.0f, 17.0f);
			impCambioRatioUserMarcia5.tag 		= "impCambioRatioUserMarcia5";
			impCambioRatioUserMarcia5.setVisible(false);
			impCambioRatioUserMarcia5.setEnabled(false);			
			impCambioRatioUserMarcia6 			= new GTextField(this, 38.0f, 267.0f, 45.0f, 17.0f);
			impCambioRatioUserMarcia6.tag 		= "impCambioRatioUserMarcia6";
			impCambioRatioUserMarcia6.setVisible(false);
			impCambioRatioUserMarcia6.setEnabled(false);			
			// The arrow pairs follow the field rows. On some rows the down arrow is 8 px below the
			// up arrow and on others 9 px.
			btnImpCambioRatioUserMarcia1Piu		= new GImageButton(this, 88.0f, 127.0f, Utils.strBtnFrecciaUp);
			btnImpCambioRatioUserMarcia1Piu.tag	= "btnImpCambioRatioUserMarcia1Piu";
			btnImpCambioRatioUserMarcia1Meno	= new GImageButton(this, 88.0f, 135.0f, Utils.strBtnFrecciaDown);
			btnImpCambioRatioUserMarcia1Meno.tag= "btnImpCambioRatioUserMarcia1Meno";			
			btnImpCambioRatioUserMarcia2Piu		= new GImageButton(this, 88.0f, 152.0f, Utils.strBtnFrecciaUp);
			btnImpCambioRatioUserMarcia2Piu.tag	= "btnImpCambioRatioUserMarcia2Piu";
			btnImpCambioRatioUserMarcia2Meno	= new GImageButton(this, 88.0f, 161.0f, Utils.strBtnFrecciaDown);
			btnImpCambioRatioUserMarcia2Meno.tag= "btnImpCambioRatioUserMarcia2Meno";			
			btnImpCambioRatioUserMarcia3Piu		= new GImageButton(this, 88.0f, 181.0f, Utils.strBtnFrecciaUp);
			btnImpCambioRatioUserMarcia3Piu.tag	= "btnImpCambioRatioUserMarcia3Piu";
			btnImpCambioRatioUserMarcia3Meno	= new GImageButton(this, 88.0f, 189.0f, Utils.strBtnFrecciaDown);
			btnImpCambioRatioUserMarcia3Meno.tag= "btnImpCambioRatioUserMarcia3Meno";			
			btnImpCambioRatioUserMarcia4Piu		= new GImageButton(this, 88.0f, 209.0f, Utils.strBtnFrecciaUp);
			btnImpCambioRatioUserMarcia4Piu.tag	= "btnImpCambioRatioUserMarcia4Piu";
			btnImpCambioRatioUserMarcia4Meno	= new GImageButton(this, 88.0f, 218.0f, Utils.strBtnFrecciaDown);
			btnImpCambioRatioUserMarcia4Meno.tag= "btnImpCambioRatioUserMarcia4Meno";			
			btnImpCambioRatioUserMarcia5Piu		= new GImageButton(this, 88.0f, 238.0f, Utils.strBtnFrecciaUp);
			btnImpCambioRatioUserMarcia5Piu.tag	= "btnImpCambioRatioUserMarcia5Piu";
			btnImpCambioRatioUserMarcia5Meno	= new GImageButton(this, 88.0f, 247.0f, Utils.strBtnFrecciaDown);
			btnImpCambioRatioUserMarcia5Meno.tag= "btnImpCambioRatioUserMarcia5Meno";			
			btnImpCambioRatioUserMarcia6Piu		= new GImageButton(this, 88.0f, 267.0f, Utils.strBtnFrecciaUp);
			btnImpCambioRatioUserMarcia6Piu.tag	= "btnImpCambioRatioUserMarcia6Piu";
			btnImpCambioRatioUserMarcia6Meno	= new GImageButton(this, 88.0f, 275.0f, Utils.strBtnFrecciaDown);
			btnImpCambioRatioUserMarcia6Meno.tag= "btnImpCambioRatioUserMarcia6Meno";			
			// Primary-ratio fields: same rows as the user ratios, 95 px further right.
			impCambioPrimarioMarcia1			= new GTextField(this, 133.0f, 127.0f, 45.0f, 17.0f);
			impCambioPrimarioMarcia1.tag 		= "impCambioPrimarioMarcia1";
			impCambioPrimarioMarcia1.setVisible(false);
			impCambioPrimarioMarcia1.setEnabled(false);			
			impCambioPrimarioMarcia2 			= new GTextField(this, 133.0f, 152.0f, 45.0f, 17.0f);
			impCambioPrimarioMarcia2.tag 		= "impCambioPrimarioMarcia2";
			impCambioPrimarioMarcia2.setVisible(false);
			impCambioPrimarioMarcia2.setEnabled(false);			
			impCambioPrimarioMarcia3 			= new GTextField(this, 133.0f, 181.0f, 45.0f, 17.0f);
			impCambioPrimarioMarcia3.tag 		= "impCambioPrimarioMarcia3";
			impCambioPrimarioMarcia3.setVisible(false);
			impCambioPrimarioMarcia3.setEnabled(false);			
			impCambioPrimarioMarcia4			= new GTextField(this, 133.0f, 209.0f, 45.0f, 17.0f);
			impCambioPrimarioMarcia4.tag 		= "impCambioPrimarioMarcia4";
			impCambioPrimarioMarcia4.setVisible(false);
			impCambioPrimarioMarcia4.setEnabled(false);			
			impCambioPrimarioMarcia5 			= new GTextField(this, 133.0f, 238.0f, 45.0f, 17.0f);
			impCambioPrimarioMarcia5.tag 		= "impCambioPrimarioMarcia5";
			impCambioPrimarioMarcia5.setVisible(false);
			impCambioPrimarioMarcia5.setEnabled(false);			
			impCambioPrimarioMarcia6 			= new GTextField(this, 133.0f, 267.0f, 45.0f, 17.0f);
			impCambioPrimarioMarcia6.tag 		= "impCambioPrimarioMarcia6";
			impCambioPrimarioMarcia6.setVisible(false);
			impCambioPrimarioMarcia6.setEnabled(false);			
			btnImpCambioPrimarioMarcia1Piu		= new GImageButton(this, 183.0f, 127.0f, Utils.strBtnFrecciaUp);
			btnImpCambioPrimarioMarcia1Piu.tag	= "btnImpCambioPrimarioMarcia1Piu";
			btnImpCambioPrimarioMarcia1Meno		= new GImageButton(this, 183.0f, 135.0f, Utils.strBtnFrecciaDown);
			btnImpCambioPrimarioMarcia1Meno.tag	= "btnImpCambioPrimarioMarcia1Meno";			
			btnImpCambioPrimarioMarcia2Piu		= new GImageButton(this, 183.0f, 152.0f, Utils.strBtnFrecciaUp);
			btnImpCambioPrimarioMarcia2Piu.tag	= "btnImpCambioPrimarioMarcia2Piu";
			btnImpCambioPrimarioMarcia2Meno		= new GImageButton(this, 183.0f, 161.0f, Utils.strBtnFrecciaDown);
			btnImpCambioPrimarioMarcia2Meno.tag	= "btnImpCambioPrimarioMarcia2Meno";			
			btnImpCambioPrimarioMarcia3Piu		= new GImageButton(this, 183.0f, 181.0f, Utils.strBtnFrecciaUp);
			btnImpCambioPrimarioMarcia3Piu.tag	= "btnImpCambioPrimarioMarcia3Piu";
			btnImpCambioPrimarioMarcia3Meno		= new GImageButton(this, 183.0f, 189.0f, Utils.strBtnFrecciaDown);
			btnImpCambioPrimarioMarcia3Meno.tag	= "btnImpCambioPrimarioMarcia3Meno";			
			btnImpCambioPrimarioMarcia4Piu		= new GImageButton(this, 183.0f, 209.0f, Utils.strBtnFrecciaUp);
			btnImpCambioPrimarioMarcia4Piu.tag	= "btnImpCambioPrimarioMarcia4Piu";
			btnImpCambioPrimarioMarcia4Meno		= new GImageButton(this, 183.0f, 218.0f, Utils.strBtnFrecciaDown);
			btnImpCambioPrimarioMarcia4Meno.tag	= "btnImpCambioPrimarioMarcia4Meno";			
			btnImpCambioPrimarioMarcia5Piu		= new GImageButton(this, 183.0f, 238.0f, Utils.strBtnFrecciaUp);
			btnImpCambioPrimarioMarcia5Piu.tag	= "btnImpCambioPrimarioMarcia5Piu";
			btnImpCambioPrimarioMarcia5Meno		= new GImageButton(this, 183.0f, 247.0f, Utils.strBtnFrecciaDown);
			btnImpCambioPrimarioMarcia5Meno.tag	= "btnImpCambioPrimarioMarcia5Meno";			
			btnImpCambioPrimarioMarcia6Piu		= new GImageButton(this, 183.0f, 267.0f, Utils.strBtnFrecciaUp);
			btnImpCambioPrimarioMarcia6Piu.tag	= "btnImpCambioPrimarioMarcia6Piu";
			btnImpCambioPrimarioMarcia6Meno		= new GImageButton(this, 183.0f, 275.0f, Utils.strBtnFrecciaDown);
			btnImpCambioPrimarioMarcia6Meno.tag	= "btnImpCambioPrimarioMarcia6Meno";			
			// Secondary-ratio fields: same rows again, 75 px to the right of the primary column.
			impCambioSecondarioMarcia1			= new GTextField(this, 208.0f, 127.0f, 45.0f, 17.0f);
			impCambioSecondarioMarcia1.tag 		= "impCambioSecondarioMarcia1";
			impCambioSecondarioMarcia1.setVisible(false);
			impCambioSecondarioMarcia1.setEnabled(false);			
			impCambioSecondarioMarcia2 			= new GTextField(this, 208.0f, 152.0f, 45.0f, 17.0f);
			impCambioSecondarioMarcia2.tag 		= "impCambioSecondarioMarcia2";
			impCambioSecondarioMarcia2.setVisible(false);
			impCambioSecondarioMarcia2.setEnabled(false);			
			impCambioSecondarioMarcia3 			= new GTextField(this, 208.0f, 181.0f, 45.0f, 17.0f);
			impCambioSecondarioMarcia3.tag 		= "impCambioSecondarioMarcia3";
			impCambioSecondarioMarcia3.setVisible(false);
			impCambioSecondarioMarcia3.setEnabled(false);			
			impCambioSecondarioMarcia4			= new GTextField(this, 208.0f, 209.0f, 45.0f, 17.0f);
			impCambioSecondarioMarcia4.tag 		= "impCambioSecondarioMarcia4";
			impCambioSecondarioMarcia4.setVisible(false);
			impCambioSecondarioMarcia4.setEnabled(false);			
			impCambioSecondarioMarcia5 			= new GTextField(this, 208.0f, 238.0f, 45.0f, 17.0f);
			impCambioSecondarioMarcia5.tag 		= "impCambioSecondarioMarcia5";
			impCambioSecondarioMarcia5.setVisible(false);
			impCambioSecondarioMarcia5.setEnabled(false);			
			impCambioSecondarioMarcia6 			= new GTextField(this, 208.0f, 267.0f, 45.0f, 17.0f);
			impCambioSecondarioMarcia6.tag 		= "impCambioSecondarioMarcia6";
			impCambioSecondarioMarcia6.setVisible(false);
			impCambioSecondarioMarcia6.setEnabled(false);			
			btnImpCambioSecondarioMarcia1Piu	= new GImageButton(this, 258.0f, 127.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSecondarioMarcia1Piu.tag= "btnImpCambioSecondarioMarcia1Piu";
			btnImpCambioSecondarioMarcia1Meno	= new GImageButton(this, 258.0f, 135.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSecondarioMarcia1Meno.tag= "btnImpCambioSecondarioMarcia1Meno";			
			btnImpCambioSecondarioMarcia2Piu	= new GImageButton(this, 258.0f, 152.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSecondarioMarcia2Piu.tag= "btnImpCambioSecondarioMarcia2Piu";
			btnImpCambioSecondarioMarcia2Meno	= new GImageButton(this, 258.0f, 161.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSecondarioMarcia2Meno.tag= "btnImpCambioSecondarioMarcia2Meno";			
			btnImpCambioSecondarioMarcia3Piu	= new GImageButton(this, 258.0f, 181.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSecondarioMarcia3Piu.tag= "btnImpCambioSecondarioMarcia3Piu";
			btnImpCambioSecondarioMarcia3Meno	= new GImageButton(this, 258.0f, 189.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSecondarioMarcia3Meno.tag= "btnImpCambioSecondarioMarcia3Meno";			
			btnImpCambioSecondarioMarcia4Piu	= new GImageButton(this, 258.0f, 209.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSecondarioMarcia4Piu.tag= "btnImpCambioSecondarioMarcia4Piu";
			btnImpCambioSecondarioMarcia4Meno	= new GImageButton(this, 258.0f, 218.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSecondarioMarcia4Meno.tag= "btnImpCambioSecondarioMarcia4Meno";			
			btnImpCambioSecondarioMarcia5Piu	= new GImageButton(this, 258.0f, 238.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSecondarioMarcia5Piu.tag= "btnImpCambioSecondarioMarcia5Piu";
			btnImpCambioSecondarioMarcia5Meno	= new GImageButton(this, 258.0f, 247.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSecondarioMarcia5Meno.tag= "btnImpCambioSecondarioMarcia5Meno";
			btnImpCambioSecondarioMarcia6Piu	= new GImageButton(this, 258.0f, 267.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSecondarioMarcia6Piu.tag= "btnImpCambioSecondarioMarcia6Piu";
			btnImpCambioSecondarioMarcia6Meno	= new GImageButton(this, 258.0f, 275.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSecondarioMarcia6Meno.tag= "btnImpCambioSecondarioMarcia6Meno";			
			// Threshold fields, recovery row first, then gears 2 to 6 from y 164 to y 267.
			impCambioSogliaBloccoRpmMarciaRecovery = new GTextField(this, 378.0f, 138.0f, 45.0f, 17.0f);
			impCambioSogliaBloccoRpmMarciaRecovery.tag = "impCambioSogliaBloccoRpmMarciaRecovery";
			impCambioSogliaBloccoRpmMarciaRecovery.setVisible(false);
			impCambioSogliaBloccoRpmMarciaRecovery.setEnabled(false);			
			impCambioSogliaBloccoRpmMarcia2			= new GTextField(this, 378.0f, 164.0f, 45.0f, 17.0f);
			impCambioSogliaBloccoRpmMarcia2.tag 	= "impCambioSogliaBloccoRpmMarcia2";
			impCambioSogliaBloccoRpmMarcia2.setVisible(false);
			impCambioSogliaBloccoRpmMarcia2.setEnabled(false);			
			impCambioSogliaBloccoRpmMarcia3			= new GTextField(this, 378.0f, 190.0f, 45.0f, 17.0f);
			impCambioSogliaBloccoRpmMarcia3.tag 	= "impCambioSogliaBloccoRpmMarcia3";
			impCambioSogliaBloccoRpmMarcia3.setVisible(false);
			impCambioSogliaBloccoRpmMarcia3.setEnabled(false);			
			impCambioSogliaBloccoRpmMarcia4			= new GTextField(this, 378.0f, 215.0f, 45.0f, 17.0f);
			impCambioSogliaBloccoRpmMarcia4.tag 	= "impCambioSogliaBloccoRpmMarcia4";
			impCambioSogliaBloccoRpmMarcia4.setVisible(false);
			impCambioSogliaBloccoRpmMarcia4.setEnabled(false);			
			impCambioSogliaBloccoRpmMarcia5 		= new GTextField(this, 378.0f, 241.0f, 45.0f, 17.0f);
			impCambioSogliaBloccoRpmMarcia5.tag 	= "impCambioSogliaBloccoRpmMarcia5";
			impCambioSogliaBloccoRpmMarcia5.setVisible(false);
			impCambioSogliaBloccoRpmMarcia5.setEnabled(false);			
			impCambioSogliaBloccoRpmMarcia6 		= new GTextField(this, 378.0f, 267.0f, 45.0f, 17.0f);
			impCambioSogliaBloccoRpmMarcia6.tag 	= "impCambioSogliaBloccoRpmMarcia6";
			impCambioSogliaBloccoRpmMarcia6.setVisible(false);
			impCambioSogliaBloccoRpmMarcia6.setEnabled(false);			
			// Threshold arrows at x 428, the same column as the base RPM arrows, so both groups
			// line up vertically.
			btnImpCambioSogliaBloccoRpmMarciaRecoveryPiu	= new GImageButton(this, 428.0f, 138.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSogliaBloccoRpmMarciaRecoveryPiu.tag= "btnImpCambioSogliaBloccoRpmMarciaRecoveryPiu";
			btnImpCambioSogliaBloccoRpmMarciaRecoveryMeno	= new GImageButton(this, 428.0f, 147.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSogliaBloccoRpmMarciaRecoveryMeno.tag= "btnImpCambioSogliaBloccoRpmMarciaRecoveryMeno";			
			btnImpCambioSogliaBloccoRpmMarcia2Piu		= new GImageButton(this, 428.0f, 164.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSogliaBloccoRpmMarcia2Piu.tag	= "btnImpCambioSogliaBloccoRpmMarcia2Piu";
			btnImpCambioSogliaBloccoRpmMarcia2Meno		= new GImageButton(this, 428.0f, 172.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSogliaBloccoRpmMarcia2Meno.tag	= "btnImpCambioSogliaBloccoRpmMarcia2Meno";			
			btnImpCambioSogliaBloccoRpmMarcia3Piu		= new GImageButton(this, 428.0f, 190.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSogliaBloccoRpmMarcia3Piu.tag	= "btnImpCambioSogliaBloccoRpmMarcia3Piu";
			btnImpCambioSogliaBloccoRpmMarcia3Meno	= new GImageButton(this, 428.0f, 198.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSogliaBloccoRpmMarcia3Meno.tag	= "btnImpCambioSogliaBloccoRpmMarcia3Meno";			
			btnImpCambioSogliaBloccoRpmMarcia4Piu		= new GImageButton(this, 428.0f, 215.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSogliaBloccoRpmMarcia4Piu.tag	= "btnImpCambioSogliaBloccoRpmMarcia4Piu";
			btnImpCambioSogliaBloccoRpmMarcia4Meno		= new GImageButton(this, 428.0f, 224.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSogliaBloccoRpmMarcia4Meno.tag	= "btnImpCambioSogliaBloccoRpmMarcia4Meno";			
			btnImpCambioSogliaBloccoRpmMarcia5Piu		= new GImageButton(this, 428.0f, 241.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSogliaBloccoRpmMarcia5Piu.tag	= "btnImpCambioSogliaBloccoRpmMarcia5Piu";
			btnImpCambioSogliaBloccoRpmMarcia5Meno		= new GImageButton(this, 428.0f, 249.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSogliaBloccoRpmMarcia5Meno.tag	= "btnImpCambioSogliaBloccoRpmMarcia5Meno";			
			btnImpCambioSogliaBloccoRpmMarcia6Piu		= new GImageButton(this, 428.0f, 267.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSogliaBloccoRpmMarcia6Piu.tag	= "btnImpCambioSogliaBloccoRpmMarcia6Piu";
			btnImpCambioSogliaBloccoRpmMarcia6Meno		= new GImageButton(this, 428.0f, 275.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSogliaBloccoRpmMarcia6Meno.tag	= "btnImpCambioSogliaBloccoRpmMarcia6Meno";			
			// Gear range: the value field is at x 367 and its MV field 90 px further left, at x
			// 277, both at y 507; the arrows are at x 437.
			impCambioRangeCambio		= new GTextField(this, 367.0f, 507.0f, 45.0f, 17.0f);
			impCambioRangeCambio.tag 	= "impCambioRangeCambio";
			impCambioRangeCambio.setVisible(false);
			impCambioRangeCambio.setEnabled(false);			
			impCambioRangeCambioMV	 	= new GTextField(this, 277.0f, 507.0f, 45.0f, 17.0f);
			impCambioRangeCambioMV.tag 	= "impCambioRangeCambioMV";
			impCambioRangeCambioMV.setVisible(false);
			impCambioRangeCambioMV.setEnabled(false);			
			// Value fields for R, N and 1 to 6, each 20 px below the previous one, from y 355 to y
			// 495.
			impCambioR					= new GTextField(this, 130.0f, 355.0f, 45.0f, 17.0f);
			impCambioR.tag 				= "impCambioR";
			impCambioR.setVisible(false);
			impCambioR.setEnabled(false);			
			impCambioN					= new GTextField(this, 130.0f, 375.0f, 45.0f, 17.0f);
			impCambioN.tag 				= "impCambioN";
			impCambioN.setVisible(false);
			impCambioN.setEnabled(false);			
			impCambio1					= new GTextField(this, 130.0f, 395.0f, 45.0f, 17.0f);
			impCambio1.tag 				= "impCambio1";
			impCambio1.setVisible(false);
			impCambio1.setEnabled(false);			
			impCambio2					= new GTextField(this, 130.0f, 415.0f, 45.0f, 17.0f);
			impCambio2.tag 				= "impCambio2";
			impCambio2.setVisible(false);
			impCambio2.setEnabled(false);			
			impCambio3					= new GTextField(this, 130.0f, 435.0f, 45.0f, 17.0f);
			impCambio3.tag 				= "impCambio3";
			impCambio3.setVisible(false);
			impCambio3.setEnabled(false);			
			impCambio4					= new GTextField(this, 130.0f, 455.0f, 45.0f, 17.0f);
			impCambio4.tag 				= "impCambio4";
			impCambio4.setVisible(false);
			impCambio4.setEnabled(false);			
			impCambio5					= new GTextField(this, 130.0f, 475.0f, 45.0f, 17.0f);
			impCambio5.tag 				= "impCambio5";
			impCambio5.setVisible(false);
			impCambio5.setEnabled(false);			
			impCambio6					= new GTextField(this, 130.0f, 495.0f, 45.0f, 17.0f);
			impCambio6.tag 				= "impCambio6";
			impCambio6.setVisible(false);
			impCambio6.setEnabled(false);			
			// MV fields for the same eight positions, 70 px to the left of the value fields.
			impCambioRMV				= new GTextField(this, 60.0f, 355.0f, 45.0f, 17.0f);
			impCambioRMV.tag 			= "impCambioRMV";
			impCambioRMV.setVisible(false);
			impCambioRMV.setEnabled(false);			
			impCambioNMV				= new GTextField(this, 60.0f, 375.0f, 45.0f, 17.0f);
			impCambioNMV.tag 			= "impCambioNMV";
			impCambioNMV.setVisible(false);
			impCambioNMV.setEnabled(false);			
			impCambio1MV				= new GTextField(this, 60.0f, 395.0f, 45.0f, 17.0f);
			impCambio1MV.tag 			= "impCambio1MV";
			impCambio1MV.setVisible(false);
			impCambio1MV.setEnabled(false);			
			impCambio2MV				= new GTextField(this, 60.0f, 415.0f, 45.0f, 17.0f);
			impCambio2MV.tag 			= "impCambio2MV";
			impCambio2MV.setVisible(false);
			impCambio2MV.setEnabled(false);			
			impCambio3MV				= new GTextField(this, 60.0f, 435.0f, 45.0f, 17.0f);
			impCambio3MV.tag 			= "impCambio3MV";
			impCambio3MV.setVisible(false);
			impCambio3MV.setEnabled(false);			
			impCambio4MV				= new GTextField(this, 60.0f, 455.0f, 45.0f, 17.0f);
			impCambio4MV.tag 			= "impCambio4MV";
			impCambio4MV.setVisible(false);
			impCambio4MV.setEnabled(false);			
			impCambio5MV				= new GTextField(this, 60.0f, 475.0f, 45.0f, 17.0f);
			impCambio5MV.tag 			= "impCambio5MV";
			impCambio5MV.setVisible(false);
			impCambio5MV.setEnabled(false);			
			impCambio6MV				= new GTextField(this, 60.0f, 495.0f, 45.0f, 17.0f);
			impCambio6MV.tag 			= "impCambio6MV";
			impCambio6MV.setVisible(false);
			impCambio6MV.setEnabled(false);			
			btnImpCambioRangeCambioPiu		= new GImageButton(this, 437.0f, 507.0f, Utils.strBtnFrecciaUp);
			btnImpCambioRangeCambioPiu.tag 	= "btnImpCambioRangeCambioPiu";
			btnImpCambioRangeCambioMeno		= new GImageButton(this, 437.0f, 516.0f, Utils.strBtnFrecciaDown);
			btnImpCambioRangeCambioMeno.tag 	= "btnImpCambioRangeCambioMeno";			
			// Each read button uses its own image constant, one for each position R, N and 1 to 6.
			btnImpCambioLeggiR						= new GImageButton(this, 13.0f, 355.0f, Utils.strBtnImpCambioLeggiR);
			btnImpCambioLeggiR.tag 					= "btnImpCambioLeggiR";
			btnImpCambioLeggiN						= new GImageButton(this, 13.0f, 375.0f, Utils.strBtnImpCambioLeggiN);
			btnImpCambioLeggiN.tag 					= "btnImpCambioLeggiN";
			btnImpCambioLeggi1						= new GImageButton(this, 13.0f, 395.0f, Utils.strBtnImpCambioLeggi1);
			btnImpCambioLeggi1.tag 					= "btnImpCambioLeggi1";
			btnImpCambioLeggi2						= new GImageButton(this, 13.0f, 415.0f, Utils.strBtnImpCambioLeggi2);
			btnImpCambioLeggi2.tag 					= "btnImpCambioLeggi2";
			btnImpCambioLeggi3						= new GImageButton(this, 13.0f, 435.0f, Utils.strBtnImpCambioLeggi3);
			btnImpCambioLeggi3.tag 					= "btnImpCambioLeggi3";
			btnImpCambioLeggi4						= new GImageButton(this, 13.0f, 455.0f, Utils.strBtnImpCambioLeggi4);
			btnImpCambioLeggi4.tag 					= "btnImpCambioLeggi4";
			btnImpCambioLeggi5						= new GImageButton(this, 13.0f, 475.0f, Utils.strBtnImpCambioLeggi5);
			btnImpCambioLeggi5.tag 					= "btnImpCambioLeggi5";
			btnImpCambioLeggi6						= new GImageButton(this, 13.0f, 495.0f, Utils.strBtnImpCambioLeggi6);
			btnImpCambioLeggi6.tag 					= "btnImpCambioLeggi6";
			// Fine-adjust arrows at x 188. Every pair starts 3 px above its field row and the down
			// arrow is 9 px lower.
			btnImpCambioLeggiRPiu					= new GImageButton(this, 188.0f, 352.0f, Utils.strBtnFrecciaUp);
			btnImpCambioLeggiRPiu.tag 				= "btnImpCambioLeggiRPiu";
			btnImpCambioLeggiRMeno					= new GImageButton(this, 188.0f, 361.0f, Utils.strBtnFrecciaDown);
			btnImpCambioLeggiRMeno.tag 				= "btnImpCambioLeggiRMeno";
			btnImpCambioLeggiNPiu					= new GImageButton(this, 188.0f, 372.0f, Utils.strBtnFrecciaUp);
			btnImpCambioLeggiNPiu.tag 				= "btnImpCambioLeggiNPiu";
			btnImpCambioLeggiNMeno					= new GImageButton(this, 188.0f, 381.0f, Utils.strBtnFrecciaDown);
			btnImpCambioLeggiNMeno.tag 				= "btnImpCambioLeggiNMeno";
			btnImpCambioLeggi1Piu					= new GImageButton(this, 188.0f, 392.0f, Utils.strBtnFrecciaUp);
			btnImpCambioLeggi1Piu.tag 				= "btnImpCambioLeggi1Piu";
			btnImpCambioLeggi1Meno					= new GImageButton(this, 188.0f, 401.0f, Utils.strBtnFrecciaDown);
			btnImpCambioLeggi1Meno.tag 				= "btnImpCambioLeggi1Meno";
			btnImpCambioLeggi2Piu					= new GImageButton(this, 188.0f, 412.0f, Utils.strBtnFrecciaUp);
			btnImpCambioLeggi2Piu.tag 				= "btnImpCambioLeggi2Piu";
			btnImpCambioLeggi2Meno					= new GImageButton(this, 188.0f, 421.0f, Utils.strBtnFrecciaDown);
			btnImpCambioLeggi2Meno.tag 				= "btnImpCambioLeggi2Meno";
			btnImpCambioLeggi3Piu					= new GImageButton(this, 188.0f, 432.0f, Utils.strBtnFrecciaUp);
			btnImpCambioLeggi3Piu.tag 				= "btnImpCambioLeggi3Piu";
			btnImpCambioLeggi3Meno					= new GImageButton(this, 188.0f, 441.0f, Utils.strBtnFrecciaDown);
			btnImpCambioLeggi3Meno.tag 				= "btnImpCambioLeggi3Meno";
			btnImpCambioLeggi4Piu					= new GImageButton(this, 188.0f, 452.0f, Utils.strBtnFrecciaUp);
			btnImpCambioLeggi4Piu.tag 				= "btnImpCambioLeggi4Piu";
			btnImpCambioLeggi4Meno					= new GImageButton(this, 188.0f, 461.0f, Utils.strBtnFrecciaDown);
			btnImpCambioLeggi4Meno.tag 				= "btnImpCambioLeggi4Meno";
			btnImpCambioLeggi5Piu					= new GImageButton(this, 188.0f, 472.0f, Utils.strBtnFrecciaUp);
			btnImpCambioLeggi5Piu.tag 				= "btnImpCambioLeggi5Piu";
			btnImpCambioLeggi5Meno					= new GImageButton(this, 188.0f, 481.0f, Utils.strBtnFrecciaDown);
			btnImpCambioLeggi5Meno.tag 				= "btnImpCambioLeggi5Meno";
			btnImpCambioLeggi6Piu					= new GImageButton(this, 188.0f, 492.0f, Utils.strBtnFrecciaUp);
			btnImpCambioLeggi6Piu.tag 				= "btnImpCambioLeggi6Piu";
			btnImpCambioLeggi6Meno					= new GImageButton(this, 188.0f, 501.0f, Utils.strBtnFrecciaDown);
			btnImpCambioLeggi6Meno.tag 				= "btnImpCambioLeggi6Meno";
			// Tooth-count arrows at x 663, the same column as the cylinder arrows, at y 432 and y
			// 441.
			btnImpCambioNumeroDentiPiu			= new GImageButton(this, 663.0f, 432.0f, Utils.strBtnFrecciaUp);
			btnImpCambioNumeroDentiPiu.tag 		= "btnImpCambioNumeroDentiPiu";
			btnImpCambioNumeroDentiMeno			= new GImageButton(this, 663.0f, 441.0f, Utils.strBtnFrecciaDown);
			btnImpCambioNumeroDentiMeno.tag 	= "btnImpCambioNumeroDentiMeno";
			// The TPS capture buttons sit 47 px to the left of their fields, at x 532 and x 655.
			btnImpCambioMinTps					= new GImageButton(this, 532.0f, 339.0f, Utils.strBtnImpCambioMinTps);
			btnImpCambioMinTps.tag 				= "btnImpCambioMinTps";
			btnImpCambioMaxTps					= new GImageButton(this, 655.0f, 339.0f, Utils.strBtnImpCambioMaxTps);
			btnImpCambioMaxTps.tag 				= "btnImpCambioMaxTps";
			// TPS threshold arrows at x 637 and x 760, each 58 px to the right of its field at x
			// 579 or x 702.
			btnImpCambioSogliaTpsDownShiftPiu	= new GImageButton(this, 637.0f, 371.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSogliaTpsDownShiftPiu.tag= "btnImpCambioSogliaTpsDownShiftPiu";
			btnImpCambioSogliaTpsDownShiftMeno	= new GImageButton(this, 637.0f, 380.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSogliaTpsDownShiftMeno.tag= "btnImpCambioSogliaTpsDownShiftMeno";			
			btnImpCambioSogliaTpsUpShiftPiu		= new GImageButton(this, 760.0f, 371.0f, Utils.strBtnFrecciaUp);
			btnImpCambioSogliaTpsUpShiftPiu.tag	= "btnImpCambioSogliaTpsUpShiftPiu";
			btnImpCambioSogliaTpsUpShiftMeno	= new GImageButton(this, 760.0f, 380.0f, Utils.strBtnFrecciaDown);
			btnImpCambioSogliaTpsUpShiftMeno.tag= "btnImpCambioSogliaTpsUpShiftMeno";			
			// The RPM calculation button sits under the base RPM field, at x 345, y 105.
			btnImpCambioSogliaCalcolaRPM		= new GImageButton(this, 345.0f, 105.0f, Utils.strBtnImpCambioCalcolaRPM);
			btnImpCambioSogliaCalcolaRPM.tag 	= "btnImpCambioSogliaCalcolaRPM";
			btnImpCambioMinSensorePiu			= new GImageButton(this, 309.0f, 467.0f, Utils.strBtnFrecciaUp);
			btnImpCambioMinSensorePiu.tag 		= "btnImpCambioMinSensorePiu";			
			btnImpCambioMinSensoreMeno			= new GImageButton(this, 309.0f, 476.0f, Utils.strBtnFrecciaDown);
			btnImpCambioMinSensoreMeno.tag 		= "btnImpCambioMinSensoreMeno";			
			btnImpCambioMaxSensorePiu			= new GImageButton(this, 437.0f, 467.0f, Utils.strBtnFrecciaUp);
			btnImpCambioMaxSensorePiu.tag 		= "btnImpCambioMaxSensorePiu";			
			btnImpCambioMaxSensoreMeno			= new GImageButton(this, 437.0f, 476.0f, Utils.strBtnFrecciaDown);
			btnImpCambioMaxSensoreMeno.tag 		= "btnImpCambioMaxSensoreMeno";			
			// Sensor range fields at x 237 and x 367 on the y 467 row, each with its arrows 72 or
			// 70 px to the right.
			impCambioMinSensore		= new GTextField(this, 237.0f, 467.0f, 45.0f, 17.0f);
			impCambioMinSensore.tag 			= "impCambioMinSensore";
			impCambioMinSensore.setVisible(false);
			impCambioMinSensore.setEnabled(false);			
			impCambioMaxSensore			= new GTextField(this, 367.0f, 467.0f, 45.0f, 17.0f);
			impCambioMaxSensore.tag 			= "impCambioMaxSensore";
			impCambioMaxSensore.setVisible(false);
			impCambioMaxSensore.setEnabled(false);			
			impCambioMinTps			= new GTextField(this, 579.0f, 336.0f, 45.0f, 17.0f);
			impCambioMinTps.tag 				= "impCambioMinTps";
			impCambioMinTps.setVisible(false);
			impCambioMinTps.setEnabled(false);			
			impCambioMaxTps				= new GTextField(this, 702.0f, 336.0f, 45.0f, 17.0f);
			impCambioMaxTps.tag 				= "impCambioMaxTps";
			impCambioMaxTps.setVisible(false);
			impCambioMaxTps.setEnabled(false);			
			impCambioSogliaTpsDownShift			= new GTextField(this, 579.0f, 371.0f, 45.0f, 17.0f);
			impCambioSogliaTpsDownShift.tag 	= "impCambioSogliaTpsDownShift";
			impCambioSogliaTpsDownShift.setVisible(false);
			impCambioSogliaTpsDownShift.setEnabled(false);			
			impCambioSogliaTpsUpShift			= new GTextField(this, 702.0f, 371.0f, 45.0f, 17.0f);
			impCambioSogliaTpsUpShift.tag 		= "impCambioSogliaTpsUpShift";
			impCambioSogliaTpsUpShift.setVisible(false);
			impCambioSogliaTpsUpShift.setEnabled(false);			
			impCambioNumeroDenti		= new GTextField(this, 613.0f, 432.0f, 45.0f, 17.0f);
			impCambioNumeroDenti.tag 			= "impCambioNumeroDenti";
			impCambioNumeroDenti.setVisible(false);
			impCambioNumeroDenti.setEnabled(false);			
			// Voltage capture buttons above the three kart voltage fields.
			btnImpCambioSetTensKartLow			= new GImageButton(this, 539.0f, 490.0f, Utils.strBtnImpCambioLeggiTensione);
			btnImpCambioSetTensKartLow.tag 		= "btnImpCambioSetTensKartLow";
			btnImpCambioSetTensKartZero			= new GImageButton(this, 625.0f, 490.0f, Utils.strBtnImpCambioLeggiTensione);
			btnImpCambioSetTensKartZero.tag 	= "btnImpCambioSetTensKartZero";
			btnImpCambioSetTensKartHigh			= new GImageButton(this, 714.0f, 490.0f, Utils.strBtnImpCambioLeggiTensione);
			btnImpCambioSetTensKartHigh.tag 	= "btnImpCambioSetTensKartHigh";			
			// Kart voltage fields at x 537, 623 and 712, all at y 507.
			impCambioTensKartLow				= new GTextField(this, 537.0f, 507.0f, 45.0f, 17.0f);
			impCambioTensKartLow.tag 			= "impCambioTensKartLow";
			impCambioTensKartLow.setVisible(false);
			impCambioTensKartLow.setEnabled(false);			
			impCambioTensKartZero				= new GTextField(this, 623.0f, 507.0f, 45.0f, 17.0f);
			impCambioTensKartZero.tag 			= "impCambioTensKartZero";
			impCambioTensKartZero.setVisible(false);
			impCambioTensKartZero.setEnabled(false);			
			impCambiotensKartHigh		= new GTextField(this, 712.0f, 507.0f, 45.0f, 17.0f);
			impCambiotensKartHigh.tag 			= "impCambiotensKartHigh";
			impCambiotensKartHigh.setVisible(false);
			impCambiotensKartHigh.setEnabled(false);			
			// Start and stop occupy nearly the same places as btnLeggi and btnSalva, so the two
			// pairs overlap on screen.
			btnStatusStart						= new GImageButton(this, 512.0f, 550.0f, Utils.strBtnStatusStart);
			btnStatusStart.tag 					= "btnStatusStart";
			btnStatusStop						= new GImageButton(this, 654.0f, 550.0f, Utils.strBtnStatusStop);
			btnStatusStop.tag 					= "btnStatusStop";
			btnStatusApriConsole				= new GImageButton(this, 614.0f, 488.0f, Utils.strBtnStatusApriConsole);
			btnStatusApriConsole.tag			= "btnStatusApriConsole";
			// G4P's setLimits takes the initial value, then the start and end of the range, so
			// this gives a 0 to 100 slider starting at 0. setValue then moves it to the midpoint,
			// and setEnabled(false) keeps the user from dragging it.
			sliderCentraggioMarcia 				= new GCustomSlider(this, 575.0f, 255.0f, 200.0f, 20.0f, "red_yellow18px");
			sliderCentraggioMarcia.setShowDecor(false, false, true, true);
			sliderCentraggioMarcia.setLimits(0, 0, 100);
			sliderCentraggioMarcia.setValue(50);
			sliderCentraggioMarcia.setEnabled(false);			
			// The battery slider uses the same range and midpoint, in a smaller 88 by 17 px box
			// next to the battery read-out.
			sliderTensioneBatteria 				= new GCustomSlider(this, 692.0f, 83.0f, 88.0f, 17.0f, "red_yellow18px");
			sliderTensioneBatteria.setShowDecor(false, false, true, true);
			sliderTensioneBatteria.setLimits(0, 0, 100);
			sliderTensioneBatteria.setValue(50);
			sliderTensioneBatteria.setEnabled(false);			
			// The only checkbox created with a text label, 200 by 40 px on the status page's
			// bottom bar.
			checkboxAbilitaPopupStatus			= new GCheckbox(this, 200.0f, 550.0f, 200.0f, 40.0f, "Mostra popup di status anche nelle altre schemate");
			checkboxAbilitaPopupStatus.tag 		= "checkboxAbilitaPopupStatus";
			// Status read-outs: three columns at x 70, 250 and 430, with the raw value on the y
			// 117 row and the percentage or secondary value on the y 167 row.
			statusTPS 							= new GTextField(this, 70.0f, 117.0f, 63.0f, 22.0f);
			statusTPS.setFont(new Font("Dialog", Font.PLAIN, 16));
			statusTPS.setVisible(false);
			statusTPS.setEnabled(false);
			statusTPSPerc						= new GTextField(this, 70.0f, 167.0f, 63.0f, 22.0f);
			statusTPSPerc.setFont(new Font("Dialog", Font.PLAIN, 16));
			statusTPSPerc.setVisible(false);
			statusTPSPerc.setEnabled(false);
			statusSensore 						= new GTextField(this, 250.0f, 117.0f, 63.0f, 22.0f);
			statusSensore.setFont(new Font("Dialog", Font.PLAIN, 16));
			statusSensore.setVisible(false);
			statusSensore.setEnabled(false);
			statusSensorePerc					= new GTextField(this, 250.0f, 167.0f, 63.0f, 22.0f);
			statusSensorePerc.setFont(new Font("Dialog", Font.PLAIN, 16));
			statusSensorePerc.setVisible(false);
			statusSensorePerc.setEnabled(false);
			statusRPM 							= new GTextField(this, 430.0f, 117.0f, 63.0f, 22.0f);
			statusRPM.setFont(new Font("Dialog", Font.PLAIN, 16));
			statusRPM.setVisible(false);
			statusRPM.setEnabled(false);
			statusRPMSec						= new GTextField(this, 430.0f, 167.0f, 63.0f, 22.0f);
			statusRPMSec.setFont(new Font("Dialog", Font.PLAIN, 16));
			statusRPMSec.setVisible(false);
			statusRPMSec.setEnabled(false);
			// Battery, temperature and centring read-outs sit on the right side of the status
			// page.
			statusBatteria 						= new GTextField(this, 585.0f, 78.0f, 63.0f, 22.0f);
			statusBatteria.setFont(new Font("Dialog", Font.PLAIN, 16));
			statusBatteria.setVisible(false);
			statusBatteria.setEnabled(false);
			statusTemp 							= new GTextField(this, 575.0f, 168.0f, 63.0f, 22.0f);
			statusTemp.setFont(new Font("Dialog", Font.PLAIN, 16));
			statusTemp.setVisible(false);
			statusTemp.setEnabled(false);
			statusTempCPU 						= new GTextField(this, 690.0f, 168.0f, 63.0f, 22.0f);
			statusTempCPU.setFont(new Font("Dialog", Font.PLAIN, 16));
			statusTempCPU.setVisible(false);
			statusTempCPU.setEnabled(false);
			statusCentraggio 					= new GTextField(this, 640.0f, 287.0f, 63.0f, 22.0f);
			statusCentraggio.setFont(new Font("Dialog", Font.PLAIN, 16));
			statusCentraggio.setVisible(false);
			statusCentraggio.setEnabled(false);
			// Left column of utility checkboxes at x 98, from y 64 to y 164 in 20 px steps.
			checkboxUtilityLedIsRgb				= new GCheckbox(this, 98.0f, 64.0f, 30.0f, 30.0f);
			checkboxUtilityLedIsRgb.tag 		= "checkboxUtilityLedIsRgb";
			checkboxUtilityEnableBluetooth		= new GCheckbox(this, 98.0f, 84.0f, 30.0f, 30.0f);
			checkboxUtilityEnableBluetooth.tag 	= "checkboxUtilityEnableBluetooth";
			checkboxUtilityAbilitaBloccoRPM		= new GCheckbox(this, 98.0f, 104.0f, 30.0f, 30.0f);
			checkboxUtilityAbilitaBloccoRPM.tag 	= "checkboxUtilityAbilitaBloccoRPM";
			checkboxUtilityEnableStrategyUp		= new GCheckbox(this, 98.0f, 124.0f, 30.0f, 30.0f);
			checkboxUtilityEnableStrategyUp.tag 	= "checkboxUtilityEnableStrategyUp";
			checkboxUtilityEnableStrategyDown	= new GCheckbox(this, 98.0f, 144.0f, 30.0f, 30.0f);
			checkboxUtilityEnableStrategyDown.tag 	= "checkboxUtilityEnableStrategyDown";
			checkboxUtilityBloccoAttuatoriTempElevata 	= new GCheckbox(this, 98.0f, 164.0f, 30.0f, 30.0f);
			checkboxUtilityBloccoAttuatoriTempElevata.tag 	= "checkboxUtilityBloccoAttuatoriTempElevata";
			// Right column at x 253, from y 64 to y 204 in 20 px steps.
			checkboxUtilityInvertiUscite 		= new GCheckbox(this, 253.0f, 64.0f, 30.0f, 30.0f);
			checkboxUtilityInvertiUscite.tag 	= "checkboxUtilityInvertiUscite";
			checkboxUtilityAbilitaClosedLoop	= new GCheckbox(this, 253.0f, 84.0f, 30.0f, 30.0f);
			checkboxUtilityAbilitaClosedLoop.tag 	= "checkboxUtilityAbilitaClosedLoop";
			checkboxUtilityEnableTPS 			= new GCheckbox(this, 253.0f, 104.0f, 30.0f, 30.0f);
			checkboxUtilityEnableTPS.tag 		= "checkboxUtilityEnableTPS";
			checkboxUtilitySegnaleSensoreCrescente		= new GCheckbox(this, 253.0f, 124.0f, 30.0f, 30.0f);
			checkboxUtilitySegnaleSensoreCrescente.tag 	= "checkboxUtilitySegnaleSensoreCrescente";
			checkboxUtilitySegnaleTPSCrescente			= new GCheckbox(this, 253.0f, 144.0f, 30.0f, 30.0f);
			checkboxUtilitySegnaleTPSCrescente.tag 		= "checkboxUtilitySegnaleTPSCrescente";
			checkboxUtilityGestioneClosedLoopSoglia		= new GCheckbox(this, 253.0f, 164.0f, 30.0f, 30.0f);
			checkboxUtilityGestioneClosedLoopSoglia.tag 	= "checkboxUtilityGestioneClosedLoopSoglia";
			checkboxUtilityInputAsFrizione				= new GCheckbox(this, 253.0f, 184.0f, 30.0f, 30.0f);
			checkboxUtilityInputAsFrizione.tag 			= "checkboxUtilityInputAsFrizione";
			checkboxUtilitySelettoreAnalogico			= new GCheckbox(this, 253.0f, 204.0f, 30.0f, 30.0f);
			checkboxUtilitySelettoreAnalogico.tag 		= "checkboxUtilitySelettoreAnalogico";
			// The ALR checkboxes sit 70 px apart vertically, each next to its delay and duration
			// fields.
			checkboxUtilityIsActiveALRUp				= new GCheckbox(this, 345.0f, 77.0f, 30.0f, 30.0f);
			checkboxUtilityIsActiveALRUp.tag 			= "checkboxUtilityIsActiveALRUp";
			checkboxUtilityIsActiveALRDown				= new GCheckbox(this, 345.0f, 147.0f, 30.0f, 30.0f);
			checkboxUtilityIsActiveALRDown.tag 			= "checkboxUtilityIsActiveALRDown";
			// Utility help buttons, each using the strBtninfo image.
			btnUtilityHelpFunzioni							= new GImageButton(this, 96.0f, 45.0f, Utils.strBtninfo);
			btnUtilityHelpFunzioni.tag 					= "btnUtilityHelpFunzioni";
			btnUtilityHelpALR						= new GImageButton(this, 426.0f, 45.0f, Utils.strBtninfo);
			btnUtilityHelpALR.tag 					= "btnUtilityHelpALR";
			btnUtilityHelpFollePrima						= new GImageButton(this, 247.0f, 272.0f, Utils.strBtninfo);
			btnUtilityHelpFollePrima.tag 					= "btnUtilityHelpFollePrima";
			btnUtilityHelpBatteria						= new GImageButton(this, 438.0f, 418.0f, Utils.strBtninfo);
			btnUtilityHelpBatteria.tag 					= "btnUtilityHelpBatteria";
			btnUtilityHelpAttuatore						= new GImageButton(this, 751.0f, 418.0f, Utils.strBtninfo);
			btnUtilityHelpAttuatore.tag 					= "btnUtilityHelpAttuatore";
			impCambioMaxTps				= new GTextField(this, 702.0f, 336.0f, 45.0f, 17.0f);
			impCambioMaxTps.tag 				= "impCambioMaxTps";
			impCambioMaxTps.setVisible(false);
			impCambioMaxTps.setEnabled(false);			
			// ALR fields at x 434: up delay and duration at y 78 and y 103, down delay and
			// duration at y 141 and y 169.
			utilityRitardoALRUp			= new GTextField(this, 434.0f, 78.0f, 45.0f, 17.0f);
			utilityRitardoALRUp.tag 			= "utilityRitardoALRUp";
			utilityRitardoALRUp.setVisible(false);
			utilityRitardoALRUp.setEnabled(false);			
			utilityDurataALRUp			= new GTextField(this, 434.0f, 103.0f, 45.0f, 17.0f);
			utilityDurataALRUp.tag 				= "utilityDurataALRUp";
			utilityDurataALRUp.setVisible(false);
			utilityDurataALRUp.setEnabled(false);			
			utilityRitardoALRDown					= new GTextField(this, 434.0f, 141.0f, 45.0f, 17.0f);
			utilityRitardoALRDown.tag 				= "utilityRitardoALRDown";
			utilityRitardoALRDown.setVisible(false);
			utilityRitardoALRDown.setEnabled(false);			
			utilityDurataALRDown					= new GTextField(this, 434.0f, 169.0f, 45.0f, 17.0f);
			utilityDurataALRDown.tag 				= "utilityDurataALRDown";
			utilityDurataALRDown.setVisible(false);
			utilityDurataALRDown.setEnabled(false);			
			// ALR arrows at x 519, 85 px to the right of the fields.
			btnUtilityRitardoALRUpPiu				= new GImageButton(this, 519.0f, 78.0f, Utils.strBtnFrecciaUp);
			btnUtilityRitardoALRUpPiu.tag 			= "btnUtilityRitardoALRUpPiu";
			btnUtilityRitardoALRUpMeno				= new GImageButton(this, 519.0f, 86.0f, Utils.strBtnFrecciaDown);
			btnUtilityRitardoALRUpMeno.tag 			= "btnUtilityRitardoALRUpMeno";
			btnUtilityDurataALRUpPiu					= new GImageButton(this, 519.0f, 103.0f, Utils.strBtnFrecciaUp);
			btnUtilityDurataALRUpPiu.tag 				= "btnUtilityDurataALRUpPiu";
			btnUtilityDurataALRUpMeno					= new GImageButton(this, 519.0f, 112.0f, Utils.strBtnFrecciaDown);
			btnUtilityDurataALRUpMeno.tag 				= "btnUtilityDurataALRUpMeno";
			btnUtilityRitardoALRDownPiu					= new GImageButton(this, 519.0f, 141.0f, Utils.strBtnFrecciaUp);
			btnUtilityRitardoALRDownPiu.tag 			= "btnUtilityRitardoALRDownPiu";
			btnUtilityRitardoALRDownMeno				= new GImageButton(this, 519.0f, 149.0f, Utils.strBtnFrecciaDown);
			btnUtilityRitardoALRDownMeno.tag 			= "btnUtilityRitardoALRDownMeno";
			btnUtilityDurataALRDownPiu						= new GImageButton(this, 519.0f, 169.0f, Utils.strBtnFrecciaUp);
			btnUtilityDurataALRDownPiu.tag 				= "btnUtilityDurataALRDownPiu";
			btnUtilityDurataALRDownMeno						= new GImageButton(this, 519.0f, 178.0f, Utils.strBtnFrecciaDown);
			btnUtilityDurataALRDownMeno.tag 			= "btnUtilityDurataALRDownMeno";
			// Threshold arrows. The battery arrows at x 512 are 110 px to the right of their field
			// at x 402, and the temperature arrows at x 770 are 110 px to the right of the field
			// at x 660.
			btnUtilitySogliaBatteriaPiu						= new GImageButton(this, 512.0f, 437.0f, Utils.strBtnFrecciaUp);
			btnUtilitySogliaBatteriaPiu.tag 			= "btnUtilitySogliaBatteriaPiu";
			btnUtilitySogliaBatteriaMeno					= new GImageButton(this, 512.0f, 446.0f, Utils.strBtnFrecciaDown);
			btnUtilitySogliaBatteriaMeno.tag 			= "btnUtilitySogliaBatteriaMeno";
			btnUtilitySogliaTempPiu							= new GImageButton(this, 770.0f, 437.0f, Utils.strBtnFrecciaUp);
			btnUtilitySogliaTempPiu.tag 				= "btnUtilitySogliaTempPiu";
			btnUtilitySogliaTempMeno						= new GImageButton(this, 770.0f, 446.0f, Utils.strBtnFrecciaDown);
			btnUtilitySogliaTempMeno.tag 				= "btnUtilitySogliaTempMeno";
			// Neutral/first-gear fields at x 123, created in an order different from their
			// on-screen order.
			utilityTempoMessaFolle						= new GTextField(this, 123.0f, 303.0f, 45.0f, 17.0f);
			utilityTempoMessaFolle.tag 					= "utilityTempoMessaFolle";
			utilityTempoMessaFolle.setVisible(false);
			utilityTempoMessaFolle.setEnabled(false);			
			utilityPotenzaFollePrima					= new GTextField(this, 123.0f, 380.0f, 45.0f, 17.0f);
			utilityPotenzaFollePrima.tag 				= "utilityPotenzaFollePrima";
			utilityPotenzaFollePrima.setVisible(false);
			utilityPotenzaFollePrima.setEnabled(false);			
			utilityPotenzaInserimentoPrima			= new GTextField(this, 123.0f, 355.0f, 45.0f, 17.0f);
			utilityPotenzaInserimentoPrima.tag 			= "utilityPotenzaInserimentoPrima";
			utilityPotenzaInserimentoPrima.setVisible(false);
			utilityPotenzaInserimentoPrima.setEnabled(false);			
			utilityTempoPausaMessaFolle					= new GTextField(this, 123.0f, 329.0f, 45.0f, 17.0f);
			utilityTempoPausaMessaFolle.tag 			= "utilityTempoPausaMessaFolle";
			utilityTempoPausaMessaFolle.setVisible(false);
			utilityTempoPausaMessaFolle.setEnabled(false);			
			// Their arrows at x 233, 110 px to the right of the fields.
			btnUtilityTempoMessaFollePiu						= new GImageButton(this, 233.0f, 303.0f, Utils.strBtnFrecciaUp);
			btnUtilityTempoMessaFollePiu.tag 				= "btnUtilityTempoMessaFollePiu";
			btnUtilityTempoMessaFolleMeno						= new GImageButton(this, 233.0f, 312.0f, Utils.strBtnFrecciaDown);
			btnUtilityTempoMessaFolleMeno.tag 				= "btnUtilityTempoMessaFolleMeno";
			btnUtilityTempoPausaMessaFollePiu					= new GImageButton(this, 233.0f, 329.0f, Utils.strBtnFrecciaUp);
			btnUtilityTempoPausaMessaFollePiu.tag 				= "btnUtilityTempoPausaMessaFollePiu";
			btnUtilityTempoPausaMessaFolleMeno					= new GImageButton(this, 233.0f, 338.0f, Utils.strBtnFrecciaDown);
			btnUtilityTempoPausaMessaFolleMeno.tag 				= "btnUtilityTempoPausaMessaFolleMeno";
			btnUtilityPotenzaInserimentoPrimaPiu					= new GImageButton(this, 233.0f, 355.0f, Utils.strBtnFrecciaUp);
			btnUtilityPotenzaInserimentoPrimaPiu.tag 				= "btnUtilityPotenzaInserimentoPrimaPiu";
			btnUtilityPotenzaInserimentoPrimaMeno					= new GImageButton(this, 233.0f, 364.0f, Utils.strBtnFrecciaDown);
			btnUtilityPotenzaInserimentoPrimaMeno.tag 				= "btnUtilityPotenzaInserimentoPrimaMeno";
			btnUtilityPotenzaFollePrimaPiu						= new GImageButton(this, 233.0f, 380.0f, Utils.strBtnFrecciaUp);
			btnUtilityPotenzaFollePrimaPiu.tag 				= "btnUtilityPotenzaFollePrimaPiu";
			btnUtilityPotenzaFollePrimaMeno						= new GImageButton(this, 233.0f, 389.0f, Utils.strBtnFrecciaDown);
			btnUtilityPotenzaFollePrimaMeno.tag 				= "btnUtilityPotenzaFollePrimaMeno";
			// Test buttons: actuator up, down and blip at x 306 on rows 55 px apart; cut-off and
			// LED at x 560.
			btnUtilityTestAttUp					= new GImageButton(this, 306.0f, 260.0f, Utils.strBtnUtilityTestAttUp);
			btnUtilityTestAttUp.tag 			= "btnUtilityTestAttUp";
			btnUtilityTestAttDown				= new GImageButton(this, 306.0f, 315.0f, Utils.strBtnUtilityTestAttDown);
			btnUtilityTestAttDown.tag 			= "btnUtilityTestAttDown";
			btnUtilityTestAttBlip				= new GImageButton(this, 306.0f, 370.0f, Utils.strBtnUtilityTestAttBlip);
			btnUtilityTestAttBlip.tag 			= "btnUtilityTestAttBlip";
			btnUtilityTestCutoff				= new GImageButton(this, 560.0f, 260.0f, Utils.strBtnUtilityTestCutoff);
			btnUtilityTestCutoff.tag 			= "btnUtilityTestCutoff";
			btnUtilityTestLed					= new GImageButton(this, 560.0f, 315.0f, Utils.strBtnUtilityTestLed);
			btnUtilityTestLed.tag 				= "btnUtilityTestLed";
			// Test time arrows. The actuator rows are at x 520 and start 14 px below the matching
			// test button's y.
			btnUtilityTempoAttUpPiu							= new GImageButton(this, 520.0f, 274.0f, Utils.strBtnFrecciaUp);
			btnUtilityTempoAttUpPiu.tag 					= "btnUtilityTempoAttUpPiu";
			btnUtilityTempoAttUpMeno						= new GImageButton(this, 520.0f, 283.0f, Utils.strBtnFrecciaDown);
			btnUtilityTempoAttUpMeno.tag 					= "btnUtilityTempoAttUpMeno";
			btnUtilityTempoAttDownPiu						= new GImageButton(this, 520.0f, 329.0f, Utils.strBtnFrecciaUp);
			btnUtilityTempoAttDownPiu.tag 					= "btnUtilityTempoAttDownPiu";
			btnUtilityTempoAttDownMeno						= new GImageButton(this, 520.0f, 338.0f, Utils.strBtnFrecciaDown);
			btnUtilityTempoAttDownMeno.tag 					= "btnUtilityTempoAttDownMeno";
			btnUtilityTempoAttBlipPiu						= new GImageButton(this, 520.0f, 383.0f, Utils.strBtnFrecciaUp);
			btnUtilityTempoAttBlipPiu.tag 					= "btnUtilityTempoAttBlipPiu";
			btnUtilityTempoAttBlipMeno						= new GImageButton(this, 520.0f, 392.0f, Utils.strBtnFrecciaDown);
			btnUtilityTempoAttBlipMeno.tag 					= "btnUtilityTempoAttBlipMeno";
			btnUtilityTempoCutoffPiu						= new GImageButton(this, 760.0f, 264.0f, Utils.strBtnFrecciaUp);
			btnUtilityTempoCutoffPiu.tag 					= "btnUtilityTempoCutoffPiu";
			btnUtilityTempoCutoffMeno						= new GImageButton(this, 760.0f, 273.0f, Utils.strBtnFrecciaDown);
			btnUtilityTempoCutoffMeno.tag 					= "btnUtilityTempoCutoffMeno";
			btnUtilityTempoLedPiu							= new GImageButton(this, 760.0f, 318.0f, Utils.strBtnFrecciaUp);
			btnUtilityTempoLedPiu.tag 						= "btnUtilityTempoLedPiu";
			btnUtilityTempoLedMeno							= new GImageButton(this, 760.0f, 327.0f, Utils.strBtnFrecciaDown);
			btnUtilityTempoLedMeno.tag 						= "btnUtilityTempoLedMeno";
			// Test time fields sharing rows with the arrows above.
			utilityTempoAttUp					= new GTextField(this, 434.0f, 274.0f, 45.0f, 17.0f);
			utilityTempoAttUp.tag 				= "utilityTempoAttUp";
			utilityTempoAttUp.setVisible(false);
			utilityTempoAttUp.setEnabled(false);			
			utilityTempoAttDown					= new GTextField(this, 434.0f, 329.0f, 45.0f, 17.0f);
			utilityTempoAttDown.tag 			= "utilityTempoAttDown";
			utilityTempoAttDown.setVisible(false);
			utilityTempoAttDown.setEnabled(false);			
			utilityTempoAttBlip					= new GTextField(this, 434.0f, 383.0f, 45.0f, 17.0f);
			utilityTempoAttBlip.tag 			= "utilityTempoAttBlip";
			utilityTempoAttBlip.setVisible(false);
			utilityTempoAttBlip.setEnabled(false);			
			utilityTempoCutoff					= new GTextField(this, 680.0f, 264.0f, 45.0f, 17.0f);
			utilityTempoCutoff.tag 				= "utilityTempoCutoff";
			utilityTempoCutoff.setVisible(false);
			utilityTempoCutoff.setEnabled(false);			
			utilityTempoLed						= new GTextField(this, 680.0f, 318.0f, 45.0f, 17.0f);
			utilityTempoLed.tag 				= "utilityTempoLed";
			utilityTempoLed.setVisible(false);
			utilityTempoLed.setEnabled(false);			
			// Actuator power fields, each above the matching time field: up at y 249, down at y
			// 303, blip at y 355.
			utilityPotenzaAttUp					= new GTextField(this, 434.0f, 249.0f, 45.0f, 17.0f);
			utilityPotenzaAttUp.tag 			= "utilityPotenzaAttUp";
			utilityPotenzaAttUp.setVisible(false);
			utilityPotenzaAttUp.setEnabled(false);			
			utilityPotenzaAttDown				= new GTextField(this, 434.0f, 303.0f, 45.0f, 17.0f);
			utilityPotenzaAttDown.tag 			= "utilityPotenzaAttDown";
			utilityPotenzaAttDown.setVisible(false);
			utilityPotenzaAttDown.setEnabled(false);			
			utilityPotenzaAttBlip				= new GTextField(this, 434.0f, 355.0f, 45.0f, 17.0f);
			utilityPotenzaAttBlip.tag 			= "utilityPotenzaAttBlip";
			utilityPotenzaAttBlip.setVisible(false);
			utilityPotenzaAttBlip.setEnabled(false);			
			// Threshold fields at y 437.
			utilitySogliaBatteria				= new GTextField(this, 402.0f, 437.0f, 45.0f, 17.0f);
			utilitySogliaBatteria.tag 			= "utilitySogliaBatteria";
			utilitySogliaBatteria.setVisible(false);
			utilitySogliaBatteria.setEnabled(false);			
			utilitySogliaTemp					= new GTextField(this, 660.0f, 437.0f, 45.0f, 17.0f);
			utilitySogliaTemp.tag 				= "utilitySogliaTemp";
			utilitySogliaTemp.setVisible(false);
			utilitySogliaTemp.setEnabled(false);			
			// Recovery HSA checkboxes, 67 px apart vertically.
			checkboxRecoveryGestioneHSAUpshift_5	= new GCheckbox(this, 115.0f, 342.0f, 30.0f, 30.0f);
			checkboxRecoveryGestioneHSAUpshift_5.tag 	= "checkboxRecoveryGestioneHSAUpshift_5";
			checkboxRecoveryGestioneHSADownshift_5	= new GCheckbox(this, 115.0f, 409.0f, 30.0f, 30.0f);
			checkboxRecoveryGestioneHSADownshift_5.tag 	= "checkboxRecoveryGestioneHSADownshift_5";
			// Recovery help buttons at the top of each section (y 45) and one above the HSA block
			// (y 308).
			btnRecoveryHelpAttuatoreCambio				= new GImageButton(this, 129.0f, 45.0f, Utils.strBtninfo);
			btnRecoveryHelpAttuatoreCambio.tag 			= "btnRecoveryHelpAttuatoreCambio";
			btnRecoveryHelpCutMotore				= new GImageButton(this, 353.0f, 45.0f, Utils.strBtninfo);
			btnRecoveryHelpCutMotore.tag 			= "btnRecoveryHelpCutMotore";
			btnRecoveryHelpBlipDown						= new GImageButton(this, 611.0f, 45.0f, Utils.strBtninfo);
			btnRecoveryHelpBlipDown.tag 			= "btnRecoveryHelpBlipDown";
			btnRecoveryHelpHSA							= new GImageButton(this, 113.0f, 308.0f, Utils.strBtninfo);
			btnRecoveryHelpHSA.tag 						= "btnRecoveryHelpHSA";
			// The recovery preload arrows sit in the x 190 column, at y 138 and y 147.
			btnRecoveryPrecaricoUp					= new GImageButton(this, 190.0f, 138.0f, Utils.strBtnFrecciaUp);
			btnRecoveryPrecaricoUp.tag 				= "btnRecoveryPrecaricoUp";
			btnRecoveryPrecaricoDown					= new GImageButton(this, 190.0f, 147.0f, Utils.strBtnFrecciaDown);
			btnRecoveryPrecaricoDown.tag 			= "btnRecoveryPrecaricoDown";
			btnRecoveryTempoCutOffUp					= new GImageButton(this, 452.0f, 85.0f, Utils.strBtnFrecciaUp);
			btnRecoveryTempoCutOffUp.tag 			= "btnRecoveryTempoCutOffUp";
			btnRecoveryTempoCutOffDown					= new GImageButton(this, 452.0f, 94.0f, Utils.strBtnFrecciaDown);
			btnRecoveryTempoCutOffDown.tag 				= "btnRecoveryTempoCutOffDown";
			btnRecoveryTempoBlipUp					= new GImageButton(this, 715.0f, 85.0f, Utils.strBtnFrecciaUp);
			btnRecoveryTempoBlipUp.tag 				= "btnRecoveryTempoBlipUp";
			btnRecoveryTempoBlipDown					= new GImageButton(this, 715.0f, 94.0f, Utils.strBtnFrecciaDown);
			btnRecoveryTempoBlipDown.tag 			= "btnRecoveryTempoBlipDown";
			// Actuator time arrows. The "down" arrows for the down-time field come first here, at
			// y 110; the up-time pair is above them at y 84.
			btnTAttuatoreDownRecoveryPiu				= new GImageButton(this, 190.0f, 110.0f, Utils.strBtnFrecciaUp);
			btnTAttuatoreDownRecoveryPiu.tag 			= "btnTAttuatoreDownRecoveryPiu";
			btnTAttuatoreDownRecoveryMeno				= new GImageButton(this, 190.0f, 119.0f, Utils.strBtnFrecciaDown);
			btnTAttuatoreDownRecoveryMeno.tag 			= "btnTAttuatoreDownRecoveryMeno";
			btnTAttuatoreUpRecoveryPiu					= new GImageButton(this, 190.0f, 84.0f, Utils.strBtnFrecciaUp);
			btnTAttuatoreUpRecoveryPiu.tag 				= "btnTAttuatoreUpRecoveryPiu";
			btnTAttuatoreUpRecoveryMeno					= new GImageButton(this, 190.0f, 93.0f, Utils.strBtnFrecciaDown);
			btnTAttuatoreUpRecoveryMeno.tag 				= "btnTAttuatoreUpRecoveryMeno";
			// Offset arrows at x 188, on the HSA offset rows y 374 and y 442.
			btnOffsetTAttuatoreUpRecoveryPiu				= new GImageButton(this, 188.0f, 374.0f, Utils.strBtnFrecciaUp);
			btnOffsetTAttuatoreUpRecoveryPiu.tag 			= "btnOffsetTAttuatoreUpRecoveryPiu";
			btnOffsetTAttuatoreUpRecoveryMeno				= new GImageButton(this, 188.0f, 383.0f, Utils.strBtnFrecciaDown);
			btnOffsetTAttuatoreUpRecoveryMeno.tag 			= "btnOffsetTAttuatoreUpRecoveryMeno";
			btnOffsetTAttuatoreDownRecoveryPiu			= new GImageButton(this, 188.0f, 442.0f, Utils.strBtnFrecciaUp);
			btnOffsetTAttuatoreDownRecoveryPiu.tag 			= "btnOffsetTAttuatoreDownRecoveryPiu";
			btnOffsetTAttuatoreDownRecoveryMeno				= new GImageButton(this, 188.0f, 451.0f, Utils.strBtnFrecciaDown);
			btnOffsetTAttuatoreDownRecoveryMeno.tag 			= "btnOffsetTAttuatoreDownRecoveryMeno";
			// Post-blip arrows at y 137, below the pre-blip pair at y 111.
			btnCutOffPostBlipRecoveryPiu					= new GImageButton(this, 452.0f, 137.0f, Utils.strBtnFrecciaUp);
			btnCutOffPostBlipRecoveryPiu.tag 				= "btnCutOffPostBlipRecoveryPiu";
			btnCutOffPostBlipRecoveryMeno					= new GImageButton(this, 452.0f, 146.0f, Utils.strBtnFrecciaDown);
			btnCutOffPostBlipRecoveryMeno.tag 				= "btnCutOffPostBlipRecoveryMeno";
			btnCutOffPreBlipRecoveryPiu					= new GImageButton(this, 452.0f, 111.0f, Utils.strBtnFrecciaUp);
			btnCutOffPreBlipRecoveryPiu.tag 				= "btnCutOffPreBlipRecoveryPiu";
			btnCutOffPreBlipRecoveryMeno					= new GImageButton(this, 452.0f, 120.0f, Utils.strBtnFrecciaDown);
			btnCutOffPreBlipRecoveryMeno.tag 				= "btnCutOffPreBlipRecoveryMeno";
			btnTimeoutPrecaricoBlipRecoveryPiu				= new GImageButton(this, 190.0f, 167.0f, Utils.strBtnFrecciaUp);
			btnTimeoutPrecaricoBlipRecoveryPiu.tag 			= "btnTimeoutPrecaricoBlipRecoveryPiu";
			btnTimeoutPrecaricoBlipRecoveryMeno				= new GImageButton(this, 190.0f, 176.0f, Utils.strBtnFrecciaDown);
			btnTimeoutPrecaricoBlipRecoveryMeno.tag 			= "btnTimeoutPrecaricoBlipRecoveryMeno";
			// Recovery value fields. The columns are x 115 (actuator side), x 377 (cut-off) and x
			// 640 (blip).
			recoveryPrecarico		= new GTextField(this, 115.0f, 138.0f, 45.0f, 17.0f);
			recoveryPrecarico.tag 				= "recoveryPrecarico";
			recoveryPrecarico.setVisible(false);
			recoveryPrecarico.setEnabled(false);			
			recoveryTempoCutOff		= new GTextField(this, 377.0f, 85.0f, 45.0f, 17.0f);
			recoveryTempoCutOff.tag 			= "recoveryTempoCutOff";
			recoveryTempoCutOff.setVisible(false);
			recoveryTempoCutOff.setEnabled(false);			
			recoveryTempoBlip				= new GTextField(this, 640.0f, 85.0f, 45.0f, 17.0f);
			recoveryTempoBlip.tag 				= "recoveryTempoBlip";
			recoveryTempoBlip.setVisible(false);
			recoveryTempoBlip.setEnabled(false);			
			recoveryTAttuatoreDown			= new GTextField(this, 115.0f, 110.0f, 45.0f, 17.0f);
			recoveryTAttuatoreDown.tag 			= "recoveryTAttuatoreDown";
			recoveryTAttuatoreDown.setVisible(false);
			recoveryTAttuatoreDown.setEnabled(false);			
			recoveryTAttuatoreUp			= new GTextField(this, 115.0f, 84.0f, 45.0f, 17.0f);
			recoveryTAttuatoreUp.tag 			= "recoveryTAttuatoreUp";
			recoveryTAttuatoreUp.setVisible(false);
			recoveryTAttuatoreUp.setEnabled(false);			
			recoveryOffsetTAttuatoreUp		= new GTextField(this, 115.0f, 374.0f, 45.0f, 17.0f);
			recoveryOffsetTAttuatoreUp.tag 				= "recoveryOffsetTAttuatoreUp";
			recoveryOffsetTAttuatoreUp.setVisible(false);
			recoveryOffsetTAttuatoreUp.setEnabled(false);			
			recoveryOffsetTAttuatoreDown	= new GTextField(this, 115.0f, 442.0f, 45.0f, 17.0f);
			recoveryOffsetTAttuatoreDown.tag 	= "recoveryOffsetTAttuatoreDown";
			recoveryOffsetTAttuatoreDown.setVisible(false);
			recoveryOffsetTAttuatoreDown.setEnabled(false);			
			recoveryCutOffPostBlip			= new GTextField(this, 377.0f, 137.0f, 45.0f, 17.0f);
			recoveryCutOffPostBlip.tag 				= "recoveryCutOffPostBlip";
			recoveryCutOffPostBlip.setVisible(false);
			recoveryCutOffPostBlip.setEnabled(false);			
			recoveryCutOffPreBlip			= new GTextField(this, 377.0f, 111.0f, 45.0f, 17.0f);
			recoveryCutOffPreBlip.tag 				= "recoveryCutOffPreBlip";
			recoveryCutOffPreBlip.setVisible(false);
			recoveryCutOffPreBlip.setEnabled(false);			
			recoveryTimeoutPrecaricoBlip	= new GTextField(this, 115.0f, 167.0f, 45.0f, 17.0f);
			recoveryTimeoutPrecaricoBlip.tag 	= "recoveryTimeoutPrecaricoBlip";
			recoveryTimeoutPrecaricoBlip.setVisible(false);
			recoveryTimeoutPrecaricoBlip.setEnabled(false);			
			// Upshift HSA checkboxes in one row at y 103.
			checkboxUpshiftGestioneHSAUpshift_0		= new GCheckbox(this, 569.0f, 103.0f, 30.0f, 30.0f);
			checkboxUpshiftGestioneHSAUpshift_0.tag 	= "checkboxUpshiftGestioneHSAUpshift_0";
			checkboxUpshiftGestioneHSAUpshift_1		= new GCheckbox(this, 607.0f, 103.0f, 30.0f, 30.0f);
			checkboxUpshiftGestioneHSAUpshift_1.tag 	= "checkboxUpshiftGestioneHSAUpshift_1";
			checkboxUpshiftGestioneHSAUpshift_2		= new GCheckbox(this, 644.0f, 103.0f, 30.0f, 30.0f);
			checkboxUpshiftGestioneHSAUpshift_2.tag 	= "checkboxUpshiftGestioneHSAUpshift_2";
			checkboxUpshiftGestioneHSAUpshift_3		= new GCheckbox(this, 682.0f, 103.0f, 30.0f, 30.0f);
			checkboxUpshiftGestioneHSAUpshift_3.tag 	= "checkboxUpshiftGestioneHSAUpshift_3";
			checkboxUpshiftGestioneHSAUpshift_4		= new GCheckbox(this, 719.0f, 103.0f, 30.0f, 30.0f);
			checkboxUpshiftGestioneHSAUpshift_4.tag 	= "checkboxUpshiftGestioneHSAUpshift_4";
			// Upshift help buttons. The first one is at y 41; the others are at y 44.
			btnUpshiftHelpAttuatoreCambio				= new GImageButton(this, 132.0f, 41.0f, Utils.strBtninfo);
			btnUpshiftHelpAttuatoreCambio.tag 			= "btnUpshiftHelpAttuatoreCambio";
			btnUpshiftHelpCutOff				= new GImageButton(this, 420.0f, 44.0f, Utils.strBtninfo);
			btnUpshiftHelpCutOff.tag 			= "btnUpshiftHelpCutOff";
			btnUpshiftHelpHSA					= new GImageButton(this, 635.0f, 44.0f, Utils.strBtninfo);
			btnUpshiftHelpHSA.tag 				= "btnUpshiftHelpHSA";
			// Upshift actuator arrows at x 210: timeout y 95, power y 121, preload power y 162,
			// postload power y 187, preload y 208, postload y 233.
			btnUpshiftTimeoutPiu						= new GImageButton(this, 210.0f, 95.0f, Utils.strBtnFrecciaUp);
			btnUpshiftTimeoutPiu.tag 				= "btnUpshiftTimeoutPiu";
			btnUpshiftTimeoutMeno						= new GImageButton(this, 210.0f, 104.0f, Utils.strBtnFrecciaDown);
			btnUpshiftTimeoutMeno.tag 			= "btnUpshiftTimeoutMeno";
			btnUpshiftPotenzaPiu					= new GImageButton(this, 210.0f, 121.0f, Utils.strBtnFrecciaUp);
			btnUpshiftPotenzaPiu.tag 				= "btnUpshiftPotenzaPiu";
			btnUpshiftPotenzaMeno					= new GImageButton(this, 210.0f, 130.0f, Utils.strBtnFrecciaDown);
			btnUpshiftPotenzaMeno.tag 				= "btnUpshiftPotenzaMeno";
			btnUpshiftPrecaricoPiu					= new GImageButton(this, 210.0f, 208.0f, Utils.strBtnFrecciaUp);
			btnUpshiftPrecaricoPiu.tag 				= "btnUpshiftPrecaricoPiu";
			btnUpshiftPrecaricoMeno					= new GImageButton(this, 210.0f, 217.0f, Utils.strBtnFrecciaDown);
			btnUpshiftPrecaricoMeno.tag 			= "btnUpshiftPrecaricoMeno";
			btnUpshiftPostCaricoPiu					= new GImageButton(this, 210.0f, 233.0f, Utils.strBtnFrecciaUp);
			btnUpshiftPostCaricoPiu.tag 			= "btnUpshiftPostCaricoPiu";
			btnUpshiftPostCaricoMeno				= new GImageButton(this, 210.0f, 242.0f, Utils.strBtnFrecciaDown);
			btnUpshiftPostCaricoMeno.tag 			= "btnUpshiftPostCaricoMeno";
			btnUpshiftPotenzaPrecaricoPiu						= new GImageButton(this, 210.0f, 162.0f, Utils.strBtnFrecciaUp);
			btnUpshiftPotenzaPrecaricoPiu.tag 				= "btnUpshiftPotenzaPrecaricoPiu";
			btnUpshiftPotenzaPrecaricoMeno						= new GImageButton(this, 210.0f, 171.0f, Utils.strBtnFrecciaDown);
			btnUpshiftPotenzaPrecaricoMeno.tag 				= "btnUpshiftPotenzaPrecaricoMeno";
			btnUpshiftPotenzaPostcaricoPiu				= new GImageButton(this, 210.0f, 187.0f, Utils.strBtnFrecciaUp);
			btnUpshiftPotenzaPostcaricoPiu.tag 				= "btnUpshiftPotenzaPostcaricoPiu";
			btnUpshiftPotenzaPostcaricoMeno				= new GImageButton(this, 210.0f, 196.0f, Utils.strBtnFrecciaDown);
			btnUpshiftPotenzaPostcaricoMeno.tag 			= "btnUpshiftPotenzaPostcaricoMeno";
			// The end-of-preload arrows are at x 209, one pixel left of the other actuator arrows,
			// and sit lower at y 322.
			btnUpshiftFinePrecaricoPiu					= new GImageButton(this, 209.0f, 322.0f, Utils.strBtnFrecciaUp);
			btnUpshiftFinePrecaricoPiu.tag 				= "btnUpshiftFinePrecaricoPiu";
			btnUpshiftFinePrecaricoMeno					= new GImageButton(this, 209.0f, 331.0f, Utils.strBtnFrecciaDown);
			btnUpshiftFinePrecaricoMeno.tag 			= "btnUpshiftFinePrecaricoMeno";
			// Cut-off column arrows at x 483: cut-off 1 at y 94, early cut at y 120, gear range at
			// y 322, over-cut at y 362.
			btnUpshiftCutOff1Piu					= new GImageButton(this, 483.0f, 94.0f, Utils.strBtnFrecciaUp);
			btnUpshiftCutOff1Piu.tag 				= "btnUpshiftCutOff1Piu";
			btnUpshiftCutOff1Meno					= new GImageButton(this, 483.0f, 103.0f, Utils.strBtnFrecciaDown);
			btnUpshiftCutOff1Meno.tag 				= "btnUpshiftCutOff1Meno";
			// Multi-shot and HSA arrows at x 747. The delay pair is 10 px apart (164 and 174);
			// most other pairs are 9 px apart.
			btnUpshiftOffsetMulticolpoPiu					= new GImageButton(this, 747.0f, 139.0f, Utils.strBtnFrecciaUp);
			btnUpshiftOffsetMulticolpoPiu.tag 				= "btnUpshiftOffsetMulticolpoPiu";
			btnUpshiftOffsetMulticolpoMeno				= new GImageButton(this, 747.0f, 148.0f, Utils.strBtnFrecciaDown);
			btnUpshiftOffsetMulticolpoMeno.tag 			= "btnUpshiftOffsetMulticolpoMeno";
			btnUpshiftDelayCutOffMultiPiu				= new GImageButton(this, 747.0f, 164.0f, Utils.strBtnFrecciaUp);
			btnUpshiftDelayCutOffMultiPiu.tag 			= "btnUpshiftDelayCutOffMultiPiu";
			btnUpshiftDelayCutOffMultiMeno				= new GImageButton(this, 747.0f, 174.0f, Utils.strBtnFrecciaDown);
			btnUpshiftDelayCutOffMultiMeno.tag 			= "btnUpshiftDelayCutOffMultiMeno";
			btnUpshiftT1HSAPiu							= new GImageButton(this, 747.0f, 198.0f, Utils.strBtnFrecciaUp);
			btnUpshiftT1HSAPiu.tag 					= "btnUpshiftT1HSAPiu";
			btnUpshiftT1HSAMeno						= new GImageButton(this, 747.0f, 207.0f, Utils.strBtnFrecciaDown);
			btnUpshiftT1HSAMeno.tag 				= "btnUpshiftT1HSAMeno";
			btnUpshiftT2HSAPiu							= new GImageButton(this, 747.0f, 224.0f, Utils.strBtnFrecciaUp);
			btnUpshiftT2HSAPiu.tag 					= "btnUpshiftT2HSAPiu";
			btnUpshiftT2HSAMeno						= new GImageButton(this, 747.0f, 233.0f, Utils.strBtnFrecciaDown);
			btnUpshiftT2HSAMeno.tag 				= "btnUpshiftT2HSAMeno";
			btnUpshiftT3HSAPiu							= new GImageButton(this, 747.0f, 250.0f, Utils.strBtnFrecciaUp);
			btnUpshiftT3HSAPiu.tag 					= "btnUpshiftT3HSAPiu";
			btnUpshiftT3HSAMeno						= new GImageButton(this, 747.0f, 259.0f, Utils.strBtnFrecciaDown);
			btnUpshiftT3HSAMeno.tag 				= "btnUpshiftT3HSAMeno";
			btnUpshiftRangeCambioPiu				= new GImageButton(this, 483.0f, 322.0f, Utils.strBtnFrecciaUp);
			btnUpshiftRangeCambioPiu.tag 			= "btnUpshiftRangeCambioPiu";
			btnUpshiftRangeCambioMeno				= new GImageButton(this, 483.0f, 331.0f, Utils.strBtnFrecciaDown);
			btnUpshiftRangeCambioMeno.tag 			= "btnUpshiftRangeCambioMeno";
			btnUpshiftOverCutPiu					= new GImageButton(this, 483.0f, 362.0f, Utils.strBtnFrecciaUp);
			btnUpshiftOverCutPiu.tag 				= "btnUpshiftOverCutPiu";
			btnUpshiftOverCutMeno					= new GImageButton(this, 483.0f, 371.0f, Utils.strBtnFrecciaDown);
			btnUpshiftOverCutMeno.tag 				= "btnUpshiftOverCutMeno";
			// Retry arrows at x 747, from y 326 to y 422.
			btnUpshiftTSgancioRetryPiu					= new GImageButton(this, 747.0f, 326.0f, Utils.strBtnFrecciaUp);
			btnUpshiftTSgancioRetryPiu.tag 				= "btnUpshiftTSgancioRetryPiu";
			btnUpshiftTSgancioRetryMeno					= new GImageButton(this, 747.0f, 335.0f, Utils.strBtnFrecciaDown);
			btnUpshiftTSgancioRetryMeno.tag 			= "btnUpshiftTSgancioRetryMeno";
			btnUpshiftDurataRetryColpoPiu				= new GImageButton(this, 747.0f, 362.0f, Utils.strBtnFrecciaUp);
			btnUpshiftDurataRetryColpoPiu.tag 			= "btnUpshiftDurataRetryColpoPiu";
			btnUpshiftDurataRetryColpoMeno				= new GImageButton(this, 747.0f, 371.0f, Utils.strBtnFrecciaDown);
			btnUpshiftDurataRetryColpoMeno.tag 			= "btnUpshiftDurataRetryColpoMeno";
			btnUpshiftDurataRetryPausaPiu				= new GImageButton(this, 747.0f, 387.0f, Utils.strBtnFrecciaUp);
			btnUpshiftDurataRetryPausaPiu.tag 			= "btnUpshiftDurataRetryPausaPiu";
			btnUpshiftDurataRetryPausaMeno				= new GImageButton(this, 747.0f, 396.0f, Utils.strBtnFrecciaDown);
			btnUpshiftDurataRetryPausaMeno.tag 			= "btnUpshiftDurataRetryPausaMeno";
			btnUpshiftTentativiRetryPiu					= new GImageButton(this, 747.0f, 413.0f, Utils.strBtnFrecciaUp);
			btnUpshiftTentativiRetryPiu.tag 			= "btnUpshiftTentativiRetryPiu";
			btnUpshiftTentativiRetryMeno				= new GImageButton(this, 747.0f, 422.0f, Utils.strBtnFrecciaDown);
			btnUpshiftTentativiRetryMeno.tag 			= "btnUpshiftTentativiRetryMeno";
			btnUpshiftAnticipoCutPiu			= new GImageButton(this, 483.0f, 120.0f, Utils.strBtnFrecciaUp);
			btnUpshiftAnticipoCutPiu.tag 		= "btnUpshiftAnticipoCutPiu";
			btnUpshiftAnticipoCutMeno			= new GImageButton(this, 483.0f, 129.0f, Utils.strBtnFrecciaDown);
			btnUpshiftAnticipoCutMeno.tag 		= "btnUpshiftAnticipoCutMeno";
			// Upshift value fields at x 140, matching the arrows at x 210.
			upshiftTimeout					= new GTextField(this, 140.0f, 95.0f, 45.0f, 17.0f);
			upshiftTimeout.tag 				= "upshiftTimeout";
			upshiftTimeout.setVisible(false);
			upshiftTimeout.setEnabled(false);			
			upshiftPotenza					= new GTextField(this, 140.0f, 121.0f, 45.0f, 17.0f);
			upshiftPotenza.tag 				= "upshiftPotenza";
			upshiftPotenza.setVisible(false);
			upshiftPotenza.setEnabled(false);			
			upshiftPotenzaPrecarico			= new GTextField(this, 140.0f, 162.0f, 45.0f, 17.0f);
			upshiftPotenzaPrecarico.tag 			= "upshiftPotenzaPrecarico";
			upshiftPotenzaPrecarico.setVisible(false);
			upshiftPotenzaPrecarico.setEnabled(false);			
			upshiftPotenzaPostcarico		= new GTextField(this, 140.0f, 187.0f, 45.0f, 17.0f);
			upshiftPotenzaPostcarico.tag 			= "upshiftPotenzaPostcarico";
			upshiftPotenzaPostcarico.setVisible(false);
			upshiftPotenzaPostcarico.setEnabled(false);			
			upshiftPrecarico				= new GTextField(this, 140.0f, 208.0f, 45.0f, 17.0f);
			upshiftPrecarico.tag 				= "upshiftPrecarico";
			upshiftPrecarico.setVisible(false);
			upshiftPrecarico.setEnabled(false);			
			upshiftPostCarico				= new GTextField(this, 140.0f, 233.0f, 45.0f, 17.0f);
			upshiftPostCarico.tag 				= "upshiftPostCarico";
			upshiftPostCarico.setVisible(false);
			upshiftPostCarico.setEnabled(false);			
			// The MV field for the end of preload sits 80 px to the left of its value field, both
			// at y 322.
			upshiftFinePrecaricoMV			= new GTextField(this, 60.0f, 322.0f, 45.0f, 17.0f);
			upshiftFinePrecaricoMV.tag 			= "upshiftFinePrecaricoMV";
			upshiftFinePrecaricoMV.setVisible(false);
			upshiftFinePrecaricoMV.setEnabled(false);			
			upshiftFinePrecarico			= new GTextField(this, 140.0f, 322.0f, 45.0f, 17.0f);
			upshiftFinePrecarico.tag 				= "upshiftFinePrecarico";
			upshiftFinePrecarico.setVisible(false);
			upshiftFinePrecarico.setEnabled(false);			
			// Cut-off column fields at x 400; the range MV field sits 80 px to its left, at x 320.
			upshiftCutOff1					= new GTextField(this, 400.0f, 95.0f, 45.0f, 17.0f);
			upshiftCutOff1.tag 					= "upshiftCutOff1";
			upshiftCutOff1.setVisible(false);
			upshiftCutOff1.setEnabled(false);			
			upshiftRangeCambioMV			= new GTextField(this, 320.0f, 322.0f, 45.0f, 17.0f);
			upshiftRangeCambioMV.tag 			= "upshiftRangeCambioMV";
			upshiftRangeCambioMV.setVisible(false);
			upshiftRangeCambioMV.setEnabled(false);			
			upshiftRangeCambio				= new GTextField(this, 400.0f, 322.0f, 45.0f, 17.0f);
			upshiftRangeCambio.tag 				= "upshiftRangeCambio";
			upshiftRangeCambio.setVisible(false);
			upshiftRangeCambio.setEnabled(false);			
			upshiftOverCut					= new GTextField(this, 400.0f, 362.0f, 45.0f, 17.0f);
			upshiftOverCut.tag 					= "upshiftOverCut";
			upshiftOverCut.setVisible(false);
			upshiftOverCut.setEnabled(false);			
			// Multi-shot, HSA and retry fields at x 670; the retry MV field is at x 570.
			upshiftOffsetMulticolpo			= new GTextField(this, 670.0f, 139.0f, 45.0f, 17.0f);
			upshiftOffsetMulticolpo.tag 			= "upshiftOffsetMulticolpo";
			upshiftOffsetMulticolpo.setVisible(false);
			upshiftOffsetMulticolpo.setEnabled(false);			
			upshiftDelayCutOffMulti			= new GTextField(this, 670.0f, 164.0f, 45.0f, 17.0f);
			upshiftDelayCutOffMulti.tag 			= "upshiftDelayCutOffMulti";
			upshiftDelayCutOffMulti.setVisible(false);
			upshiftDelayCutOffMulti.setEnabled(false);			
			upshiftT1HSA					= new GTextField(this, 670.0f, 198.0f, 45.0f, 17.0f);
			upshiftT1HSA.tag 					= "upshiftT1HSA";
			upshiftT1HSA.setVisible(false);
			upshiftT1HSA.setEnabled(false);			
			upshiftT2HSA					= new GTextField(this, 670.0f, 224.0f, 45.0f, 17.0f);
			upshiftT2HSA.tag 					= "upshiftT2HSA";
			upshiftT2HSA.setVisible(false);
			upshiftT2HSA.setEnabled(false);			
			upshiftT3HSA					= new GTextField(this, 670.0f, 250.0f, 45.0f, 17.0f);
			upshiftT3HSA.tag 					= "upshiftT3HSA";
			upshiftT3HSA.setVisible(false);
			upshiftT3HSA.setEnabled(false);			
			upshiftTSgancioRetry			= new GTextField(this, 670.0f, 326.0f, 45.0f, 17.0f);
			upshiftTSgancioRetry.tag 			= "upshiftTSgancioRetry";
			upshiftTSgancioRetry.setVisible(false);
			upshiftTSgancioRetry.setEnabled(false);			
			upshiftTSgancioRetryMV			= new GTextField(this, 570.0f, 326.0f, 45.0f, 17.0f);
			upshiftTSgancioRetryMV.tag 			= "upshiftTSgancioRetryMV";
			upshiftTSgancioRetryMV.setVisible(false);
			upshiftTSgancioRetryMV.setEnabled(false);			
			upshiftDurataRetryColpo			= new GTextField(this, 670.0f, 362.0f, 45.0f, 17.0f);
			upshiftDurataRetryColpo.tag 			= "upshiftDurataRetryColpo";
			upshiftDurataRetryColpo.setVisible(false);
			upshiftDurataRetryColpo.setEnabled(false);			
			upshiftDurataRetryPausa			= new GTextField(this, 670.0f, 387.0f, 45.0f, 17.0f);
			upshiftDurataRetryPausa.tag 			= "upshiftDurataRetryPausa";
			upshiftDurataRetryPausa.setVisible(false);
			upshiftDurataRetryPausa.setEnabled(false);			
			upshiftTentativiRetry			= new GTextField(this, 670.0f, 413.0f, 45.0f, 17.0f);
			upshiftTentativiRetry.tag 			= "upshiftTentativiRetry";
			upshiftTentativiRetry.setVisible(false);
			upshiftTentativiRetry.setEnabled(false);			
			upshiftAnticipoCut				= new GTextField(this, 400.0f, 120.0f, 45.0f, 17.0f);
			upshiftAnticipoCut.tag 				= "upshiftAnticipoCut";
			upshiftAnticipoCut.setVisible(false);
			upshiftAnticipoCut.setEnabled(false);			
			// Downshift HSA checkboxes in one row at y 93.
			checkboxDownshiftGestioneHSADownshift_0		= new GCheckbox(this, 571.0f, 93.0f, 30.0f, 30.0f);
			checkboxDownshiftGestioneHSADownshift_0.tag 	= "checkboxDownshiftGestioneHSADownshift_0";
			checkboxDownshiftGestioneHSADownshift_1		= new GCheckbox(this, 608.0f, 93.0f, 30.0f, 30.0f);
			checkboxDownshiftGestioneHSADownshift_1.tag 	= "checkboxDownshiftGestioneHSADownshift_1";
			checkboxDownshiftGestioneHSADownshift_2		= new GCheckbox(this, 645.0f, 93.0f, 30.0f, 30.0f);
			checkboxDownshiftGestioneHSADownshift_2.tag 	= "checkboxDownshiftGestioneHSADownshift_2";
			checkboxDownshiftGestioneHSADownshift_3		= new GCheckbox(this, 682.0f, 93.0f, 30.0f, 30.0f);
			checkboxDownshiftGestioneHSADownshift_3.tag 	= "checkboxDownshiftGestioneHSADownshift_3";
			checkboxDownshiftGestioneHSADownshift_4		= new GCheckbox(this, 720.0f, 93.0f, 30.0f, 30.0f);
			checkboxDownshiftGestioneHSADownshift_4.tag 	= "checkboxDownshiftGestioneHSADownshift_4";
			// Post-blip cut-off checkbox, on the row between the pre-blip field (y 97) and the
			// anti-push field (y 143).
			checkboxDownshiftEnableCutoffPostBlip		= new GCheckbox(this, 402.0f, 115.0f, 30.0f, 30.0f);
			checkboxDownshiftEnableCutoffPostBlip.tag 		= "checkboxDownshiftEnableCutoffPostBlip";
			// Downshift help buttons; the blipper one is on its own lower down, at y 293.
			btnDownshiftHelpAttuatoreCambio				= new GImageButton(this, 138.0f, 45.0f, Utils.strBtninfo);
			btnDownshiftHelpAttuatoreCambio.tag 		= "btnDownshiftHelpAttuatoreCambio";
			btnDownshiftHelpCutOff					= new GImageButton(this, 366.0f, 45.0f, Utils.strBtninfo);
			btnDownshiftHelpCutOff.tag 				= "btnDownshiftHelpCutOff";
			btnDownshiftHelpHSA						= new GImageButton(this, 635.0f, 45.0f, Utils.strBtninfo);
			btnDownshiftHelpHSA.tag 				= "btnDownshiftHelpHSA";
			btnDownshiftHelpBlipper					= new GImageButton(this, 142.0f, 293.0f, Utils.strBtninfo);
			btnDownshiftHelpBlipper.tag 			= "btnDownshiftHelpBlipper";
			// Downshift actuator arrows at x 211: timeout y 73, power y 99, preload power y 134,
			// postload power y 159, preload y 182, postload y 208.
			btnDownshiftTimeoutPiu					= new GImageButton(this, 211.0f, 73.0f, Utils.strBtnFrecciaUp);
			btnDownshiftTimeoutPiu.tag 				= "btnDownshiftTimeoutPiu";
			btnDownshiftTimeoutMeno					= new GImageButton(this, 211.0f, 82.0f, Utils.strBtnFrecciaDown);
			btnDownshiftTimeoutMeno.tag 			= "btnDownshiftTimeoutMeno";
			btnDownshiftPotenzaPiu						= new GImageButton(this, 211.0f, 99.0f, Utils.strBtnFrecciaUp);
			btnDownshiftPotenzaPiu.tag 				= "btnDownshiftPotenzaPiu";
			btnDownshiftPotenzaMeno					= new GImageButton(this, 211.0f, 108.0f, Utils.strBtnFrecciaDown);
			btnDownshiftPotenzaMeno.tag 			= "btnDownshiftPotenzaMeno";
			btnDownshiftPotenzaPrecaricoPiu					= new GImageButton(this, 211.0f, 134.0f, Utils.strBtnFrecciaUp);
			btnDownshiftPotenzaPrecaricoPiu.tag 			= "btnDownshiftPotenzaPrecaricoPiu";
			btnDownshiftPotenzaPrecaricoMeno				= new GImageButton(this, 211.0f, 143.0f, Utils.strBtnFrecciaDown);
			btnDownshiftPotenzaPrecaricoMeno.tag 			= "btnDownshiftPotenzaPrecaricoMeno";
			btnDownshiftPotenzaPostcaricoPiu				= new GImageButton(this, 211.0f, 159.0f, Utils.strBtnFrecciaUp);
			btnDownshiftPotenzaPostcaricoPiu.tag 			= "btnDownshiftPotenzaPostcaricoPiu";
			btnDownshiftPotenzaPostcaricoMeno				= new GImageButton(this, 211.0f, 168.0f, Utils.strBtnFrecciaDown);
			btnDownshiftPotenzaPostcaricoMeno.tag 			= "btnDownshiftPotenzaPostcaricoMeno";
			btnDownshiftPrecaricoPiu					= new GImageButton(this, 211.0f, 182.0f, Utils.strBtnFrecciaUp);
			btnDownshiftPrecaricoPiu.tag 				= "btnDownshiftPrecaricoPiu";
			btnDownshiftPrecaricoMeno					= new GImageButton(this, 211.0f, 191.0f, Utils.strBtnFrecciaDown);
			btnDownshiftPrecaricoMeno.tag 				= "btnDownshiftPrecaricoMeno";
			btnDownshiftPostcaricoPiu					= new GImageButton(this, 211.0f, 208.0f, Utils.strBtnFrecciaUp);
			btnDownshiftPostcaricoPiu.tag 				= "btnDownshiftPostcaricoPiu";
			btnDownshiftPostcaricoMeno					= new GImageButton(this, 211.0f, 217.0f, Utils.strBtnFrecciaDown);
			btnDownshiftPostcaricoMeno.tag 				= "btnDownshiftPostcaricoMeno";
			// End-of-preload arrows at y 275, range arrows at y 332, blip arrows at y 420, 447 and
			// 522, all still at x 211.
			btnDownshiftMVFinePrecaricoDownPiu					= new GImageButton(this, 211.0f, 275.0f, Utils.strBtnFrecciaUp);
			btnDownshiftMVFinePrecaricoDownPiu.tag 				= "btnDownshiftMVFinePrecaricoDownPiu";
			btnDownshiftMVFinePrecaricoDownMeno					= new GImageButton(this, 211.0f, 284.0f, Utils.strBtnFrecciaDown);
			btnDownshiftMVFinePrecaricoDownMeno.tag 			= "btnDownshiftMVFinePrecaricoDownMeno";
			btnDownshiftBlip5Piu						= new GImageButton(this, 211.0f, 420.0f, Utils.strBtnFrecciaUp);
			btnDownshiftBlip5Piu.tag 				= "btnDownshiftBlip5Piu";
			btnDownshiftBlip5Meno					= new GImageButton(this, 211.0f, 429.0f, Utils.strBtnFrecciaDown);
			btnDownshiftBlip5Meno.tag 				= "btnDownshiftBlip5Meno";
			btnDownshiftAnticipoBlipPiu					= new GImageButton(this, 211.0f, 447.0f, Utils.strBtnFrecciaUp);
			btnDownshiftAnticipoBlipPiu.tag 			= "btnDownshiftAnticipoBlipPiu";
			btnDownshiftAnticipoBlipMeno				= new GImageButton(this, 211.0f, 456.0f, Utils.strBtnFrecciaDown);
			btnDownshiftAnticipoBlipMeno.tag 			= "btnDownshiftAnticipoBlipMeno";
			btnDownshiftTensioneFileBlipPiu					= new GImageButton(this, 211.0f, 522.0f, Utils.strBtnFrecciaUp);
			btnDownshiftTensioneFileBlipPiu.tag 			= "btnDownshiftTensioneFileBlipPiu";
			btnDownshiftTensioneFileBlipMeno				= new GImageButton(this, 211.0f, 531.0f, Utils.strBtnFrecciaDown);
			btnDownshiftTensioneFileBlipMeno.tag 			= "btnDownshiftTensioneFileBlipMeno";
			// Pre-blip and anti-push arrows at x 477, 75 px to the right of their fields at x 402.
			btnDownshiftPreBlipPiu					= new GImageButton(this, 477.0f, 97.0f, Utils.strBtnFrecciaUp);
			btnDownshiftPreBlipPiu.tag 				= "btnDownshiftPreBlipPiu";
			btnDownshiftPreBlipMeno					= new GImageButton(this, 477.0f, 106.0f, Utils.strBtnFrecciaDown);
			btnDownshiftPreBlipMeno.tag 			= "btnDownshiftPreBlipMeno";
			btnDownshiftAntispintaPiu					= new GImageButton(this, 477.0f, 143.0f, Utils.strBtnFrecciaUp);
			btnDownshiftAntispintaPiu.tag 			= "btnDownshiftAntispintaPiu";
			btnDownshiftAntispintaMeno					= new GImageButton(this, 477.0f, 152.0f, Utils.strBtnFrecciaDown);
			btnDownshiftAntispintaMeno.tag 			= "btnDownshiftAntispintaMeno";
			btnDownshiftRangeCambioPiu				= new GImageButton(this, 211.0f, 332.0f, Utils.strBtnFrecciaUp);
			btnDownshiftRangeCambioPiu.tag 			= "btnDownshiftRangeCambioPiu";
			btnDownshiftRangeCambioMeno				= new GImageButton(this, 211.0f, 341.0f, Utils.strBtnFrecciaDown);
			btnDownshiftRangeCambioMeno.tag 		= "btnDownshiftRangeCambioMeno";
			// Multi-shot arrows at x 746; the HSA and retry arrows below are at x 747.
			btnDownshiftOffsetMulticolpoPiu					= new GImageButton(this, 746.0f, 133.0f, Utils.strBtnFrecciaUp);
			btnDownshiftOffsetMulticolpoPiu.tag 			= "btnDownshiftOffsetMulticolpoPiu";
			btnDownshiftOffsetMulticolpoMeno				= new GImageButton(this, 746.0f, 142.0f, Utils.strBtnFrecciaDown);
			btnDownshiftOffsetMulticolpoMeno.tag 			= "btnDownshiftOffsetMulticolpoMeno";
			btnDownshiftT1HSAPiu							= new GImageButton(this, 747.0f, 207.0f, Utils.strBtnFrecciaUp);
			btnDownshiftT1HSAPiu.tag 						= "btnDownshiftT1HSAPiu";
			btnDownshiftT1HSAMeno							= new GImageButton(this, 747.0f, 216.0f, Utils.strBtnFrecciaDown);
			btnDownshiftT1HSAMeno.tag 						= "btnDownshiftT1HSAMeno";
			btnDownshiftT2HSAPiu							= new GImageButton(this, 747.0f, 233.0f, Utils.strBtnFrecciaUp);
			btnDownshiftT2HSAPiu.tag 						= "btnDownshiftT2HSAPiu";
			btnDownshiftT2HSAMeno							= new GImageButton(this, 747.0f, 242.0f, Utils.strBtnFrecciaDown);
			btnDownshiftT2HSAMeno.tag 						= "btnDownshiftT2HSAMeno";
			btnDownshiftT3HSAPiu							= new GImageButton(this, 747.0f, 259.0f, Utils.strBtnFrecciaUp);
			btnDownshiftT3HSAPiu.tag 						= "btnDownshiftT3HSAPiu";
			btnDownshiftT3HSAMeno							= new GImageButton(this, 747.0f, 268.0f, Utils.strBtnFrecciaDown);
			btnDownshiftT3HSAMeno.tag 						= "btnDownshiftT3HSAMeno";
			btnDownshiftTSgancioRetryPiu					= new GImageButton(this, 747.0f, 360.0f, Utils.strBtnFrecciaUp);
			btnDownshiftTSgancioRetryPiu.tag 				= "btnDownshiftTSgancioRetryPiu";
			btnDownshiftTSgancioRetryMeno					= new GImageButton(this, 747.0f, 369.0f, Utils.strBtnFrecciaDown);
			btnDownshiftTSgancioRetryMeno.tag 				= "btnDownshiftTSgancioRetryMeno";
			btnDownshiftDurataRetryColpoPiu					= new GImageButton(this, 747.0f, 392.0f, Utils.strBtnFrecciaUp);
			btnDownshiftDurataRetryColpoPiu.tag 			= "btnDownshiftDurataRetryColpoPiu";
			btnDownshiftDurataRetryColpoMeno				= new GImageButton(this, 747.0f, 401.0f, Utils.strBtnFrecciaDown);
			btnDownshiftDurataRetryColpoMeno.tag 			= "btnDownshiftDurataRetryColpoMeno";
			btnDownshiftDurataRetryPausaPiu				= new GImageButton(this, 747.0f, 419.0f, Utils.strBtnFrecciaUp);
			btnDownshiftDurataRetryPausaPiu.tag 			= "btnDownshiftDurataRetryPausaPiu";
			btnDownshiftDurataRetryPausaMeno				= new GImageButton(this, 747.0f, 428.0f, Utils.strBtnFrecciaDown);
			btnDownshiftDurataRetryPausaMeno.tag 			= "btnDownshiftDurataRetryPausaMeno";
			btnDownshiftTentativiRetryPiu						= new GImageButton(this, 747.0f, 444.0f, Utils.strBtnFrecciaUp);
			btnDownshiftTentativiRetryPiu.tag 				= "btnDownshiftTentativiRetryPiu";
			btnDownshiftTentativiRetryMeno						= new GImageButton(this, 747.0f, 453.0f, Utils.strBtnFrecciaDown);
			btnDownshiftTentativiRetryMeno.tag 				= "btnDownshiftTentativiRetryMeno";
			// Downshift value fields at x 136, matching the arrows at x 211.
			downshiftTimeout					= new GTextField(this, 136.0f, 73.0f, 45.0f, 17.0f);
			downshiftTimeout.tag 				= "downshiftTimeout";
			downshiftTimeout.setVisible(false);
			downshiftTimeout.setEnabled(false);			
			downshiftPotenza					= new GTextField(this, 136.0f, 99.0f, 45.0f, 17.0f);
			downshiftPotenza.tag 				= "downshiftPotenza";
			downshiftPotenza.setVisible(false);
			downshiftPotenza.setEnabled(false);			
			downshiftPrecarico				= new GTextField(this, 136.0f, 182.0f, 45.0f, 17.0f);
			downshiftPrecarico.tag 				= "downshiftPrecarico";
			downshiftPrecarico.setVisible(false);
			downshiftPrecarico.setEnabled(false);			
			downshiftPostcarico				= new GTextField(this, 136.0f, 208.0f, 45.0f, 17.0f);
			downshiftPostcarico.tag 				= "downshiftPostcarico";
			downshiftPostcarico.setVisible(false);
			downshiftPostcarico.setEnabled(false);			
			downshiftPotenzaPrecarico		= new GTextField(this, 136.0f, 134.0f, 45.0f, 17.0f);
			downshiftPotenzaPrecarico.tag 			= "downshiftPotenzaPrecarico";
			downshiftPotenzaPrecarico.setVisible(false);
			downshiftPotenzaPrecarico.setEnabled(false);			
			downshiftPotenzaPostcarico		= new GTextField(this, 136.0f, 159.0f, 45.0f, 17.0f);
			downshiftPotenzaPostcarico.tag 			= "downshiftPotenzaPostcarico";
			downshiftPotenzaPostcarico.setVisible(false);
			downshiftPotenzaPostcarico.setEnabled(false);			
			downshiftMVFinePrecaricoDown					= new GTextField(this, 136.0f, 275.0f, 45.0f, 17.0f);
			downshiftMVFinePrecaricoDown.tag 				= "downshiftMVFinePrecaricoDown";
			downshiftMVFinePrecaricoDown.setVisible(false);
			downshiftMVFinePrecaricoDown.setEnabled(false);			
			// The downshift MV fields sit at x 50, 86 px to the left of their value fields.
			downshiftMVFinePrecaricoDownMV					= new GTextField(this, 50.0f, 275.0f, 45.0f, 17.0f);
			downshiftMVFinePrecaricoDownMV.tag 			= "downshiftMVFinePrecaricoDownMV";
			downshiftMVFinePrecaricoDownMV.setVisible(false);
			downshiftMVFinePrecaricoDownMV.setEnabled(false);			
			downshiftBlip5					= new GTextField(this, 136.0f, 420.0f, 45.0f, 17.0f);
			downshiftBlip5.tag 					= "downshiftBlip5";
			downshiftBlip5.setVisible(false);
			downshiftBlip5.setEnabled(false);			
			downshiftAnticipoBlip			= new GTextField(this, 136.0f, 447.0f, 45.0f, 17.0f);
			downshiftAnticipoBlip.tag 			= "downshiftAnticipoBlip";
			downshiftAnticipoBlip.setVisible(false);
			downshiftAnticipoBlip.setEnabled(false);			
			downshiftTensioneFileBlip		= new GTextField(this, 136.0f, 522.0f, 45.0f, 17.0f);
			downshiftTensioneFileBlip.tag 			= "downshiftTensioneFileBlip";
			downshiftTensioneFileBlip.setVisible(false);
			downshiftTensioneFileBlip.setEnabled(false);			
			downshiftTensioneFileBlipMV		= new GTextField(this, 50.0f, 522.0f, 45.0f, 17.0f);
			downshiftTensioneFileBlipMV.tag 		= "downshiftTensioneFileBlipMV";
			downshiftTensioneFileBlipMV.setVisible(false);
			downshiftTensioneFileBlipMV.setEnabled(false);			
			// Pre-blip and anti-push fields at x 402.
			downshiftPreBlip				= new GTextField(this, 402.0f, 97.0f, 45.0f, 17.0f);
			downshiftPreBlip.tag 				= "downshiftPreBlip";
			downshiftPreBlip.setVisible(false);
			downshiftPreBlip.setEnabled(false);			
			downshiftAntispinta				= new GTextField(this, 402.0f, 143.0f, 45.0f, 17.0f);
			downshiftAntispinta.tag 				= "downshiftAntispinta";
			downshiftAntispinta.setVisible(false);
			downshiftAntispinta.setEnabled(false);			
			downshiftRangeCambio			= new GTextField(this, 136.0f, 332.0f, 45.0f, 17.0f);
			downshiftRangeCambio.tag 			= "downshiftRangeCambio";
			downshiftRangeCambio.setVisible(false);
			downshiftRangeCambio.setEnabled(false);			
			downshiftRangeCambioMV			= new GTextField(this, 50.0f, 332.0f, 45.0f, 17.0f);
			downshiftRangeCambioMV.tag 			= "downshiftRangeCambioMV";
			downshiftRangeCambioMV.setVisible(false);
			downshiftRangeCambioMV.setEnabled(false);			
			// Multi-shot, HSA and retry fields at x 676; the retry MV field is at x 596.
			downshiftOffsetMulticolpo		= new GTextField(this, 676.0f, 133.0f, 45.0f, 17.0f);
			downshiftOffsetMulticolpo.tag 			= "downshiftOffsetMulticolpo";
			downshiftOffsetMulticolpo.setVisible(false);
			downshiftOffsetMulticolpo.setEnabled(false);			
			downshiftT1HSA					= new GTextField(this, 676.0f, 207.0f, 45.0f, 17.0f);
			downshiftT1HSA.tag 					= "downshiftT1HSA";
			downshiftT1HSA.setVisible(false);
			downshiftT1HSA.setEnabled(false);			
			downshiftT2HSA					= new GTextField(this, 676.0f, 233.0f, 45.0f, 17.0f);
			downshiftT2HSA.tag 					= "downshiftT2HSA";
			downshiftT2HSA.setVisible(false);
			downshiftT2HSA.setEnabled(false);			
			downshiftT3HSA					= new GTextField(this, 676.0f, 259.0f, 45.0f, 17.0f);
			downshiftT3HSA.tag 					= "downshiftT3HSA";
			downshiftT3HSA.setVisible(false);
			downshiftT3HSA.setEnabled(false);			
			downshiftTSgancioRetry			= new GTextField(this, 676.0f, 360.0f, 45.0f, 17.0f);
			downshiftTSgancioRetry.tag 			= "downshiftTSgancioRetry";
			downshiftTSgancioRetry.setVisible(false);
			downshiftTSgancioRetry.setEnabled(false);			
			downshiftTSgancioRetryMV		= new GTextField(this, 596.0f, 360.0f, 45.0f, 17.0f);
			downshiftTSgancioRetryMV.tag 			= "downshiftTSgancioRetryMV";
			downshiftTSgancioRetryMV.setVisible(false);
			downshiftTSgancioRetryMV.setEnabled(false);			
			downshiftDurataRetryColpo		= new GTextField(this, 676.0f, 392.0f, 45.0f, 17.0f);
			downshiftDurataRetryColpo.tag 			= "downshiftDurataRetryColpo";
			downshiftDurataRetryColpo.setVisible(false);
			downshiftDurataRetryColpo.setEnabled(false);			
			downshiftDurataRetryPausa		= new GTextField(this, 676.0f, 419.0f, 45.0f, 17.0f);
			downshiftDurataRetryPausa.tag 			= "downshiftDurataRetryPausa";
			downshiftDurataRetryPausa.setVisible(false);
			downshiftDurataRetryPausa.setEnabled(false);			
			downshiftTentativiRetry			= new GTextField(this, 676.0f, 444.0f, 45.0f, 17.0f);
			downshiftTentativiRetry.tag 			= "downshiftTentativiRetry";
			downshiftTentativiRetry.setVisible(false);
			downshiftTentativiRetry.setEnabled(false);			
			// CAN checkboxes placed on exactly the same spots as the first two utility checkboxes.
			checkboxCanbusEnableRPM						= new GCheckbox(this, 98, 64, 30, 30);
			checkboxCanbusEnableRPM.tag 			= "checkboxCanbusEnableRPM";
			checkboxCanbusEnablePaddle					= new GCheckbox(this, 98, 84, 30, 30);
			checkboxCanbusEnablePaddle.tag 			= "checkboxCanbusEnablePaddle";
			
			Utils.logMessages("DEBUG", "fine inizializzazione pulsanti");
			
			// Stores the sketch's data folder in Utils after all controls exist and before
			// riconnetti() runs.
			Utils.dataPath = dataPath("");
			
			//reimpostazione schermata			
			background(loadImage(Utils.urlHomePage));
			
			// Window icon and title are set before the port scan, so they are already in place
			// while setup() blocks on the serial ports.
			changeAppIcon(loadImage(Utils.favonico));
			changeAppTitle("myFastronik v." + appVersion);
			
			// Runs inside setup(). Processing does not start calling draw() until setup() returns,
			// so the main canvas stays on its first image while each port is tested for at least 2
			// s.
			riconnetti();					
			
			//disabilitazione dei pulsanti di tutte le schermate
			Utils.disabilitaPulsantiDownShift(this);
			// Disables the controls of every non-home page after the scan. Home controls stay
			// enabled, which matches inHomePage being true.
			Utils.disabilitaPulsantiImpCambio(this);
			Utils.disabilitaPulsantiRecovery(this);
			Utils.disabilitaPulsantiStatus(this);
			Utils.disabilitaPulsantiUpShift(this);
			Utils.disabilitaPulsantiUtility(this);
			Utils.disabilitaPulsantiCan(this);
			
		}catch (Exception e) {
			// Logs the failure and nothing more. Controls assigned after the failing statement
			// stay null, and the remaining set-up steps are skipped.
			Utils.logException(e, "ERRORE GENERICO SU FUNZIONE SETUP()");
			
		}			
	} //fine funz. setup()		


	/**
	 * Looks for the device, optionally trying the saved port first and otherwise testing every
	 * port in Serial.list(). When a port answers with a message containing "900",
	 * gestisciRecuperoParametri() marks the device found, and the port's index is saved to the
	 * preferences. Afterwards the method runs gestisciFoundDevice(), or gestisciOfflineMode() when
	 * in offline mode, or only logs a warning.
	 */
	public void riconnetti(){
		
		Utils.logMessages("DEBUG", "inizio funzione riconnetti()");
		
		// Starts from "not found", so only a successful exchange during this call can set it to
		// true again.
		foundDevice = false;			//inizializzo a false
		
		// Stops the previous connection before any port is reopened.
		if(myPort != null){
			
			myPort.stop();				//libero la porta ancora aperta prima di riaprirla
		}
		
		// Declared outside the loop because the found port is named by this index after the loop;
		// a break leaves it on the matching port.
		int ser = 0;					//variabile prog
		
		// A saved-port attempt that succeeds sets foundDevice, which makes the code below skip the
		// full scan.
		if(checkLastSerial){
		
			Utils.logMessages("DEBUG", "inizio il controllo di connessione CPU Box sull'ultima seriale utilizzata");
			
			// ------- prima provo a vedere se è connesso sempre l'ultima seriale utilizzata
				
			try{

				// The saved index comes from the preferences. If fewer ports exist now,
				// Serial.list() throws an index exception, which the catch below logs before the
				// full scan runs. riconnetti(String) also runs its own found, offline or warning
				// step.
				riconnetti(Serial.list()[parametriProg.lastConnectedSerial]);

			}catch (Exception e){

				Utils.logException(e, "ERRORE SU CHECK SU ULTIMA PORTA IN USATA (STORED) E / O PARSING DEI DATI");

			}
			
		}else{
			Utils.logMessages("DEBUG", "skippato il controllo di connessione CPU Box sull'ultima seriale utilizzata");
		}
		
		//------------------------------- controllo quante seriali sono presenti, e compatibili
		
		Utils.logMessages("DEBUG", "numero di seriali trovate: "+Serial.list().length);
		
		Utils.logMessages("DEBUG", "lista seriali: ");
		
		// Logs each port name, for diagnosis only.
		for(int j = 0; j < Serial.list().length; j++){
			
			Utils.logMessages("DEBUG", " - "+ Serial.list()[j]);
		}
		
		//------------------------------- qualora l'ultimo tentativo tentato sull'ultima seriale dia esito negativo
		
		if(!foundDevice){
			
			// ------- investigo se sulle altre porte seriali è connesso il CPU Box
			
			try{
				
				// Tries the ports in the order Serial.list() returns them, and stops at the first
				// one that answers with "900".
				for(ser = 0; ser < Serial.list().length; ser++){				
					
					try{
						
						// Opening a port that another program is using throws an exception. The
						// catch inside the loop logs it, and the scan moves on to the next port.
						myPort = new Serial(this, Serial.list()[ser], 115200);
						
						// ----------- attendo che il dispositivo invii i dati
						
						delay(2000);
													
						// A port with no data after the 2 s wait is cleared and closed without
						// being read.
						if (myPort.available() > 0){
							
							// Reads whatever arrived during the wait, as one string.
							String inBuffer = myPort.readString();
							
							Utils.logMessages("INFO", "inBuffer: "+inBuffer);
							
							// The marker may appear anywhere in the buffer: a reply of "xx900yy"
							// matches, a reply of "abc" does not.
							if(inBuffer != null && inBuffer.indexOf("900") != -1){									//il dispositivo si annuncia con "900"
								
								println("- myFastronik - dispositivo Fastronik connesso su " + Serial.list()[ser]);
								
								// This modal dialog blocks until the user dismisses it, before any
								// parameters are requested.
								JOptionPane.showMessageDialog(null, "Dispositivo Fastronik connesso su " + Serial.list()[ser], "INFO", JOptionPane.INFORMATION_MESSAGE);
								
								// Stores the port name. riconnetti(String) compares against it to
								// decide whether to stop the open port.
								seriale = Serial.list()[ser];
								
								// Sets foundDevice to true and reads the parameters. It may also
								// end the program through exit() when the firmware is too old.
								gestisciRecuperoParametri();
								
								// Hides the splash window right away, so it is no longer shown
								// while the scan finishes.
								splashScreen.setVisible(false);
								
								// ---------------------- salvo a sistema l'ultima seriale utilizzata
								
								parametriProg.lastConnectedSerial = ser;
								
								// Saves the port's position in the list, not its name. If the list
								// order changes before the next launch, the saved index refers to
								// a different port.
								parametriProg.salvaPreferenze(prefs);								//salvo le preferenze
								
								// Leaves ser on the matching port, which gestisciFoundDevice()
								// then reads.
								break;				//esco
							}else{
								
								// The port sent data but not the marker, so it is closed before
								// the next port is tried.
								myPort.stop();		//non è il CPU Box: libero la porta
							}
									
						}else{
							
							// Clears the buffer before stopping the port, so no stale bytes
							// remain.
							myPort.clear();
							
							myPort.stop();
						}
						
					}catch (Exception e){
						
						// Failures are logged per port, so one bad port does not stop the scan of
						// the others.
						Utils.logException(e, "ERRORE SU CHECK PORTA IN USO E / O PARSING DEI DATI");
						
						//tutto tace se rileva che la seriale è in uso da altro programma, oppure comunque se non è la seriale giusta
					}
					
				}
				
				// With no serial ports at all, the loop body never ran and the splash window is
				// hidden here.
				if(Serial.list().length == 0){							//nessuna seriale presente
					
					println("- myFastronik - nessun dispositivo Fastronik trovato; length = 0 ");
					
					splashScreen.setVisible(false);
				}
				
			}catch (Exception e){
				
				Utils.logException(e, "ERRORE NELLA COSTRUZIONE DEL COMANDO DI UPLOAD FIRMWARE E / O APERTURA CONSOLE");
				
				splashScreen.setVisible(false);
			}
			
			// Hidden whatever the outcome, so the splash window never stays open after the scan.
			splashScreen.setVisible(false);
			
			//-------------------------------- verifico se il device è stato trovato / connesso, oppure se subito chiaro che nessun device è stato connesso
			
			if(foundDevice){
				
				// una volta che hai verificato su che porta è connesso 
								
				gestisciFoundDevice(Serial.list()[ser]);
				
			}else if(offlineMode){

				// Offline mode only rebuilds programPath; no port is opened.
				gestisciOfflineMode();
				
			}else{									//nessun dispositivo già connesso
				
				// No device and no offline mode: the program keeps running with a warning in the
				// log.
				Utils.logMessages("WARNING", "nessun dispositivo Fastronik trovato");
				
			}
			
		}else{
			
			// This branch runs only when the saved-port attempt set foundDevice, so it hides the
			// splash window here instead.
			splashScreen.setVisible(false);
			
			if(foundDevice){
				
				// una volta che hai verificato su che porta è connesso
							
				gestisciFoundDevice(Serial.list()[parametriProg.lastConnectedSerial]);
				
			}else if(offlineMode){
				
				// Reached only when foundDevice is false, which this branch does not normally see
				// after a successful saved-port attempt.
				gestisciOfflineMode();
				
			}else{
				
				// Same warning as the scan branch.
				Utils.logMessages("WARNING", "nessun dispositivo Fastronik trovato");
			}
		}
	}
	
	// ------------------------------------------------
    
    @Override
    public void exit() {
    	
    	// Overrides PApplet.exit(). The closing command must go out before super.exit() ends the
    	// sketch. gestisciRecuperoParametri() also calls exit() after setting foundDevice to true,
    	// so that path sends the command as well.
    	if(foundDevice){
    		
    		// Sends the command string "0e0" without the sound that inviaComandoNoSound's name
    		// refers to.
    		Utils.inviaComandoNoSound(this, "0e0");
    	}
    	
        super.exit();
    }
    
    //--------------------------
	
	public void riconnetti(String seriale){
			
		// Tests one named port the same way the scan tests each port: open at 115200 baud, wait 2
		// s, and accept a message containing "900". It remembers the previous foundDevice and
		// restores it if opening or reading the port throws. Afterwards it runs the same found,
		// offline or warning step as riconnetti(), using the name it was given.
		Utils.logMessages("DEBUG", "inizio funzione riconnetti(String seriale)");
		
		// Saved so that a failed attempt does not report a previously connected device as lost.
		boolean lastStateFoundDevice = foundDevice;		//conservo
		
		// Cleared so that only a successful exchange during this call can set it to true.
		foundDevice = false;							//inizializzo a false, se ho la seriale in ingresso
		
		// Stops the open port only when its name matches the one being retried. The name starts as
		// "XXX", so on the first call this test is false.
		if(myPort != null && seriale.equals(this.seriale)){
			
			myPort.stop();				//libero la porta ancora aperta prima di riaprirla
		}
		
		try{
			
			try{				
									
				// Replaces myPort with a new connection to the named port at 115200 baud.
				myPort = new Serial(this, seriale, 115200);

				// ----------- attendo che il dispositivo invii i dati
				
				delay(2000);	
				
				// No data after the wait means no device on this port; the port is cleared and
				// closed.
				if (myPort.available() > 0){
					
					String inBuffer = myPort.readString();
					
					Utils.logMessages("INFO", "inBuffer: "+inBuffer);
					
					// Same marker test as the scan: "900" anywhere in the received text.
					if(inBuffer != null && inBuffer.indexOf("900") != -1){									//il dispositivo si annuncia con "900"
						
						println("- myFastronik - dispositivo Fastronik connesso su " + seriale);
						
						JOptionPane.showMessageDialog(null, "Dispositivo Fastronik connesso su " + seriale, "INFO", JOptionPane.INFORMATION_MESSAGE);
						
						// Updates the stored port name only once the device has answered.
						this.seriale = seriale;
						
						// Sets foundDevice to true and reads the device's parameters and versions.
						gestisciRecuperoParametri();
					}else{
						
						// Data arrived without the marker, so the port is released.
						myPort.stop();			//non è il CPU Box: libero la porta
					}
							
				}else{
					
					// Clears the buffer before stopping, as the scan does.
					myPort.clear();
					
					myPort.stop();
					
				}
				
			}catch (Exception e){
				
				// Brings back the state from before this call. A failure inside
				// gestisciRecuperoParametri(), which may already have set foundDevice to true, is
				// undone here as well.
				foundDevice = lastStateFoundDevice;	//ripristino
				
				Utils.logException(e, "ERRORE SU CHECK PORTA IN USO E / O PARSING DEI DATI");
				
				// Unlike the scan, a single-port attempt shows the exception message to the user
				// in an error dialog.
				JOptionPane.showMessageDialog(null, e.getMessage(), "ERRORE", JOptionPane.ERROR_MESSAGE);
				
				//tutto tace se rileva che la seriale è in uso da altro programma, oppure comunque se non è la seriale giusta
			}
				
		}catch (Exception e){
			
			// Outer safety net, for anything thrown outside the inner try.
			Utils.logException(e, "ERRORE NELLA COSTRUZIONE DEL COMANDO DI UPLOAD FIRMWARE E / O APERTURA CONSOLE");
		}
		
		//-------------------------------- verifico se il device è stato trovato / connesso, oppure se subito chiaro che nessun device è stato connesso
		
		if(foundDevice){
			
			// una volta che hai verificato su che porta è connesso
						
			gestisciFoundDevice(seriale);					//passo la seriale passata
			
		}else if(offlineMode){
			
			// Offline mode only recomputes programPath.
			gestisciOfflineMode();
			
		}else{
			
			// Nothing answered: the warning is only logged.
			Utils.logMessages("WARNING", "nessun dispositivo Fastronik trovato");
		}
	}
	
	//----------
	
	public void gestisciRecuperoParametri(){
		
		//--------------------------------------------------------------------------------------------------------------------------------------
		//-------------------------------------------------------------- INIZIO RECUPERO PARAMETRI ---------------------------------------------
		//--------------------------------------------------------------------------------------------------------------------------------------
		
		myPort.clear();									//svuoto prima di fare partire la procedura
		
		// Set here, at the only place in this class that sets it to true; both riconnetti methods
		// call this only after the marker was seen.
		foundDevice = true;								//metto a true il found device perchè a questo punto ho trovato il dispositivo
		
		if(offlineMode){
			
			// A real device answering ends offline mode.
			offlineMode = false;						//esco dalla modalità offline
		}
		
		//----------
		
		String stringaParametri = null;
		
		// Asks the device to send its parameters.
		Utils.inviaComandoNoSound(this, "[INVPARAM]");		//richiedo i parametri
		
		// Reset at the start of every parameter read.
		changing = false;
		
		//----------
		
		int max_timeout = 0;
		
		// Polls every 10 ms until the first byte arrives or 10 000 ms have passed, which is at
		// most 1000 passes.
		while(myPort.available() == 0 && max_timeout < 10000){
			
			delay(10);
			
			// Adds the same 10 ms that delay() just waited, so max_timeout tracks elapsed time
			// approximately.
			max_timeout += 10;
		}
		
		// Extra 1500 ms after the first byte, so that the rest of the reply is in the buffer
		// before it is read in one piece.
		delay(1500);
		
		//--------------------------------------------------------------------------------------------------------------------------------------
		//-------------------------------------------------------------- INIZIO PARSING ARRIVATA --------------------------------------------------------------------
		//--------------------------------------------------------------------------------------------------------------------------------------
		
		if(myPort.available() > 0){										//vuol dire che è arrivato il messaggio
			
			// Stays null when nothing arrived within the timeout; the parameter step below is then
			// skipped.
			stringaParametri = myPort.readString();
		}
		
		// Logs the raw reply, including null when the device stayed silent.
		Utils.logMessages("INFO", "stringaParametri: "+stringaParametri);
		
		// A null reply skips both the parameter parsing and the firmware request; the board
		// version is still requested.
		if(stringaParametri != null){									//se è arrivato un messaggio il CPU Box risponde alle richieste
			
			// Removes every whitespace character, line breaks included: "12 34\r\n" becomes
			// "1234".
			stringaParametri = stringaParametri.replaceAll("\\s","");
			
			// Fills the parameter object from the whitespace-free string.
			parametriLetti.popolaParametriEeprom(stringaParametri);
			
			// Asks for the firmware version; the reply is read after the short pause below.
			Utils.inviaComandoNoSound(this, "[VERSFRMW]");			//richiedo la versione del firmware
			
			// A fixed 500 ms wait, with no polling, before the reply is read.
			delay(500);												//faccio un piccolo ritardino
			
		
		}//end if nuovo comando - se stringaParametri non è null
		
		// If nothing came back, firmwareVersionDetected keeps its earlier value, "N.A." on the
		// first connection.
		if(myPort.available() > 0){									//controllo se è arrivata veramente la versione firmware
		
			// Stored raw, possibly with line endings; the version check below removes them.
			firmwareVersionDetected = myPort.readString();
			
		}
		
		// The board version is requested whether or not the parameters arrived.
		Utils.inviaComandoNoSound(this, "[VERSNPCB ?]");			//richiedo la versione della PCB
		
		// Same fixed 500 ms wait as for the firmware version.
		delay(500);
							
		if(myPort.available() > 0){									//controllo se è arrivata veramente la versione PCB
		
			// Stored raw, with no trimming.
			pcbVersionDetected = myPort.readString();
		}
		
		//--------------------------------------------------------------------------------------------------------------------------------------
		//-------------------------------------------------------------- FINE PARSING ARRIVATA --------------------------------------------------------------------
		//--------------------------------------------------------------------------------------------------------------------------------------

		//--------------------------------------------------------------------------------------------------------------------------------------
		//-------------------------------------------------------------- FINE RECUPERO PARAMETRI ---------------------------------------------
		//--------------------------------------------------------------------------------------------------------------------------------------
		
		programPath =  dataPath("");																	//assegna il path del processing corrente
		
		// Backslashes become forward slashes so the path can be split on one separator on every
		// platform.
		programPath = programPath.replace("\\", "/");
		
		// A path that starts with "/" gives an empty first part, and String.split drops any
		// trailing empty parts.
		String[] parts = programPath.split("/");														//splittiamo il path nelle sue cartelle
		
		// Rebuilt from the parts below, each one prefixed with "/".
		programPath = "";
		
		// For example, C:/Users/A B/app/data becomes C:, Users, "A B", app, data and is rejoined
		// as /C:/Users/"A B"/app/data.
		for(int i = 0; i < parts.length; i++){
			
			// Only a folder name containing a space or '&' is quoted; other names are added
			// unchanged.
			if(parts[i].contains(" ") || parts[i].contains("&")){										//metto i doppi apici nel caso che qualche cartella contiene spazi o carattere speciale &;
				
				parts[i] = "\"" + parts[i] + "\"";
			}
			
			// Every part gets a leading slash, so the result always starts with one extra "/".
			programPath = programPath + "/" + parts[i];
		}
		
		// Removes that extra slash. A Unix path such as /opt/x gives parts "", opt, x, which join
		// to //opt/x, and dropping the first character gives /opt/x.
		programPath = programPath.substring(1);															//tolgo il primo slash in più che compare
		
		//--------- inizio controllo versione myFastronik - compatibilità con nuovo firmware v3.00
		
		String fw = firmwareVersionDetected.replace(".", "");
		
		// Removes any other character that is not a letter or digit: "3.07\r\n" becomes "307\r\n"
		// after the dots go, then "307".
		fw = fw.replaceAll("[^a-zA-Z0-9]", "");				//rimuove tutti i caratteri non alfanumerici
		
		// "NA" (from "N.A.") or any number below 300 counts as too old: "2.95" gives 295, which is
		// below 300, while "3.07" gives 307, which passes. A result containing letters, such as
		// "v307", makes parseInt throw, and the calling riconnetti method's catch handles it.
		if(fw.equalsIgnoreCase("NA") || Integer.parseInt(fw) < 300){							//se il firmware connesso è più vecchio del 3.00
			
			// Tells the user before the older program is opened and this one closes.
			JOptionPane.showMessageDialog(null,"Versione del firmware obsoleta; utilizza una versione precedente dell'applicativo 'myFastronik'", "INFO", JOptionPane.INFORMATION_MESSAGE);
			
			// The older program's path is built from programPath, quoting included, plus a suffix
			// from Utils.
			String params = programPath;												//stringa di parametri da passare al programma esterno
						
			// Picks the 64-bit or 32-bit suffix from the running JVM's data model property.
			if(System.getProperty("sun.arch.data.model").equalsIgnoreCase("64")){

				params += Utils.pathMyFastronikV2_64Bit;		//aperto quindi sotto 64 bit	
				
			}else{
							
				params += Utils.pathMyFastronikV2_32Bit;		//aperto quindi sotto 32 bit
			}
			
			try{
				
				// Desktop.open asks the operating system to open the file with its associated
				// program.
				Desktop desktop = Desktop.getDesktop();
				File file = new File(params);				
				desktop.open(file);
				
			}catch (Exception e){
				
				// A failure to open the older program is only logged; exit() below runs anyway.
				Utils.logException(e, "ERRORE LANCIO VECCHIA VERSIONE DELL'APPLICATIVO MYFASTRONIK");
				
			}//end try catch generale

			// Ends the program. foundDevice is already true at this point, so the exit() override
			// sends its closing command first.
			exit();
			
		}//end if firmware obsoleto
		
		//--------- fine controllo versione myFastronik - compatibilità con nuovo firmware v3.00
		
		myPort.clear();									//svuoto prima di passare la seriale
	}
	
	/**
	 * Builds the quoted programPath the same way gestisciRecuperoParametri() does, then the two
	 * command lines for the given port: an avrdude command that writes CPUBoxFastronik.hex from
	 * the user's myFastronik folder at 115200 baud, and a serial console command at the same
	 * speed. Both are stored in fields and logged; this method does not run them.
	 */
	public void gestisciFoundDevice(String serialCom){
		
		try{
			
			// Same path quoting as in gestisciRecuperoParametri(): parts containing a space or '&'
			// are wrapped in quotes.
			programPath =  dataPath("");																	//assegna il path del processing corrente
			
			programPath = programPath.replace("\\", "/");
			
			String[] parts = programPath.split("/");														//splittiamo il path nelle sue cartelle
			
			programPath = "";
			
			for(int i = 0; i < parts.length; i++){
				
				if(parts[i].contains(" ") || parts[i].contains("&")){										//metto i doppi apici nel caso che qualche cartella contiene spazi o carattere speciale &;
					
					parts[i] = "\"" + parts[i] + "\"";
				}
				
				programPath = programPath + "/" + parts[i];
			}
			
			// Drops the extra leading slash added by the loop above.
			programPath = programPath.substring(1);												//tolgo il primo slash in più che compare
			
			println("- myFastronik - programPath: " + programPath);
			
			// The firmware image is taken from the myFastronik folder in the user's home, the same
			// folder where setup() reads its properties file.
			String userHome = System.getProperty("user.home");
			
			userHome = userHome + File.separator + "myFastronik" + File.separator;
			
			// java.io.File removes the trailing separator, so appending "/CPUBoxFastronik.hex"
			// below does not produce a double separator.
			File firmwarePath = new File(userHome);
	
			// avrdude and its configuration file come from the FastronikUpdater folder under
			// programPath. -p and -c choose the target part and programmer, -P the port found by
			// the scan, -b the 115200 baud rate, and -U writes the hex file in Intel hex format
			// (":i").
			command = programPath + "/FastronikUpdater/bin/" + "avrdude -C" + programPath + "/FastronikUpdater/etc/" + "avrdude.conf -patmega2560 -cwiring -P " + serialCom + " "  + "-b115200 -D " + "-Uflash:w:\"" + firmwarePath + "/CPUBoxFastronik.hex\":i";
			
			// The console command uses putty.exe from the Putty folder under programPath, with the
			// same port and baud rate.
			commandPutty = programPath + "/Putty/" + "putty.exe -serial " + serialCom + " -sercfg " + "115200"; //console seriale con putty
			
			Utils.logMessages("INFO", "programPath: " + programPath);
			
			Utils.logMessages("INFO", "command: " + command);
			
			Utils.logMessages("INFO", "commandPutty: " + commandPutty);
			
					
		}catch (Exception e){
			
			// A failure leaves command and commandPutty holding their previous values.
			Utils.logException(e, "ERRORE NELLA COSTRUZIONE DEL COMANDO DI UPLOAD FIRMWARE E / O APERTURA CONSOLE");
		}
	}
	
	/**
	 * In offline mode this method only rebuilds the quoted programPath from the data folder and
	 * logs it; it sends nothing and opens no port.
	 */
	public void gestisciOfflineMode(){
		
		programPath =  dataPath("");																	//assegna il path del processing corrente
		
		programPath = programPath.replace("\\", "/");
		
		String[] parts = programPath.split("/");														//splittiamo il path nelle sue cartelle
		
		programPath = "";
		
		for(int i = 0; i < parts.length; i++){
			
			if(parts[i].contains(" ") || parts[i].contains("&")){										//metto i doppi apici nel caso che qualche cartella contiene spazi o carattere speciale &;
				
				parts[i] = "\"" + parts[i] + "\"";
			}
			
			programPath = programPath + "/" + parts[i];
		}
		
		programPath = programPath.substring(1);												//tolgo il primo slash in più che compare
		
		println("- myFastronik - programPath: " + programPath);
		
		Utils.logMessages("INFO", "programPath: " + programPath);
		
		
	}
	
	//---------------------------------------------------------------------
	
	public void draw(){
		
		// setup() always sets this flag to true, so in practice the whole body runs on every
		// frame.
		if(myFastronikIsAdmin){						//se l'applicativo è stato avviato da admin
		
			// A 500 ms tick, independent of frame rate: the counters below drop by one per tick,
			// not per frame.
			if(millis() - timestamp > 500){
				
				timestamp = millis();

				// Both counters stop at 0 and never go negative.
				if(counterClickLivelliBloccoRPM_5 > 0){
					counterClickLivelliBloccoRPM_5--;
				}
				
				if(counterClickFrequenzaBaseRPM > 0){
					counterClickFrequenzaBaseRPM--;
				}
				
			}
		
			// While live status is on, the device is queried on every frame and a repaint is
			// requested every time, so the active page is redrawn each frame.
			if(parametriProg.realTimeStatus){		//se è stata attivata l'opzione di continua
				
				// Reads and updates the live status values shown on the page.
				Utils.determinaStatusCentralina(this);
				
				// Keeps the page blocks below drawing fresh values.
				refreshingCanvas = true;
			}
			
			// Each page block clears the canvas, reloads its background image from disk, draws its
			// values, then clears refreshingCanvas. Only the first page whose flag is on repaints
			// in a frame.
			if(inHomePage && refreshingCanvas){	//home page
				
				// The home page has no values to draw, only its background.
				clear();
					
				background(loadImage(Utils.urlHomePage));
				
				refreshingCanvas = false;
			}
			
			//---------- pagine LCD / GLCD
			
			if(inImpostazioniPage && refreshingCanvas){																																							//parametri della canvas sulle ImpostazioniCambio
				
				// Clears the canvas so values from the previous page do not remain behind the new
				// background.
				clear();
				
				background(loadImage(Utils.urlImpostazioniCambioPage));
				
				// Draws the gearbox page values on top of the background.
				DisegnaParametri.parametriImpostazioniCambio(this);
					
				refreshingCanvas = false;
			}

			// Recovery page, drawn the same way.
			if(inRecoveryPage && refreshingCanvas){																																							//parametri della canvas sulle Recovery
				
				clear();
				
				background(loadImage(Utils.urlRecoveryPage));
				
				DisegnaParametri.parametriRecovery(this);
				
				refreshingCanvas = false;
			}
			
			//-----------------------------
			
			if(inStatusPage && refreshingCanvas){																																							//parametri della canvas sulla Status
				
				// Status page, drawn the same way.
				clear();
				
				background(loadImage(Utils.urlStatusPage));
				
				DisegnaParametri.parametriStatus(this);
				
				refreshingCanvas = false;
			}
			
			//-----------------------------
			
			if(inUpShiftPage && refreshingCanvas){																																				//parametri della canvas sulla UpShift
				
				// Upshift page, drawn the same way.
				clear();
				
				background(loadImage(Utils.urlUpShiftPage));
				
				DisegnaParametri.parametriUpShift(this);
	
				refreshingCanvas = false;
			}
			
			//-----------------------------
			
			if(inDownShiftPage && refreshingCanvas){																																				//parametri della canvas sulla DownShift
				
				// Downshift page, drawn the same way.
				clear();
				
				background(loadImage(Utils.urlDownShiftPage));
				
				DisegnaParametri.parametriDownShift(this);
				
				refreshingCanvas = false;
			}
			
			// Utility page, drawn the same way.
			if(inUtilityPage && refreshingCanvas){																																				//parametri della canvas sulla Utility
				
				clear();
				
				background(loadImage(Utils.urlUtilityPage));
				
				DisegnaParametri.parametriUtility(this);
				
				refreshingCanvas = false;
			}
			
			// CAN page, the last page block; its flag is checked after all the others.
			if(inCANPage && refreshingCanvas){												//parametri della canvas sulla CAN Page
				
				clear();
				
				background(loadImage(Utils.urlCANPage));
				
				DisegnaParametri.parametriCAN(this);
				
				refreshingCanvas = false;
			}
			
			//---------- fine pagine LCD / GLCD
			
			/**************** barra di navigazione *****************/
			
			if(mouseX > 0 && mouseX < 75 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante home page (ad altezza barra di navigazione)
				
				// The top bar is a strip 15 to 45 px from the top. The limits are strict, so a
				// click exactly on a boundary does nothing. The x ranges are home 0–75, status
				// 80–130, gearbox 135–272, utility 275–345, recovery 350–420, upshift 425–500,
				// downshift 505–590 and CAN 590–655; x = 590 matches neither downshift nor CAN.
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlHomePage));
				
				// Blocks for 200 ms, which slows down repeated triggers while the button is held.
				delay(200);
				
				// Clears Processing's mouse flag so the same press does not trigger the other
				// tests below or the next frame.
				mousePressed = false;
				
				// The block sets refreshingCanvas and draws the background; everything else about
				// the page switch is left to the helper.
				Utils.abilitaPulsantiHome(this);
			}
			
			// Gearbox settings tab, with the widest hit area (135 to 272 px).
			if(mouseX > 135 && mouseX < 272 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante impostazioni cambio
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlImpostazioniCambioPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiImpCambio(this);

			}
			
			// Recovery tab.
			if(mouseX > 350 && mouseX < 420 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante recovery
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlRecoveryPage));
				
				delay(200);
				
				mousePressed = false;
					
				Utils.abilitaPulsantiRecovery(this);
			}
			
			// Status tab. It is placed between home and gearbox on screen but tested here, after
			// recovery.
			if(mouseX > 80 && mouseX < 130 && mouseY > 15 && mouseY < 45 && mousePressed){									//pulsante status
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlStatusPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiStatus(this);
			}
			
			// Utility tab.
			if(mouseX > 275 && mouseX < 345 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante utility
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlUtilityPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiUtility(this);
			}
			
			//-----------------
			
			if(mouseX > 425 && mouseX < 500 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante upshift
				
				// Upshift tab.
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlUpShiftPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiUpShift(this);
			}
			
			/****************************************************************************/
			
			if(mouseX > 505 && mouseX < 590 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante downshift
				
				// Downshift tab. Its right limit of 590 px is the CAN tab's left limit; the strict
				// comparisons keep the two from overlapping.
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlDownShiftPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiDownShift(this);
			}
			
			//-----------------
			
			if(mouseX > 590 && mouseX < 655 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante CAN
				
				// CAN tab, the rightmost hit area, ending at 655 px.
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlCANPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiCAN(this);
			}
		}		//end if admin
	}			//end draw
	
	/**
	 * Starts the sketch through Processing's launcher, which needs the class name as the first
	 * argument; any command-line arguments are added after it.
	 */
	public static void main(String[] passedArgs) {
					
		// The name must match this class's name for PApplet.main to find the sketch.
		String[] appletArgs = new String[] { "MyFastronik" };
		
		if (passedArgs != null) {
		
			// concat puts the class name first, followed by the user's arguments.
			PApplet.main(concat(appletArgs, passedArgs));
			
		} else {
		
			// Launches the sketch with only its class name.
			PApplet.main(appletArgs);
		}
	}
}
