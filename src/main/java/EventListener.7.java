import g4p_controls.GImageButton;

public class EventListener {	
	
	public static void addButtonEventDownShift(MyFastronik applet, GImageButton button) {
		if (button.tag.equalsIgnoreCase("btnDownshiftTimeoutPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tempoAttuatoreDown<CommandValueMapping.maxMillis) {
				applet.parametriLetti.tempoAttuatoreDown+=CommandValueMapping.cmdCValue;
				Utils.inviaComando(applet,"[TATTDOWN "+String.valueOf(applet.parametriLetti.tempoAttuatoreDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftTimeoutMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tempoAttuatoreDown>0) {
				applet.parametriLetti.tempoAttuatoreDown-=CommandValueMapping.cmdCValue;
				Utils.inviaComando(applet,"[TATTDOWN "+String.valueOf(applet.parametriLetti.tempoAttuatoreDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPotenzaPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaDown<100) {
				applet.parametriLetti.percentualePotenzaDown+=CommandValueMapping.cmdSValue;
				Utils.inviaComando(applet,"[PRCPOTDW "+String.valueOf(applet.parametriLetti.percentualePotenzaDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPotenzaMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaDown>0) {
				applet.parametriLetti.percentualePotenzaDown-=CommandValueMapping.cmdSValue;
				Utils.inviaComando(applet,"[PRCPOTDW "+String.valueOf(applet.parametriLetti.percentualePotenzaDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPrecaricoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.timeoutPrecaricoBlip<CommandValueMapping.maxMillis) {
				applet.parametriLetti.timeoutPrecaricoBlip+=CommandValueMapping.cmd1UValue;
				Utils.inviaComando(applet,"[PRECARDW "+String.valueOf(applet.parametriLetti.timeoutPrecaricoBlip)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPrecaricoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.timeoutPrecaricoBlip>0) {
				applet.parametriLetti.timeoutPrecaricoBlip-=CommandValueMapping.cmd1UValue;
				Utils.inviaComando(applet,"[PRECARDW "+String.valueOf(applet.parametriLetti.timeoutPrecaricoBlip)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPotenzaPrecaricoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaPrecaricoDown<100) {
				applet.parametriLetti.percentualePotenzaPrecaricoDown+=CommandValueMapping.cmd1AValue;
				Utils.inviaComando(applet,"[POTPREDW "+String.valueOf(applet.parametriLetti.percentualePotenzaPrecaricoDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPotenzaPrecaricoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaPrecaricoDown>0) {
				applet.parametriLetti.percentualePotenzaPrecaricoDown-=CommandValueMapping.cmd1AValue;
				Utils.inviaComando(applet,"[POTPREDW "+String.valueOf(applet.parametriLetti.percentualePotenzaPrecaricoDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPotenzaPostcaricoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaPostcarico<100) {
				applet.parametriLetti.percentualePotenzaPostcarico++;
				Utils.inviaComando(applet,"[PPOSTCAR "+String.valueOf(applet.parametriLetti.percentualePotenzaPostcarico)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPotenzaPostcaricoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaPostcarico>0) {
				applet.parametriLetti.percentualePotenzaPostcarico--;
				Utils.inviaComando(applet,"[PPOSTCAR "+String.valueOf(applet.parametriLetti.percentualePotenzaPostcarico)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftMVFinePrecaricoDownPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.mVFinePrecaricoDown<CommandValueMapping.maxVolt) {
				applet.parametriLetti.mVFinePrecaricoDown+=CommandValueMapping.cmd0WValue;
				Utils.inviaComando(applet,"[MVFPREDW "+String.valueOf(applet.parametriLetti.mVFinePrecaricoDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftMVFinePrecaricoDownMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.mVFinePrecaricoDown>0) {
				applet.parametriLetti.mVFinePrecaricoDown-=CommandValueMapping.cmd0WValue;
				Utils.inviaComando(applet,"[MVFPREDW "+String.valueOf(applet.parametriLetti.mVFinePrecaricoDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftBlip5Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.timeoutBlip_4<CommandValueMapping.maxMillis) {
				applet.parametriLetti.timeoutBlip_4+=CommandValueMapping.cmdDValue;
				Utils.inviaComando(applet,"[TOUTBLIP "+String.valueOf(applet.parametriLetti.timeoutBlip_4)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftBlip5Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.timeoutBlip_4>0) {
				applet.parametriLetti.timeoutBlip_4-=CommandValueMapping.cmdDValue;
				Utils.inviaComando(applet,"[TOUTBLIP "+String.valueOf(applet.parametriLetti.timeoutBlip_4)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftAnticipoBlipPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tempoInserimentoMarcia<CommandValueMapping.maxMillis) {
				applet.parametriLetti.tempoInserimentoMarcia+=CommandValueMapping.cmd1CValue;
				Utils.inviaComando(applet,"[ATCPBLIP "+String.valueOf(applet.parametriLetti.tempoInserimentoMarcia)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftAnticipoBlipMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tempoInserimentoMarcia>0) {
				applet.parametriLetti.tempoInserimentoMarcia-=CommandValueMapping.cmd1CValue;
				Utils.inviaComando(applet,"[ATCPBLIP "+String.valueOf(applet.parametriLetti.tempoInserimentoMarcia)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftTensioneFileBlipPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.mVFineBlip<CommandValueMapping.maxVolt) {
				applet.parametriLetti.mVFineBlip+=CommandValueMapping.cmd1RValue;
				Utils.inviaComando(applet,"[MVBFBLIP "+String.valueOf(applet.parametriLetti.mVFineBlip)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftTensioneFileBlipMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.mVFineBlip>0) {
				applet.parametriLetti.mVFineBlip-=CommandValueMapping.cmd1RValue;
				Utils.inviaComando(applet,"[MVBFBLIP "+String.valueOf(applet.parametriLetti.mVFineBlip)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPreBlipPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.killBlip<CommandValueMapping.maxMillis) {
				applet.parametriLetti.killBlip+=CommandValueMapping.cmd1SValue;
				Utils.inviaComando(applet,"[KILLBLIP "+String.valueOf(applet.parametriLetti.killBlip)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPreBlipMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.killBlip>0) {
				applet.parametriLetti.killBlip-=CommandValueMapping.cmd1SValue;
				Utils.inviaComando(applet,"[KILLBLIP "+String.valueOf(applet.parametriLetti.killBlip)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftAntispintaPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.antispinta<CommandValueMapping.maxMillis) {
				applet.parametriLetti.antispinta+=CommandValueMapping.cmd1BValue;
				Utils.inviaComando(applet,"[ANTISPIN "+String.valueOf(applet.parametriLetti.antispinta)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftAntispintaMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.antispinta>0) {
				applet.parametriLetti.antispinta-=CommandValueMapping.cmd1BValue;
				Utils.inviaComando(applet,"[ANTISPIN "+String.valueOf(applet.parametriLetti.antispinta)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftOffsetMulticolpoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.offsetTAttuatoreDown<CommandValueMapping.maxMillis) {
				applet.parametriLetti.offsetTAttuatoreDown+=CommandValueMapping.cmd0IValue;
				Utils.inviaComando(applet,"[OVERTMDW "+String.valueOf(applet.parametriLetti.offsetTAttuatoreDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftOffsetMulticolpoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.offsetTAttuatoreDown>0) {
				applet.parametriLetti.offsetTAttuatoreDown-=CommandValueMapping.cmd0IValue;
				Utils.inviaComando(applet,"[OVERTMDW "+String.valueOf(applet.parametriLetti.offsetTAttuatoreDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftT1HSAPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percRitardo1Blip+applet.parametriLetti.percRitardoOffBlip+applet.parametriLetti.percRitardo2Blip<100 && applet.parametriLetti.percRitardo1Blip<100) {
				applet.parametriLetti.percRitardo1Blip=applet.parametriLetti.percRitardo1Blip+1;
				Utils.inviaComando(applet,"[PRIHT1DW "+String.valueOf(applet.parametriLetti.percRitardo1Blip)+"]");
			}  		
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftT1HSAMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percRitardo1Blip>0) {
				applet.parametriLetti.percRitardo1Blip=applet.parametriLetti.percRitardo1Blip-1;
				Utils.inviaComando(applet,"[PRIHT1DW "+String.valueOf(applet.parametriLetti.percRitardo1Blip)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftT2HSAPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percRitardo1Blip+applet.parametriLetti.percRitardoOffBlip+applet.parametriLetti.percRitardo2Blip<100 && applet.parametriLetti.percRitardoOffBlip<100) {
				applet.parametriLetti.percRitardoOffBlip=applet.parametriLetti.percRitardoOffBlip+1;
				Utils.inviaComando(applet,"[PRIHT2DW "+String.valueOf(applet.parametriLetti.percRitardoOffBlip)+"]");
			}  		
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftT2HSAMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percRitardoOffBlip>0) {
				applet.parametriLetti.percRitardoOffBlip=applet.parametriLetti.percRitardoOffBlip-1;
				Utils.inviaComando(applet,"[PRIHT2DW "+String.valueOf(applet.parametriLetti.percRitardoOffBlip)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftT3HSAPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percRitardo1Blip+applet.parametriLetti.percRitardoOffBlip+applet.parametriLetti.percRitardo2Blip<100 && applet.parametriLetti.percRitardo2Blip<100) {
				applet.parametriLetti.percRitardo2Blip=applet.parametriLetti.percRitardo2Blip+1;
				Utils.inviaComando(applet,"[PRIHT3DW "+String.valueOf(applet.parametriLetti.percRitardo2Blip)+"]");
			}  		
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftT3HSAMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percRitardo2Blip>0) {
				applet.parametriLetti.percRitardo2Blip=applet.parametriLetti.percRitardo2Blip-1;
				Utils.inviaComando(applet,"[PRIHT3DW "+String.valueOf(applet.parametriLetti.percRitardo2Blip)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftRangeCambioPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.rangeCambioDownShift<CommandValueMapping.maxVolt) {
				applet.parametriLetti.rangeCambioDownShift+=CommandValueMapping.cmdExtra11Value;
				Utils.inviaComando(applet,"[TOLLMADW "+String.valueOf(applet.parametriLetti.rangeCambioDownShift)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftRangeCambioMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.rangeCambioDownShift>CommandValueMapping.minRangeCambio) {
				applet.parametriLetti.rangeCambioDownShift-=CommandValueMapping.cmdExtra11Value;
				Utils.inviaComando(applet,"[TOLLMADW "+String.valueOf(applet.parametriLetti.rangeCambioDownShift)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftTSgancioRetryPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tensioneSgancioDownshift<CommandValueMapping.maxVolt) {
				applet.parametriLetti.tensioneSgancioDownshift+=CommandValueMapping.cmd3AValue;
				Utils.inviaComando(applet,"[TENSGADW "+String.valueOf(applet.parametriLetti.tensioneSgancioDownshift)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftTSgancioRetryMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tensioneSgancioDownshift>0.0) {
				applet.parametriLetti.tensioneSgancioDownshift-=CommandValueMapping.cmd3AValue;
				Utils.inviaComando(applet,"[TENSGADW "+String.valueOf(applet.parametriLetti.tensioneSgancioDownshift)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftDurataRetryColpoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataRetryColpoDown<CommandValueMapping.maxMillis) {
				applet.parametriLetti.durataRetryColpoDown+=CommandValueMapping.cmd3HValue;
				Utils.inviaComando(applet,"[DURECODW "+String.valueOf(applet.parametriLetti.durataRetryColpoDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftDurataRetryColpoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataRetryColpoDown>0) {
				applet.parametriLetti.durataRetryColpoDown-=CommandValueMapping.cmd3HValue;
				Utils.inviaComando(applet,"[DURECODW "+String.valueOf(applet.parametriLetti.durataRetryColpoDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftDurataRetryPausaPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataRetryPausaDown<CommandValueMapping.maxMillis) {
				applet.parametriLetti.durataRetryPausaDown+=CommandValueMapping.cmd3IValue;
				Utils.inviaComando(applet,"[DUREPADW "+String.valueOf(applet.parametriLetti.durataRetryPausaDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftDurataRetryPausaMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataRetryPausaDown>0) {
				applet.parametriLetti.durataRetryPausaDown-=CommandValueMapping.cmd3IValue;
				Utils.inviaComando(applet,"[DUREPADW "+String.valueOf(applet.parametriLetti.durataRetryPausaDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftTentativiRetryPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tentativiRetryDown<100) {
				applet.parametriLetti.tentativiRetryDown+=CommandValueMapping.cmd3JValue;
				Utils.inviaComando(applet,"[TERECODW "+String.valueOf(applet.parametriLetti.tentativiRetryDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftTentativiRetryMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tentativiRetryDown>0) {
				applet.parametriLetti.tentativiRetryDown-=CommandValueMapping.cmd3JValue;
				Utils.inviaComando(applet,"[TERECODW "+String.valueOf(applet.parametriLetti.tentativiRetryDown)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPostcaricoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataPostCaricoDownshift<CommandValueMapping.maxMillis) {
				applet.parametriLetti.durataPostCaricoDownshift+=CommandValueMapping.cmdExtra9Value;
				Utils.inviaComando(applet,"[DUPOCADW "+String.valueOf(applet.parametriLetti.durataPostCaricoDownshift)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftPostcaricoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataPostCaricoDownshift>0) {
				applet.parametriLetti.durataPostCaricoDownshift-=CommandValueMapping.cmdExtra9Value;
				Utils.inviaComando(applet,"[DUPOCADW "+String.valueOf(applet.parametriLetti.durataPostCaricoDownshift)+"]");
			}
			Utils.activeStatus(applet);
		}
	}

}
