import g4p_controls.GImageButton;

// Handler for the recovery-related buttons: each one adjusts a recovery parameter up or down
// and sends the matching command when the application is not in offline mode.
public class EventListener {
  public static void addButtonEventRecovery(MyFastronik applet, GImageButton buttonObj){
    if(buttonObj.tag.equalsIgnoreCase("btnRecoveryPrecaricoUp") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.precaricoUpshiftRecovery < CommandValueMapping.maxMillis){
        applet.parametriLetti.precaricoUpshiftRecovery += CommandValueMapping.cmd1JValue;
        Utils.inviaComando(applet, "[PRECAUPR " + String.valueOf(applet.parametriLetti.precaricoUpshiftRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }
    if(buttonObj.tag.equalsIgnoreCase("btnRecoveryPrecaricoDown") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.precaricoUpshiftRecovery > 0){
        applet.parametriLetti.precaricoUpshiftRecovery -= CommandValueMapping.cmd1JValue;
        Utils.inviaComando(applet, "[PRECAUPR " + String.valueOf(applet.parametriLetti.precaricoUpshiftRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }

    if(buttonObj.tag.equalsIgnoreCase("btnRecoveryTempoCutOffUp") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.timeoutCutOff_5 < CommandValueMapping.maxMillis){
        applet.parametriLetti.timeoutCutOff_5 += CommandValueMapping.cmd0KValue;
        Utils.inviaComando(applet, "[TOUTCUTR " + String.valueOf(applet.parametriLetti.timeoutCutOff_5) + "]");
      }
      Utils.activeStatus(applet);
    }
    if(buttonObj.tag.equalsIgnoreCase("btnRecoveryTempoCutOffDown") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.timeoutCutOff_5 > 0){
        applet.parametriLetti.timeoutCutOff_5 -= CommandValueMapping.cmd0KValue;
        Utils.inviaComando(applet, "[TOUTCUTR " + String.valueOf(applet.parametriLetti.timeoutCutOff_5) + "]");
      }
      Utils.activeStatus(applet);
    }

    if(buttonObj.tag.equalsIgnoreCase("btnRecoveryTempoBlipUp") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.timeoutBlip_5 < CommandValueMapping.maxMillis){
        applet.parametriLetti.timeoutBlip_5 += CommandValueMapping.cmd0JValue;
        Utils.inviaComando(applet, "[TOUBLIPR " + String.valueOf(applet.parametriLetti.timeoutBlip_5) + "]");
      }
      Utils.activeStatus(applet);
    }
    if(buttonObj.tag.equalsIgnoreCase("btnRecoveryTempoBlipDown") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.timeoutBlip_5 > 0){
        applet.parametriLetti.timeoutBlip_5 -= CommandValueMapping.cmd0JValue;
        Utils.inviaComando(applet, "[TOUBLIPR " + String.valueOf(applet.parametriLetti.timeoutBlip_5) + "]");
      }
      Utils.activeStatus(applet);
    }

    if(buttonObj.tag.equalsIgnoreCase("btnTAttuatoreDownRecoveryPiu") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.tAttuatoreDownRecovery < CommandValueMapping.maxMillis){
        applet.parametriLetti.tAttuatoreDownRecovery += CommandValueMapping.cmd0UValue;
        Utils.inviaComando(applet, "[TATDOWNR " + String.valueOf(applet.parametriLetti.tAttuatoreDownRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }
    if(buttonObj.tag.equalsIgnoreCase("btnTAttuatoreDownRecoveryMeno") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.tAttuatoreDownRecovery > 0){
        applet.parametriLetti.tAttuatoreDownRecovery -= CommandValueMapping.cmd0UValue;
        Utils.inviaComando(applet, "[TATDOWNR " + String.valueOf(applet.parametriLetti.tAttuatoreDownRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }

    if(buttonObj.tag.equalsIgnoreCase("btnTAttuatoreUpRecoveryPiu") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.tAttuatoreUpRecovery < CommandValueMapping.maxMillis){
        applet.parametriLetti.tAttuatoreUpRecovery += CommandValueMapping.cmd0VValue;
        Utils.inviaComando(applet, "[TATTUUPR " + String.valueOf(applet.parametriLetti.tAttuatoreUpRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }
    if(buttonObj.tag.equalsIgnoreCase("btnTAttuatoreUpRecoveryMeno") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.tAttuatoreUpRecovery > 0){
        applet.parametriLetti.tAttuatoreUpRecovery -= CommandValueMapping.cmd0VValue;
        Utils.inviaComando(applet, "[TATTUUPR " + String.valueOf(applet.parametriLetti.tAttuatoreUpRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }

    if(buttonObj.tag.equalsIgnoreCase("btnTimeoutPrecaricoBlipRecoveryPiu") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.timeoutPrecaricoBlipRecovery < CommandValueMapping.maxMillis){
        applet.parametriLetti.timeoutPrecaricoBlipRecovery += CommandValueMapping.cmd0AValue;
        Utils.inviaComando(applet, "[PREDOWNR " + String.valueOf(applet.parametriLetti.timeoutPrecaricoBlipRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }
    if(buttonObj.tag.equalsIgnoreCase("btnTimeoutPrecaricoBlipRecoveryMeno") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.timeoutPrecaricoBlipRecovery > 0){
        applet.parametriLetti.timeoutPrecaricoBlipRecovery -= CommandValueMapping.cmd0AValue;
        Utils.inviaComando(applet, "[PREDOWNR " + String.valueOf(applet.parametriLetti.timeoutPrecaricoBlipRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }

    if(buttonObj.tag.equalsIgnoreCase("btnOffsetTAttuatoreUpRecoveryPiu") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.offsetTAttuatoreUpRecovery < CommandValueMapping.maxMillis){
        applet.parametriLetti.offsetTAttuatoreUpRecovery += CommandValueMapping.cmd1VValue;
        Utils.inviaComando(applet, "[OVHSAUPR " + String.valueOf(applet.parametriLetti.offsetTAttuatoreUpRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }
    if(buttonObj.tag.equalsIgnoreCase("btnOffsetTAttuatoreUpRecoveryMeno") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.offsetTAttuatoreUpRecovery > 0){
        applet.parametriLetti.offsetTAttuatoreUpRecovery -= CommandValueMapping.cmd1VValue;
        Utils.inviaComando(applet, "[OVHSAUPR " + String.valueOf(applet.parametriLetti.offsetTAttuatoreUpRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }

    if(buttonObj.tag.equalsIgnoreCase("btnOffsetTAttuatoreDownRecoveryPiu") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.offsetTAttuatoreDownRecovery < CommandValueMapping.maxMillis){
        applet.parametriLetti.offsetTAttuatoreDownRecovery += CommandValueMapping.cmd1WValue;
        Utils.inviaComando(applet, "[OVHSADWR " + String.valueOf(applet.parametriLetti.offsetTAttuatoreDownRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }
    if(buttonObj.tag.equalsIgnoreCase("btnOffsetTAttuatoreDownRecoveryMeno") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.offsetTAttuatoreDownRecovery > 0){
        applet.parametriLetti.offsetTAttuatoreDownRecovery -= CommandValueMapping.cmd1WValue;
        Utils.inviaComando(applet, "[OVHSADWR " + String.valueOf(applet.parametriLetti.offsetTAttuatoreDownRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }

    if(buttonObj.tag.equalsIgnoreCase("btnCutOffPreBlipRecoveryPiu") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.killBlipRecovery < CommandValueMapping.maxMillis){
        applet.parametriLetti.killBlipRecovery += CommandValueMapping.cmd0XValue;
        Utils.inviaComando(applet, "[KILBLIPR " + String.valueOf(applet.parametriLetti.killBlipRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }
    if(buttonObj.tag.equalsIgnoreCase("btnCutOffPreBlipRecoveryMeno") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.killBlipRecovery > 0){
        applet.parametriLetti.killBlipRecovery -= CommandValueMapping.cmd0XValue;
        Utils.inviaComando(applet, "[KILBLIPR " + String.valueOf(applet.parametriLetti.killBlipRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }

    if(buttonObj.tag.equalsIgnoreCase("btnCutOffPostBlipRecoveryPiu") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.antispintaRecovery < CommandValueMapping.maxMillis){
        applet.parametriLetti.antispintaRecovery += CommandValueMapping.cmd1XValue;
        Utils.inviaComando(applet, "[ANTISPIR " + String.valueOf(applet.parametriLetti.antispintaRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }
    if(buttonObj.tag.equalsIgnoreCase("btnCutOffPostBlipRecoveryMeno") && !applet.offlineMode){
      Utils.checkStatusIsActive(applet);
      if(applet.parametriLetti.antispintaRecovery > 0){
        applet.parametriLetti.antispintaRecovery -= CommandValueMapping.cmd1XValue;
        Utils.inviaComando(applet, "[ANTISPIR " + String.valueOf(applet.parametriLetti.antispintaRecovery) + "]");
      }
      Utils.activeStatus(applet);
    }
  }
}
