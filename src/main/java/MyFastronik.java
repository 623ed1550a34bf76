import g4p_controls.GCheckbox;
import g4p_controls.GCustomSlider;
import g4p_controls.GImageButton;
import g4p_controls.GTextField;
import g4p_controls.GWindow;
import java.util.prefs.Preferences;

import org.apache.commons.lang3.StringUtils;

import processing.core.PApplet;
import processing.serial.Serial;

public class MyFastronik extends PApplet {
  public String appVersion = "3.0.7";

  public boolean foundDevice = false;
  public boolean offlineMode = false;
  public String programPath;
  public String command;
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

  public boolean checkLastSerial = true;
 
  GWindow splashScreen;
  GWindow statusPopup;

  public String firmwareVersionDetected = "N.A.";
  public String pcbVersionDetected = "N.A.";



  public boolean refreshingCanvas = false;

  public int timestamp = 0; //timestamp per lo status
  
  public int counterClickLivelliBloccoRPM_5 = 0;
  
  public int counterClickFrequenzaBaseRPM = 0;
  
  // Fastronik variabili globali
  public boolean changing = false;


  //inizializzo i parametri letti, serve a scrivere i valori nel programa
  ParametriEeprom parametriLetti = new ParametriEeprom();
  
  ParametriProgramma parametriProg =  new ParametriProgramma(prefs);
  

 


  // Status pagine visibili
  public boolean inHomePage = false;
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
  GImageButton btnImpCambioSetTensKartZero;
  GImageButton btnImpCambioSetTensKartHigh;


  // Impostazioni CHECKBOX
  GCheckbox checkboxImpCambioCambioKart;
  GCheckbox checkboxImpCambioRpmX2;
  GCheckbox checkboxImpCambioCalcoloRpmDaRatio;
  GCheckbox checkboxImpCambioIsCambioMotociclistico;
  GCheckbox checkboxImpCambioNotCambioMotociclistico;
  GCheckbox checkboxImpCambioLimitatore;
  GCheckbox checkboxImpCambioCambioAutoNoRetro;




  //Impostazioni HELP
  GImageButton btnImpCambioHelpImpostazioniCambio;
  GImageButton btnImpCambioHelpBloccoRPM;
  GImageButton btnImpCambioHelpImpostazioniRPMMotore;
  GImageButton btnImpCambioHelpPosizioneCambio;
  GImageButton btnImpCambioHelpTipoCambio;
  GImageButton btnImpCambioHelpImpostaTPS;
  GImageButton btnImpCambioHelpTrasduttoreSecondario;
  GImageButton btnImpCambioHelpIndicePosizioneCambio;


  //Impostazioni Tipo cambio
  GImageButton btnImpCambioNumCilindriPiu;
  GImageButton btnImpCambioNumCilindriMeno;

  //Impostazioni ImpostazioniRPM

  GImageButton btnImpCambioRpmBasePiu;
  GImageButton btnImpCambioRpmBaseMeno;

  
  //Impostazioni  rapporti utente 6 marce
  
  GImageButton btnImpCambioRatioUserMarcia1Piu;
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

  GTextField impCambioRatioUserMarcia1;
  GTextField impCambioRatioUserMarcia2;
  GTextField impCambioRatioUserMarcia3;
  GTextField impCambioRatioUserMarcia4;
  GTextField impCambioRatioUserMarcia5;
  GTextField impCambioRatioUserMarcia6;


  //Impostazioni  giri rpmBase ratio primario cambio motociclistico
  
  
  GImageButton btnImpCambioPrimarioMarcia1Piu;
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

  GTextField impCambioPrimarioMarcia1;
  GTextField impCambioPrimarioMarcia2;
  GTextField impCambioPrimarioMarcia3;
  GTextField impCambioPrimarioMarcia4;
  GTextField impCambioPrimarioMarcia5;
  GTextField impCambioPrimarioMarcia6;

  //Impostazioni  ratio secondario cambio motociclistico
  GImageButton btnImpCambioSecondarioMarcia1Piu;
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

  GTextField impCambioSecondarioMarcia1;
  GTextField impCambioSecondarioMarcia2;
  GTextField impCambioSecondarioMarcia3;
  GTextField impCambioSecondarioMarcia4;
  GTextField impCambioSecondarioMarcia5;
  GTextField impCambioSecondarioMarcia6;


  //Impostazioni Blocco RPM

  GImageButton btnImpCambioSogliaBloccoRpmMarciaRecoveryPiu;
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

  GTextField impCambioSogliaBloccoRpmMarciaRecovery;
  GTextField impCambioSogliaBloccoRpmMarcia2;
  GTextField impCambioSogliaBloccoRpmMarcia3;
  GTextField impCambioSogliaBloccoRpmMarcia4;
  GTextField impCambioSogliaBloccoRpmMarcia5;
  GTextField impCambioSogliaBloccoRpmMarcia6;

  // Impostazioni Rapporti cambio
  
  GImageButton btnImpCambioRangeCambioPiu;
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

