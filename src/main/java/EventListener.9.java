import g4p_controls.G4P;
import g4p_controls.GEditableTextControl;
import g4p_controls.GImageButton;
import g4p_controls.GToggleControl;
import java.io.IOException;

import javax.swing.JOptionPane;

public class EventListener {
	
	public static void addCheckboxEventRecovery(MyFastronik myFastronik, GToggleControl checkbox) {

        if (checkbox.tag.contains("checkboxRecoveryGestioneHSAUpshift_5")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSAUpshift_5 = !myFastronik.parametriLetti.gestioneHSAUpshift_5;
            if (myFastronik.parametriLetti.gestioneHSAUpshift_5)
                Utils.inviaComando(myFastronik, "[ENHSAUPR 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSAUPR 0]");
            Utils.activeStatus(myFastronik);
        }

        if (checkbox.tag.contains("checkboxRecoveryGestioneHSADownshift_5")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSADownshift_5 = !myFastronik.parametriLetti.gestioneHSADownshift_5;
            if (myFastronik.parametriLetti.gestioneHSADownshift_5)
                Utils.inviaComando(myFastronik, "[ENHSADWR 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSADWR 0]");
            Utils.activeStatus(myFastronik);
        }

    }
	
	public static void addCheckboxEventDownshift(MyFastronik myFastronik, GToggleControl checkbox) {

        if (checkbox.tag.contains("checkboxDownshiftGestioneHSADownshift_0")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSADownshift_0 = !myFastronik.parametriLetti.gestioneHSADownshift_0;
            if (myFastronik.parametriLetti.gestioneHSADownshift_0)
                Utils.inviaComando(myFastronik, "[ENHSADW2 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSADW2 0]");
            Utils.activeStatus(myFastronik);
        }

        if (checkbox.tag.contains("checkboxDownshiftGestioneHSADownshift_1")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSADownshift_1 = !myFastronik.parametriLetti.gestioneHSADownshift_1;
            if (myFastronik.parametriLetti.gestioneHSADownshift_1)
                Utils.inviaComando(myFastronik, "[ENHSADW3 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSADW3 0]");
            Utils.activeStatus(myFastronik);
        }

        if (checkbox.tag.contains("checkboxDownshiftGestioneHSADownshift_2")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSADownshift_2 = !myFastronik.parametriLetti.gestioneHSADownshift_2;
            if (myFastronik.parametriLetti.gestioneHSADownshift_2)
                Utils.inviaComando(myFastronik, "[ENHSADW4 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSADW4 0]");
            Utils.activeStatus(myFastronik);
        }

        if (checkbox.tag.contains("checkboxDownshiftGestioneHSADownshift_3")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSADownshift_3 = !myFastronik.parametriLetti.gestioneHSADownshift_3;
            if (myFastronik.parametriLetti.gestioneHSADownshift_3)
                Utils.inviaComando(myFastronik, "[ENHSADW5 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSADW5 0]");
            Utils.activeStatus(myFastronik);
        }

        if (checkbox.tag.contains("checkboxDownshiftGestioneHSADownshift_4")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSADownshift_4 = !myFastronik.parametriLetti.gestioneHSADownshift_4;
            if (myFastronik.parametriLetti.gestioneHSADownshift_4)
                Utils.inviaComando(myFastronik, "[ENHSADW6 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSADW6 0]");
            Utils.activeStatus(myFastronik);
        }

        if (checkbox.tag.contains("checkboxDownshiftEnableCutoffPostBlip")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.enableCutoffPostBlip = !myFastronik.parametriLetti.enableCutoffPostBlip;
            if (myFastronik.parametriLetti.enableCutoffPostBlip)
                Utils.inviaComando(myFastronik, "[ENCPBLIP 1]");
            else
                Utils.inviaComando(myFastronik, "[ENCPBLIP 0]");
            Utils.activeStatus(myFastronik);
        }

    }
	
