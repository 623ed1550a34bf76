import g4p_controls.GImageButton;

public class EventListener {

	public static void addButtonEventUpShift(MyFastronik applet, GImageButton button) {
		if (button.tag.equalsIgnoreCase("btnUpshiftTimeoutPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tempoAttuatoreUp < CommandValueMapping.maxMillis) {
				applet.parametriLetti.tempoAttuatoreUp += CommandValueMapping.cmdIValue;
				Utils.inviaComando(applet, "[TIMATTUP " + String.valueOf(applet.parametriLetti.tempoAttuatoreUp) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftTimeoutMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tempoAttuatoreUp > 0) {
				applet.parametriLetti.tempoAttuatoreUp -= CommandValueMapping.cmdIValue;
				Utils.inviaComando(applet, "[TIMATTUP " + String.valueOf(applet.parametriLetti.tempoAttuatoreUp) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftPotenzaPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaUp < 100) {
				applet.parametriLetti.percentualePotenzaUp += CommandValueMapping.cmdVValue;
				Utils.inviaComando(applet, "[PRCPOTUP " + String.valueOf(applet.parametriLetti.percentualePotenzaUp) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftPotenzaMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaUp > 0) {
				applet.parametriLetti.percentualePotenzaUp -= CommandValueMapping.cmdVValue;
				Utils.inviaComando(applet, "[PRCPOTUP " + String.valueOf(applet.parametriLetti.percentualePotenzaUp) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftPrecaricoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.precaricoUpshift < CommandValueMapping.maxMillis) {
				applet.parametriLetti.precaricoUpshift += CommandValueMapping.cmd0CValue;
				Utils.inviaComando(applet, "[PRECARUP " + String.valueOf(applet.parametriLetti.precaricoUpshift) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftPrecaricoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.precaricoUpshift > 0) {
				applet.parametriLetti.precaricoUpshift -= CommandValueMapping.cmd0CValue;
				Utils.inviaComando(applet, "[PRECARUP " + String.valueOf(applet.parametriLetti.precaricoUpshift) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftPotenzaPostcaricoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaPostcarico < 100) {
				applet.parametriLetti.percentualePotenzaPostcarico += 1;
				Utils.inviaComando(applet, "[PPOSTCAR " + String.valueOf(applet.parametriLetti.percentualePotenzaPostcarico) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftPotenzaPostcaricoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaPostcarico > 0) {
				applet.parametriLetti.percentualePotenzaPostcarico -= 1;
				Utils.inviaComando(applet, "[PPOSTCAR " + String.valueOf(applet.parametriLetti.percentualePotenzaPostcarico) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftPotenzaPrecaricoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaPrecarico < 100) {
				applet.parametriLetti.percentualePotenzaPrecarico += CommandValueMapping.cmd1AValue;
				Utils.inviaComando(applet, "[POTPREUP " + String.valueOf(applet.parametriLetti.percentualePotenzaPrecarico) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftPotenzaPrecaricoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percentualePotenzaPrecarico > 0) {
				applet.parametriLetti.percentualePotenzaPrecarico -= CommandValueMapping.cmd1AValue;
				Utils.inviaComando(applet, "[POTPREUP " + String.valueOf(applet.parametriLetti.percentualePotenzaPrecarico) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftFinePrecaricoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.mVFinePrecarico < CommandValueMapping.maxVolt) {
				applet.parametriLetti.mVFinePrecarico += CommandValueMapping.cmd0WValue;
				Utils.inviaComando(applet, "[MVFINPRE " + String.valueOf(applet.parametriLetti.mVFinePrecarico) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftFinePrecaricoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.mVFinePrecarico > 0) {
				applet.parametriLetti.mVFinePrecarico -= CommandValueMapping.cmd0WValue;
				Utils.inviaComando(applet, "[MVFINPRE " + String.valueOf(applet.parametriLetti.mVFinePrecarico) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftCutOff1Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.timeoutCutOff_0 < CommandValueMapping.maxMillis) {
				applet.parametriLetti.timeoutCutOff_0 += CommandValueMapping.cmdKValue;
				Utils.inviaComando(applet, "[TMOUTCUT " + String.valueOf(applet.parametriLetti.timeoutCutOff_0) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftCutOff1Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.timeoutCutOff_0 > 0) {
				applet.parametriLetti.timeoutCutOff_0 -= CommandValueMapping.cmdKValue;
				Utils.inviaComando(applet, "[TMOUTCUT " + String.valueOf(applet.parametriLetti.timeoutCutOff_0) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftOffsetMulticolpoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.offsetTAttuatoreUp < CommandValueMapping.maxMillis) {
				applet.parametriLetti.offsetTAttuatoreUp += CommandValueMapping.cmd0HValue;
				Utils.inviaComando(applet, "[OVERTMUP " + String.valueOf(applet.parametriLetti.offsetTAttuatoreUp) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftOffsetMulticolpoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.offsetTAttuatoreUp > 0) {
				applet.parametriLetti.offsetTAttuatoreUp -= CommandValueMapping.cmd0HValue;
				Utils.inviaComando(applet, "[OVERTMUP " + String.valueOf(applet.parametriLetti.offsetTAttuatoreUp) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftDelayCutOffMultiPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.precaricoHSAUpshift < CommandValueMapping.maxMillis) {
				applet.parametriLetti.precaricoHSAUpshift += CommandValueMapping.cmd0LValue;
				Utils.inviaComando(applet, "[PREHSAUP " + String.valueOf(applet.parametriLetti.precaricoHSAUpshift) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftDelayCutOffMultiMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.precaricoHSAUpshift > 0) {
				applet.parametriLetti.precaricoHSAUpshift -= CommandValueMapping.cmd0LValue;
				Utils.inviaComando(applet, "[PREHSAUP " + String.valueOf(applet.parametriLetti.precaricoHSAUpshift) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftT1HSAPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (((applet.parametriLetti.percRitardo1Cutoff
					+ (2 * applet.parametriLetti.percRitardoOffCutoff) + (2 * applet.parametriLetti.percRitardo2Cutoff)) < 100)
					&& (applet.parametriLetti.percRitardo1Cutoff < 100)) {
				applet.parametriLetti.percRitardo1Cutoff += 1;
				Utils.inviaComando(applet, "[PRIHT1UP " + String.valueOf(applet.parametriLetti.percRitardo1Cutoff) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftT1HSAMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percRitardo1Cutoff > 0) {
				applet.parametriLetti.percRitardo1Cutoff -= 1;
				Utils.inviaComando(applet, "[PRIHT1UP " + String.valueOf(applet.parametriLetti.percRitardo1Cutoff) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftT2HSAPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (((applet.parametriLetti.percRitardo1Cutoff
					+ (2 * applet.parametriLetti.percRitardoOffCutoff) + (2 * applet.parametriLetti.percRitardo2Cutoff)) < 100)
					&& (applet.parametriLetti.percRitardoOffCutoff < 100)) {
				applet.parametriLetti.percRitardoOffCutoff += 1;
				Utils.inviaComando(applet, "[PRIHT2UP " + String.valueOf(applet.parametriLetti.percRitardoOffCutoff) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftT2HSAMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percRitardoOffCutoff > 0) {
				applet.parametriLetti.percRitardoOffCutoff -= 1;
				Utils.inviaComando(applet, "[PRIHT2UP " + String.valueOf(applet.parametriLetti.percRitardoOffCutoff) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftT3HSAPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (((applet.parametriLetti.percRitardo1Cutoff
					+ (2 * applet.parametriLetti.percRitardoOffCutoff) + (2 * applet.parametriLetti.percRitardo2Cutoff)) < 100)
					&& (applet.parametriLetti.percRitardo2Cutoff < 100)) {
				applet.parametriLetti.percRitardo2Cutoff += 1;
				Utils.inviaComando(applet, "[PRIHT3UP " + String.valueOf(applet.parametriLetti.percRitardo2Cutoff) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftT3HSAMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percRitardo2Cutoff > 0) {
				applet.parametriLetti.percRitardo2Cutoff -= 1;
				Utils.inviaComando(applet, "[PRIHT3UP " + String.valueOf(applet.parametriLetti.percRitardo2Cutoff) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftPostCaricoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataPostCarico < CommandValueMapping.maxMillis) {
				applet.parametriLetti.durataPostCarico += CommandValueMapping.cmd2XValue;
				Utils.inviaComando(applet, "[DUPOCAUP " + String.valueOf(applet.parametriLetti.durataPostCarico) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftPostCaricoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataPostCarico > 0) {
				applet.parametriLetti.durataPostCarico -= CommandValueMapping.cmd2XValue;
				Utils.inviaComando(applet, "[DUPOCAUP " + String.valueOf(applet.parametriLetti.durataPostCarico) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftRangeCambioPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.rangeCambioUpshift < CommandValueMapping.maxVolt) {
				applet.parametriLetti.rangeCambioUpshift += CommandValueMapping.cmdExtra10Value;
				Utils.inviaComando(applet, "[TOLLMAUP " + String.valueOf(applet.parametriLetti.rangeCambioUpshift) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftRangeCambioMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.rangeCambioUpshift > CommandValueMapping.minRangeCambio) {
				applet.parametriLetti.rangeCambioUpshift -= CommandValueMapping.cmdExtra10Value;
				Utils.inviaComando(applet, "[TOLLMAUP " + String.valueOf(applet.parametriLetti.rangeCambioUpshift) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftOverCutPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataOverCut < CommandValueMapping.maxMillis) {
				applet.parametriLetti.durataOverCut += CommandValueMapping.cmdExtra12Value;
				Utils.inviaComando(applet, "[DUOVERUP " + String.valueOf(applet.parametriLetti.durataOverCut) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftOverCutMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataOverCut > 0) {
				applet.parametriLetti.durataOverCut -= CommandValueMapping.cmdExtra12Value;
				Utils.inviaComando(applet, "[DUOVERUP " + String.valueOf(applet.parametriLetti.durataOverCut) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftTSgancioRetryPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tensioneSgancioUpshift < CommandValueMapping.maxVolt) {
				applet.parametriLetti.tensioneSgancioUpshift += CommandValueMapping.cmd3BValue;
				Utils.inviaComando(applet, "[TENSGAUP " + String.valueOf(applet.parametriLetti.tensioneSgancioUpshift) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftTSgancioRetryMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tensioneSgancioUpshift > 0.0d) {
				applet.parametriLetti.tensioneSgancioUpshift -= CommandValueMapping.cmd3BValue;
				Utils.inviaComando(applet, "[TENSGAUP " + String.valueOf(applet.parametriLetti.tensioneSgancioUpshift) + "]");
			}
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftDurataRetryColpoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataRetryColpoUp < CommandValueMapping.maxMillis) {
				applet.parametriLetti.durataRetryColpoUp += CommandValueMapping.cmd3EValue;
				Utils.inviaComando(applet, "[DURECOUP " + String.valueOf(applet.parametriLetti.durataRetryColpoUp) + "]");
			}
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftDurataRetryColpoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataRetryColpoUp > 0) {
				applet.parametriLetti.durataRetryColpoUp -= CommandValueMapping.cmd3EValue;
				Utils.inviaComando(applet, "[DURECOUP " + String.valueOf(applet.parametriLetti.durataRetryColpoUp) + "]");
			}
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftDurataRetryPausaPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataRetryPausaUp < CommandValueMapping.maxMillis) {
				applet.parametriLetti.durataRetryPausaUp += CommandValueMapping.cmd3FValue;
				Utils.inviaComando(applet, "[DUREPAUP " + String.valueOf(applet.parametriLetti.durataRetryPausaUp) + "]");
			}
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftDurataRetryPausaMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataRetryPausaUp > 0) {
				applet.parametriLetti.durataRetryPausaUp -= CommandValueMapping.cmd3FValue;
				Utils.inviaComando(applet, "[DUREPAUP " + String.valueOf(applet.parametriLetti.durataRetryPausaUp) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftTentativiRetryPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tentativiRetryUp < 100) {
				applet.parametriLetti.tentativiRetryUp += CommandValueMapping.cmd3GValue;
				Utils.inviaComando(applet, "[TERECOUP " + String.valueOf(applet.parametriLetti.tentativiRetryUp) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftTentativiRetryMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.tentativiRetryUp > 0) {
				applet.parametriLetti.tentativiRetryUp -= CommandValueMapping.cmd3GValue;
				Utils.inviaComando(applet, "[TERECOUP " + String.valueOf(applet.parametriLetti.tentativiRetryUp) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftAnticipoCutMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.anticipoCut > 0) {
				applet.parametriLetti.anticipoCut -= 1;
				Utils.inviaComando(applet, "[ATCPOCUT " + String.valueOf(applet.parametriLetti.anticipoCut) + "]");
			}
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftAnticipoCutPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.anticipoCut < CommandValueMapping.maxMillis) {
				applet.parametriLetti.anticipoCut += 1;
				Utils.inviaComando(applet, "[ATCPOCUT " + String.valueOf(applet.parametriLetti.anticipoCut) + "]");
			}
		} // close if

	}


}