  GImageButton btnImpCambioLeggiR;
  GImageButton btnImpCambioLeggiN;
  GImageButton btnImpCambioLeggi1;
  GImageButton btnImpCambioLeggi2;
  GImageButton btnImpCambioLeggi3;
  GImageButton btnImpCambioLeggi4;
  GImageButton btnImpCambioLeggi5;
  GImageButton btnImpCambioLeggi6;

  GImageButton btnImpCambioNumeroDentiPiu;
  GImageButton btnImpCambioNumeroDentiMeno;

  GImageButton btnImpCambioMinTps;
  GImageButton btnImpCambioMaxTps;
  GImageButton btnImpCambioSogliaTpsDownShiftMeno;
  GImageButton btnImpCambioSogliaTpsDownShiftPiu;
  GImageButton btnImpCambioSogliaTpsUpShiftMeno;
  GImageButton btnImpCambioSogliaTpsUpShiftPiu;
  GImageButton btnImpCambioSogliaCalcolaRPM;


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

  GImageButton btnImpCambioMinSensorePiu;
  GImageButton btnImpCambioMinSensoreMeno;
  GImageButton btnImpCambioMaxSensorePiu;
  GImageButton btnImpCambioMaxSensoreMeno;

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
  
  GImageButton btnStatusStart;
  GImageButton btnStatusStop;
  GImageButton btnStatusApriConsole;

  GCustomSlider sliderCentraggioMarcia;
  
  GCustomSlider sliderTensioneBatteria;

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

  GCheckbox checkboxUtilityIsActiveALRUp;
  GCheckbox checkboxUtilityIsActiveALRDown;

  
  GCheckbox checkboxUtilityBloccoAttuatoriTempElevata;
  GCheckbox checkboxUtilityInvertiUscite;
  GCheckbox checkboxUtilityAbilitaClosedLoop;

  GCheckbox checkboxUtilityEnableTPS;
  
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
  GImageButton btnUtilityHelpALR;
  GImageButton btnUtilityHelpFollePrima;
  GImageButton btnUtilityHelpBatteria;
  GImageButton btnUtilityHelpAttuatore;

  GTextField utilityRitardoALRUp;
  GTextField utilityDurataALRUp;
  GTextField utilityRitardoALRDown;
  GTextField utilityDurataALRDown;

  GImageButton btnUtilityRitardoALRUpPiu;
  GImageButton btnUtilityRitardoALRUpMeno;

  GImageButton btnUtilityDurataALRUpPiu;
  GImageButton btnUtilityDurataALRUpMeno;

  GImageButton btnUtilityRitardoALRDownPiu;
  GImageButton btnUtilityRitardoALRDownMeno;

  GImageButton btnUtilityDurataALRDownPiu;
  GImageButton btnUtilityDurataALRDownMeno;

  GImageButton btnUtilitySogliaBatteriaPiu;
  GImageButton btnUtilitySogliaBatteriaMeno;
    
  GImageButton btnUtilitySogliaTempPiu;
  GImageButton btnUtilitySogliaTempMeno;


  GTextField utilityTempoMessaFolle;
  GTextField utilityPotenzaFollePrima;
  GTextField utilityPotenzaInserimentoPrima;
  GTextField utilityTempoPausaMessaFolle;
  
  GImageButton btnUtilityTempoMessaFollePiu;
  GImageButton btnUtilityTempoMessaFolleMeno;
  
  GImageButton btnUtilityPotenzaFollePrimaPiu;
  GImageButton btnUtilityPotenzaFollePrimaMeno;
  
  GImageButton btnUtilityPotenzaInserimentoPrimaPiu;
  GImageButton btnUtilityPotenzaInserimentoPrimaMeno;
  
  GImageButton btnUtilityTempoPausaMessaFollePiu;
  GImageButton btnUtilityTempoPausaMessaFolleMeno;
  
  GImageButton btnUtilityTestAttUp;
  GImageButton btnUtilityTestAttDown; 
  GImageButton btnUtilityTestAttBlip;
  GImageButton btnUtilityTestCutoff;
  GImageButton btnUtilityTestLed;
  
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

  GTextField utilityTempoAttUp;
  GTextField utilityTempoAttDown; 
  GTextField utilityTempoAttBlip;
  GTextField utilityTempoCutoff;
  GTextField utilityTempoLed;
  
  GTextField utilityPotenzaAttUp; 
  GTextField utilityPotenzaAttDown; 
  GTextField utilityPotenzaAttBlip;
  
  GTextField utilitySogliaBatteria;
  GTextField utilitySogliaTemp;
    
  // pulsanti leggi salva 
  GImageButton btnLeggi;
  GImageButton btnSalva;
  GImageButton btnUtilityUpdateFw;

  /*********************************************************
  RECOVERY PAGE
  *********************************************************/

  //CHECKBOX Recovery
  GCheckbox checkboxRecoveryGestioneHSAUpshift_5;
  GCheckbox checkboxRecoveryGestioneHSADownshift_5;

  //Impostazioni HELP
  GImageButton btnRecoveryHelpAttuatoreCambio;
  GImageButton btnRecoveryHelpCutMotore;
  GImageButton btnRecoveryHelpBlipDown;
  GImageButton btnRecoveryHelpHSA;
  GImageButton btnRecoveryPrecaricoUp;



  
}