	public static void addCheckboxEventUpshift(MyFastronik myFastronik, GToggleControl checkbox) {

        if (checkbox.tag.contains("checkboxUpshiftGestioneHSAUpshift_0")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSAUpshift_0 = !myFastronik.parametriLetti.gestioneHSAUpshift_0;
            if (myFastronik.parametriLetti.gestioneHSAUpshift_0)
                Utils.inviaComando(myFastronik, "[ENHSAUP1 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSAUP1 0]");
            Utils.activeStatus(myFastronik);
        }

        if (checkbox.tag.contains("checkboxUpshiftGestioneHSAUpshift_1")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSAUpshift_1 = !myFastronik.parametriLetti.gestioneHSAUpshift_1;
            if (myFastronik.parametriLetti.gestioneHSAUpshift_1)
                Utils.inviaComando(myFastronik, "[ENHSAUP2 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSAUP2 0]");
            Utils.activeStatus(myFastronik);
        }

        if (checkbox.tag.contains("checkboxUpshiftGestioneHSAUpshift_2")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSAUpshift_2 = !myFastronik.parametriLetti.gestioneHSAUpshift_2;
            if (myFastronik.parametriLetti.gestioneHSAUpshift_2)
                Utils.inviaComando(myFastronik, "[ENHSAUP3 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSAUP3 0]");
            Utils.activeStatus(myFastronik);
        }

        if (checkbox.tag.contains("checkboxUpshiftGestioneHSAUpshift_3")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSAUpshift_3 = !myFastronik.parametriLetti.gestioneHSAUpshift_3;
            if (myFastronik.parametriLetti.gestioneHSAUpshift_3)
                Utils.inviaComando(myFastronik, "[ENHSAUP4 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSAUP4 0]");
            Utils.activeStatus(myFastronik);
        }

        if (checkbox.tag.contains("checkboxUpshiftGestioneHSAUpshift_4")) {
            Utils.checkStatusIsActive(myFastronik);
            myFastronik.refreshingCanvas = true;
            myFastronik.parametriLetti.gestioneHSAUpshift_4 = !myFastronik.parametriLetti.gestioneHSAUpshift_4;
            if (myFastronik.parametriLetti.gestioneHSAUpshift_4)
                Utils.inviaComando(myFastronik, "[ENHSAUP5 1]");
            else
                Utils.inviaComando(myFastronik, "[ENHSAUP5 0]");
            Utils.activeStatus(myFastronik);
        }

    }
	
