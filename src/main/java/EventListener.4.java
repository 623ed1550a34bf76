import g4p_controls.G4P;
import g4p_controls.GImageButton;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JOptionPane;

public class EventListener {

	public static void addButtonEventUtility(MyFastronik applet, GImageButton targetButton)
	{
		//UTILITY
		//RITARDO ALLARME UP
		if (targetButton.tag.equalsIgnoreCase("btnUtilityRitardoALRUpPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.delayALRUp < CommandValueMapping.maxMillis)
			{
				applet.parametriLetti.delayALRUp += CommandValueMapping.cmd1MValue;
				
				Utils.inviaComando(applet, "[DELALRUP " + applet.parametriLetti.delayALRUp + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//RITARDO ALLARME UP
		if (targetButton.tag.equalsIgnoreCase("btnUtilityRitardoALRUpMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.delayALRUp > 0)
			{
				applet.parametriLetti.delayALRUp -= CommandValueMapping.cmd1MValue;
				
				Utils.inviaComando(applet, "[DELALRUP " + applet.parametriLetti.delayALRUp + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//DURATA ALLARME UP
		if (targetButton.tag.equalsIgnoreCase("btnUtilityDurataALRUpPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.durataALRUp < CommandValueMapping.maxMillis)
			{
				applet.parametriLetti.durataALRUp += CommandValueMapping.cmd1NValue;
				
				Utils.inviaComando(applet, "[DURALRUP " + applet.parametriLetti.durataALRUp + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//DURATA ALLARME UP
		if (targetButton.tag.equalsIgnoreCase("btnUtilityDurataALRUpMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.durataALRUp > 0)
			{
				applet.parametriLetti.durataALRUp -= CommandValueMapping.cmd1NValue;
				
				Utils.inviaComando(applet, "[DURALRUP " + applet.parametriLetti.durataALRUp + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//RITARDO ALLARME DOWN
		if (targetButton.tag.equalsIgnoreCase("btnUtilityRitardoALRDownPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.delayALRDown < CommandValueMapping.maxMillis)
			{
				applet.parametriLetti.delayALRDown += CommandValueMapping.cmd1PValue;
				
				Utils.inviaComando(applet, "[DELALRDW " + applet.parametriLetti.delayALRDown + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//RITARDO ALLARME DOWN
		if (targetButton.tag.equalsIgnoreCase("btnUtilityRitardoALRDownMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.delayALRDown > 0)
			{
				applet.parametriLetti.delayALRDown -= CommandValueMapping.cmd1PValue;
				
				Utils.inviaComando(applet, "[DELALRDW " + applet.parametriLetti.delayALRDown + "]");
			}
			
			Utils.activeStatus(applet);
		}
		
		//DURATA ALLARME DOWN
		if (targetButton.tag.equalsIgnoreCase("btnUtilityDurataALRDownPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.durataALRDown < CommandValueMapping.maxMillis)
			{
				applet.parametriLetti.durataALRDown += CommandValueMapping.cmd1QValue;
				
				Utils.inviaComando(applet, "[DURALRDW " + applet.parametriLetti.durataALRDown + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//DURATA ALLARME DOWN
		if (targetButton.tag.equalsIgnoreCase("btnUtilityDurataALRDownMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.durataALRDown > 0)
			{
				applet.parametriLetti.durataALRDown -= CommandValueMapping.cmd1QValue;
				
				Utils.inviaComando(applet, "[DURALRDW " + applet.parametriLetti.durataALRDown + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//SOGLIA BATTERIA
		if (targetButton.tag.equalsIgnoreCase("btnUtilitySogliaBatteriaPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.sogliaBatteriaVolt < CommandValueMapping.maxVolt)
			{
				applet.parametriLetti.sogliaBatteriaVolt += CommandValueMapping.cmdAValue;
				
				Utils.inviaComando(applet, "[TMINBATT " + applet.parametriLetti.sogliaBatteriaVolt + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//SOGLIA BATTERIA
		if (targetButton.tag.equalsIgnoreCase("btnUtilitySogliaBatteriaMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.sogliaBatteriaVolt > 0)
			{
				applet.parametriLetti.sogliaBatteriaVolt -= CommandValueMapping.cmdAValue;
				
				Utils.inviaComando(applet, "[TMINBATT " + applet.parametriLetti.sogliaBatteriaVolt + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//SOGLIA TEMPERATURA
		if (targetButton.tag.equalsIgnoreCase("btnUtilitySogliaTempPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.sogliaTemperaturaVolt < CommandValueMapping.maxTemp)
			{
				applet.parametriLetti.sogliaTemperaturaVolt += CommandValueMapping.cmdBValue;
				
				Utils.inviaComando(applet, "[BLOCTEMP " + applet.parametriLetti.sogliaTemperaturaVolt + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//SOGLIA TEMPERATURA
		if (targetButton.tag.equalsIgnoreCase("btnUtilitySogliaTempMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.sogliaTemperaturaVolt > 0)
			{
				applet.parametriLetti.sogliaTemperaturaVolt -= CommandValueMapping.cmdBValue;
				
				Utils.inviaComando(applet, "[BLOCTEMP " + applet.parametriLetti.sogliaTemperaturaVolt + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//POTENZA PRIMA FOLLE
		if (targetButton.tag.equalsIgnoreCase("btnUtilityPotenzaFollePrimaPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.percentualePotenzaFollePrima < 100)
			{
				applet.parametriLetti.percentualePotenzaFollePrima += CommandValueMapping.cmd0GValue;
				
				Utils.inviaComando(applet, "[POTINSN1 " + applet.parametriLetti.percentualePotenzaFollePrima + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//POTENZA PRIMA FOLLE
		if (targetButton.tag.equalsIgnoreCase("btnUtilityPotenzaFollePrimaMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.percentualePotenzaFollePrima > 0)
			{
				applet.parametriLetti.percentualePotenzaFollePrima -= CommandValueMapping.cmd0GValue;
				
				Utils.inviaComando(applet, "[POTINSN1 " + applet.parametriLetti.percentualePotenzaFollePrima + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//POTENZA INSERIMENTO FOLLE
		if (targetButton.tag.equalsIgnoreCase("btnUtilityPotenzaInserimentoPrimaPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.percentualePotenzaInserimentoFolle < 100)
			{
				applet.parametriLetti.percentualePotenzaInserimentoFolle += CommandValueMapping.cmd0BValue;
				
				Utils.inviaComando(applet, "[POTINS1N " + applet.parametriLetti.percentualePotenzaInserimentoFolle + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//POTENZA INSERIMENTO FOLLE
		if (targetButton.tag.equalsIgnoreCase("btnUtilityPotenzaInserimentoPrimaMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.percentualePotenzaInserimentoFolle > 0)
			{
				applet.parametriLetti.percentualePotenzaInserimentoFolle -= CommandValueMapping.cmd0BValue;
				
				Utils.inviaComando(applet, "[POTINS1N " + applet.parametriLetti.percentualePotenzaInserimentoFolle + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//AGGIORNAMENTO
		if(targetButton.tag.equalsIgnoreCase("btnUpdateFw") && !applet.offlineMode)
	    {
			Utils.checkStatusIsActive(applet);
			
			applet.splashScreen.setVisible(true);
			
			String logPath = System.getProperty("user.home");
			logPath += "\\myFastronik\\";
			
			UnzipUtility unzipper = new UnzipUtility();
	    	boolean tuttoOk = true;
	    	byte[] fileZip = null;
	    	
	    	//download del file
	    	try
	    	{
	    		fileZip = applet.loadBytes(Utils.urlDownload +Utils.urlUpdatePackageV3);
			    
	    		if(fileZip != null)
	    		{
			        //salvataggio del file in locale
			        applet.saveBytes(logPath+Utils.urlUpdatePackageV3, fileZip);
	    		}
	    	}
	    	catch(Exception e)
			{
	    		Utils.logException(e, "ERRORE NEL DOWNLOAD DEL PACCHETTO DI AGGIORNAMENTO");
			    tuttoOk = false;
			}
	    	
	    	if(fileZip == null)
        	{
	    		tuttoOk = false;
        	}
	    	
	    	//se il download fallisce, provare ad aprirlo dal cartella myFastronik
			if(!tuttoOk)
			{
				try
				{
					fileZip = applet.loadBytes(logPath+Utils.urlUpdatePackageV3);
					
					if(fileZip != null)
					{
						tuttoOk = true;
					}
					else
					{
						Utils.logMessages("ZIP NON PRESENTE", "ERRORE NELL'APERTURA DEL PACCHETTO DI AGGIORNAMENTO (NO CONNESSIONE INTERNET)");
					}
				}
				catch(Exception ex)
				{
					Utils.logException(ex, "ERRORE NELL'APERTURA DEL PACCHETTO DI AGGIORNAMENTO (NO CONNESSIONE INTERNET)");
					tuttoOk = false;
				}
			}
			
			try{
				
				if(fileZip == null)
				{
					// messaggio informativo, opzioni si/no
					int reply = G4P.selectOption(applet, "Pacchetto di aggiornamento non scaricato, vuoi aggiornare manualmente?", "Aggiornamento Firmware", 1, 0);
	                
	                switch (reply) {
		            case 0:
		            	{
		            		applet.command = null;
		            		effettuaAggiornamentoFw(applet);
		            	}
		            	break;
		            default:
		            	break;
	                }
				}
				else if(tuttoOk && fileZip != null)
	    		{
					//estrazione del file dallo zip alla cartella di log
					
			        unzipper.unzip(logPath+Utils.urlUpdatePackageV3, logPath);
			        
			        File folder = new File(logPath + "FIRMWARE_VERSION");
			        File[] listOfFiles = folder.listFiles(); 
			        
			        int intFwVersionDetected = 999;
					int intPcbVersionDetected = 999;
					
					Utils.logMessages("INFO", "Pacchetto di update scaricato e scompattato");
					
					try
					{
						intFwVersionDetected = Integer.valueOf(applet.firmwareVersionDetected.replace(".","").replace(" ",""));
						intPcbVersionDetected = Integer.valueOf(applet.pcbVersionDetected.replace(".","").replace(" ",""));
					}
					catch(Exception e)
					{
						Utils.logException(e, "ERRORE NEL PARSING DI intFwVersionDetected, intPcbVersionDetected");
						intFwVersionDetected = 999;
						intPcbVersionDetected = 999;
					}
					
					applet.splashScreen.setVisible(false);
					
					boolean trovatoAggiornamento = false;
					
					for (int i = 0; i < listOfFiles.length; i++) 
				    {
				      if (listOfFiles[i].isDirectory()) 
				      {
				    	String s = listOfFiles[i].getName();
				        
				        String fwVersion = s.substring(s.indexOf("VF_")+3, s.indexOf("_VPCB_"));
				        String pcbVersion = s.substring(s.indexOf("_VPCB_")+6, s.length());
				        
				        int intFwVersion = Integer.valueOf(fwVersion.replace(".",""));
				        int intPcbVersion = Integer.valueOf(pcbVersion.replace(".",""));
				        
				        intPcbVersion *= 10;
				        
				        if(intFwVersion > intFwVersionDetected && intPcbVersion == intPcbVersionDetected)
				        {	
				        	trovatoAggiornamento = true;
				        	
				        	Utils.logMessages("INFO", "Trovato aggiornamento firmware, versione da installare: " + fwVersion + ", versione PCB: "+ pcbVersion);
				        	
				        	int reply = G4P.selectOption(applet, "Trovato nuovo aggiornamento firmware (" + fwVersion + "), vuoi aggiornare?", "AGGIORNAMENTO FIRMWARE", 1, 0);
			                
			                switch (reply) {
				            case 0:
				            	{
				            		File source = new File(listOfFiles[i].getAbsoluteFile() + "\\" + "CPUBoxFastronik.hex");
				            		File dest = new File(logPath + "CPUBoxFastronik.hex");
				            		Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
				            		
				            		effettuaAggiornamentoFw(applet);
				            		
				            		if(applet.myFastronikIsAdmin)
				    	    		{
				            			JOptionPane.showMessageDialog(null, "Riconnettere la centralina prima di continuare", "INFO", JOptionPane.INFORMATION_MESSAGE);
				    	    			
							            //riconnetti la centralina
				            			applet.foundDevice = false;
				    	    		}
				    	    		else
				    	    		{
				    	    			JOptionPane.showMessageDialog(null, "Riconnettere la centralina prima di continuare", "INFO", JOptionPane.INFORMATION_MESSAGE);
				    	    			
							            //riconnetti la centralina
							        	applet.riconnetti();
				    	    		}
				            	}
				            	break;
				            default:
				            	//ANNULLA
				            	break;
			                }
			                
				        }
				      }
				    }
					if(!trovatoAggiornamento)
					{
						JOptionPane.showMessageDialog(null, "Nessun aggiornamento firmware disponibile per la tua centralina", "INFO", JOptionPane.INFORMATION_MESSAGE);
					}
	    		}
			}
			catch(Exception ex)
			{
				applet.splashScreen.setVisible(false);
				
				Utils.logException(ex, "ERRORE NELL'UNZIP DEL FILE: "+ Utils.urlUpdatePackageV3);
			}
			
			applet.splashScreen.setVisible(false);
			Utils.activeStatus(applet);
	    }
		//AGGIORNAMENTO MANUALE
		if(targetButton.tag.equalsIgnoreCase("btnUtilityCarica") && !applet.offlineMode)
	    {
			Utils.checkStatusIsActive(applet);
			
			effettuaAggiornamentoFw(applet);
			
			Utils.activeStatus(applet);
	    }
		//TEMPO MESSA FOLLE
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoMessaFollePiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.tempoMessaFolle < CommandValueMapping.maxMillis)
			{
				applet.parametriLetti.tempoMessaFolle += CommandValueMapping.cmdJValue;
				
				Utils.inviaComando(applet, "[DRTINP1N " + applet.parametriLetti.tempoMessaFolle + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//TEMPO MESSA FOLLE
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoMessaFolleMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.tempoMessaFolle > 0)
			{
				applet.parametriLetti.tempoMessaFolle -= CommandValueMapping.cmdJValue;
				
				Utils.inviaComando(applet, "[DRTINP1N " + applet.parametriLetti.tempoMessaFolle + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//TEMPO PAUSA MESSA FOLLE
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoPausaMessaFollePiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.tempoPausaMessaFolle < CommandValueMapping.maxMillis)
			{
				applet.parametriLetti.tempoPausaMessaFolle += CommandValueMapping.cmdUValue;
				
				Utils.inviaComando(applet, "[TPAUSA1N " + applet.parametriLetti.tempoPausaMessaFolle + "]");
			}
			
			Utils.activeStatus(applet);
		}
		//TEMPO PAUSA MESSA FOLLE
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoPausaMessaFolleMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriLetti.tempoPausaMessaFolle > 0)
			{
				applet.parametriLetti.tempoPausaMessaFolle -= CommandValueMapping.cmdUValue;
				
				Utils.inviaComando(applet, "[TPAUSA1N " + applet.parametriLetti.tempoPausaMessaFolle + "]");
			}
			
			Utils.activeStatus(applet);
		}
		/**TEST
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTestAttUp") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			Utils.inviaComando(applet, "[TESTATUP " + applet.parametriProg.testTempoAttUp + "]");
			Utils.activeStatus(applet);
		}
		/**TEST
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTestAttDown") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			Utils.inviaComando(applet, "[TESTATDW " + applet.parametriProg.testTempoAttDown + "]");
			Utils.activeStatus(applet);
		}
		/**TEST
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTestAttBlip") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			Utils.inviaComando(applet, "[TESTBLIP " + applet.parametriProg.testTempoAttBlip + "]");
			Utils.activeStatus(applet);
		}
		/**TEST
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTestCutoff") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			Utils.inviaComando(applet, "[TESTACUT " + applet.parametriProg.testTempoCutoff + "]");
			Utils.activeStatus(applet);
		}
		/**TEST
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTestLed") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			Utils.inviaComando(applet, "[TESTLEDN " + applet.parametriProg.testTempoLed + "]");
			Utils.activeStatus(applet);
		}
		/**TEMPO ATTUAZIONE UP
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoAttUpPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			if(applet.parametriProg.testTempoAttUp < CommandValueMapping.maxMillisTest)
			{
				applet.parametriProg.testTempoAttUp += CommandValueMapping.cmd2HValue;
			}
			Utils.activeStatus(applet);
		}
		/**TEMPO ATTUAZIONE UP
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoAttUpMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testTempoAttUp > 0)
			{
				applet.parametriProg.testTempoAttUp -= CommandValueMapping.cmd2HValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**TEMPO ATTUAZIONE DOWN
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoAttDownPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testTempoAttDown < CommandValueMapping.maxMillisTest)
			{
				applet.parametriProg.testTempoAttDown += CommandValueMapping.cmd2IValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**TEMPO ATTUAZIONE DOWN
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoAttDownMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testTempoAttDown > 0)
			{
				applet.parametriProg.testTempoAttDown -= CommandValueMapping.cmd2IValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**TEMPO ATTUAZIONE BLIP
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoAttBlipPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testTempoAttBlip < CommandValueMapping.maxMillisTest)
			{
				applet.parametriProg.testTempoAttBlip += CommandValueMapping.cmd2JValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**TEMPO ATTUAZIONE BLIP
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoAttBlipMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testTempoAttBlip > 0)
			{
				applet.parametriProg.testTempoAttBlip -= CommandValueMapping.cmd2JValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**TEMPO CUTOFF
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoCutoffPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testTempoCutoff < CommandValueMapping.maxMillisTest)
			{
				applet.parametriProg.testTempoCutoff += CommandValueMapping.cmd2KValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**TEMPO CUTOFF
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoCutoffMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testTempoCutoff > 0)
			{
				applet.parametriProg.testTempoCutoff -= CommandValueMapping.cmd2KValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**TEMPO LED
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoLedPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testTempoLed < CommandValueMapping.maxMillisTest)
			{
				applet.parametriProg.testTempoLed += CommandValueMapping.cmd2LValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**TEMPO LED
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoLedMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testTempoLed > 0)
			{
				applet.parametriProg.testTempoLed -= CommandValueMapping.cmd2LValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**POTENZA ATTUAZIONE UP
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityPotenzaAttUpPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testPotenzaAttUp < 100)
			{
				applet.parametriProg.testPotenzaAttUp += CommandValueMapping.cmd2MValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**POTENZA ATTUAZIONE UP
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityPotenzaAttUpMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testPotenzaAttUp > 0)
			{
				applet.parametriProg.testPotenzaAttUp -= CommandValueMapping.cmd2MValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**POTENZA ATTUAZIONE DOWN
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityPotenzaAttDownPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testPotenzaAttDown < 100)
			{
				applet.parametriProg.testPotenzaAttDown += CommandValueMapping.cmd2NValue;
			}
			
			Utils.activeStatus(applet);
		}
		/**POTENZA ATTUAZIONE DOWN
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityPotenzaAttDownMeno") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			if(applet.parametriProg.testPotenzaAttDown > 0)
			{
				applet.parametriProg.testPotenzaAttDown -= CommandValueMapping.cmd2NValue;
			}
			
			Utils.activeStatus(applet);
		}
	}

}