	public static void effettuaAggiornamentoFw(MyFastronik applet) {
		
		applet.delay(200);
        
		if(applet.myPort != null) {
			applet.myPort.clear();
			applet.myPort.stop();
			applet.myPort = null;
		}
		
		if(applet.myFastronikIsAdmin) {	
			applet.inHomePage = true;
			applet.inStatusPage = applet.inUtilityPage = applet.inUpShiftPage = applet.inDownShiftPage = applet.inRecoveryPage = applet.inImpostazioniPage = applet.inCANPage = false;
			Utils.abilitaPulsantiHome(applet);
		}
		
		if(applet.command != null) {
			String params = "cmd.exe /c start " + applet.command;
			
			try{
	    		Runtime rt = Runtime.getRuntime();
	    		Process pr = rt.exec(params);
	    		System.out.println(pr);
	    	}catch(IOException e){
	    		Utils.logException(e, "APERTURA CONSOLE UPLOAD DEL FIRMWARE");
	    	}
		}
		else {
			String fname = G4P.selectFolder("Seleziona la cartella 'DATA' situata all'interno dell'applicativo myFastronik");
			String fnameUpdate = null;
			
			if(fname != null)
				fnameUpdate = G4P.selectFolder("Seleziona la cartella che contiene l'aggiornamento firmware");
			
			if(fname != null && fnameUpdate != null) {
				if(fname.contains("data")) {
					if(!applet.seriale.equalsIgnoreCase("XXX")) {
						applet.programPath = fname.replace("\\", "/");
						String [] parts = applet.programPath.split("/");
						applet.programPath = "";
						for(int i = 0; i < parts.length; i++) {
							// quote path segments that the command shell would otherwise split
							if(parts[i].contains(" ") || parts[i].contains("&")) {
								parts[i] = "\"" + parts[i] + "\"";
							}
							applet.programPath += "/" + parts[i];
						}
						
						applet.programPath = applet.programPath.substring(1);
						applet.command = applet.programPath + "/FastronikUpdater/bin/avrdude -C" + applet.programPath + "/FastronikUpdater/etc/avrdude.conf -patmega2560 -cwiring -P " + applet.seriale + " -b115200 -D -Uflash:w:" + fnameUpdate + "/CPUBoxFastronik.hex:i";
						String params = "cmd.exe /c start " + applet.command;
						
						try{
				    		Runtime rt = Runtime.getRuntime();
				    		rt.exec(params);
				    		
				    		if(applet.myFastronikIsAdmin) {
				    			JOptionPane.showMessageDialog(null, "Riconnettere la centralina prima di continuare", "INFO", JOptionPane.INFORMATION_MESSAGE);
				    			applet.foundDevice = false;
				    		}
				    		else {
				    			JOptionPane.showMessageDialog(null, "Riconnettere la centralina prima di continuare", "INFO", JOptionPane.INFORMATION_MESSAGE);
				    			applet.riconnetti();
				    		}
				    	}catch(IOException e){
				    		Utils.logException(e, "APERTURA CONSOLE UPLOAD DEL FIRMWARE");
				    		if(applet.myFastronikIsAdmin)
				    			applet.foundDevice = false;
				    		else
				    			applet.riconnetti();
				    	}
					}
					else
						JOptionPane.showMessageDialog(null, "Porta seriale non valida, chiudere e riaprire il programma", "ERRORE", JOptionPane.ERROR_MESSAGE);
				}
				else {
					JOptionPane.showMessageDialog(null, "Cartella selezionata non valida, prego selezionare la cartella 'DATA' del programma", "ERRORE", JOptionPane.ERROR_MESSAGE);
					
					if(applet.myFastronikIsAdmin) {
						JOptionPane.showMessageDialog(null, "Riconnettere la centralina prima di continuare", "INFO", JOptionPane.INFORMATION_MESSAGE);
						applet.foundDevice = false;
					}
					else {
						JOptionPane.showMessageDialog(null, "Riconnettere la centralina prima di continuare", "INFO", JOptionPane.INFORMATION_MESSAGE);
						applet.riconnetti();
					}
				}
			}
			else {
				JOptionPane.showMessageDialog(null, "Riconnettere la centralina prima di continuare", "INFO", JOptionPane.INFORMATION_MESSAGE);
				if(applet.myFastronikIsAdmin) {
					JOptionPane.showMessageDialog(null, "Riconnettere la centralina prima di continuare", "INFO", JOptionPane.INFORMATION_MESSAGE);
					applet.foundDevice = false;
				}
				else {
					JOptionPane.showMessageDialog(null, "Riconnettere la centralina prima di continuare", "INFO", JOptionPane.INFORMATION_MESSAGE);
					applet.riconnetti();
				}
			}
			
		}
	}
	
	public static void addTextEventImpostazioniCambio(MyFastronik applet, GEditableTextControl textControl) {
		
	}
	
	public static void addButtonEventCAN(MyFastronik applet, GImageButton button) { }
	
	public static void addCheckboxEventCAN(MyFastronik myFastronik, GToggleControl checkbox) {
		
		if (checkbox.tag.contains("checkboxCanbusEnablePaddle")) {
			Utils.checkStatusIsActive(myFastronik);
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.enablePaddleCanbus = !myFastronik.parametriLetti.enablePaddleCanbus;
			if(myFastronik.parametriLetti.enablePaddleCanbus)
				Utils.inviaComando(myFastronik, "[PDLDACAN 1]");
			else
				Utils.inviaComando(myFastronik, "[PDLDACAN 0]");
			Utils.activeStatus(myFastronik);
		}
		
		if (checkbox.tag.contains("checkboxCanbusEnableRPM")) {
			Utils.checkStatusIsActive(myFastronik);
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.enableRPMCanbus = !myFastronik.parametriLetti.enableRPMCanbus;
			if(myFastronik.parametriLetti.enableRPMCanbus)
				Utils.inviaComando(myFastronik, "[RPMDACAN 1]");
			else
				Utils.inviaComando(myFastronik, "[RPMDACAN 0]");
			Utils.activeStatus(myFastronik);
		}
		
	}
}
