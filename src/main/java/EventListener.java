import g4p_controls.G4P;
import g4p_controls.GImageButton;

import javax.swing.JOptionPane;

public class EventListener  {

	public static void addButtonEventGlobali(MyFastronik applet, GImageButton btn) {
	
		if(btn.tag.equalsIgnoreCase("btn-leggi"))        //bottone che legge dati presenti nella EEPROM e li rappresenta a video
		{
			Utils.checkStatusIsActive(applet);
			if(applet.foundDevice  && !applet.offlineMode)
			{
				if(!applet.changing)
				{
					String stringaParametri = null;
					Utils.inviaComando(applet,"[INVPARAM]");
					applet.changing = false;
					applet.delay(500);
					if(applet.myPort.available()>0)
						stringaParametri = applet.myPort.readString();

					//popolo i parametri letti da seriale che sono nella classe parametriLetti
					applet.parametriLetti.popolaParametriEeprom(stringaParametri);
					
					JOptionPane.showMessageDialog(null, "Lettura parametri avvenuta con successo!", "INFO",JOptionPane.INFORMATION_MESSAGE);
				}
				else JOptionPane.showMessageDialog(null, "Lettura dei parametri non necessaria!", "SALVATAGGIO NON EFFETTUATO",JOptionPane.ERROR_MESSAGE);
			}else
			{
				if(applet.offlineMode)
				{
					JOptionPane.showMessageDialog(null, "Comando non disponibile in modalita' offline", "Modalita' offline",JOptionPane.ERROR_MESSAGE);
					
				}else
				{
					int reply = G4P.selectOption(applet, "Centralina non trovata, vuoi provare a riconnettere il dispositivo?", "Dispositivo non trovato",0, 0);
					switch (reply) {
					  case 0:
						  applet.riconnetti();
					    break;
					  default:
					    break;
					}
				}
			}
			Utils.activeStatus(applet);

		}  

		else if(btn.tag.equalsIgnoreCase("btn-salva"))    //bottone che salva i dati(parametri) presenti nell'interfaccia nella EEPROM del Fastronik
		{
			Utils.checkStatusIsActive(applet);

			if(applet.foundDevice  && !applet.offlineMode)
			{
				Utils.inviaComando(applet,"[SAVEPRMT]");
				applet.changing = false;
				JOptionPane.showMessageDialog(null, "Comando di salvataggio inviato correttamente!", "INFO",JOptionPane.INFORMATION_MESSAGE);	
				//salvo i dati nel file di configurazione in modo tale da non doverli cambiare la prossima volta che si riavvia il programma
				applet.parametriProg.salvaPreferenze(applet.prefs);

			}else
			{
				if(applet.offlineMode)
				{
					JOptionPane.showMessageDialog(null, "Comando non disponibile in modalita' offline", "Modalita' offline",JOptionPane.ERROR_MESSAGE);
					
				}else
				{
					int reply = G4P.selectOption(applet, "Centralina non trovata, vuoi provare a riconnettere il dispositivo?", "Dispositivo non trovato",0, 0);
					switch (reply) {
					  case 0:
						  applet.riconnetti();
					    break;
					  default:
					    break;
					}
				}
			}
			Utils.activeStatus(applet);
		}
	}
	
	
	public static void addButtonEventHomePage(MyFastronik applet, GImageButton btn) {
		if(btn.tag.equalsIgnoreCase("btn-home-status"))  
		{
			if(applet.foundDevice)
			{
				applet.inHomePage = false;
				applet.inStatusPage = true;
				applet.inUtilityPage = false;
				applet.inUpShiftPage = false;
				applet.inDownShiftPage = false;
				applet.inRecoveryPage = false;
				applet.inImpostazioniPage = false;
				applet.inCANPage = false;
				
				Utils.abilitaPulsantiStatus(applet);
				applet.draw();
			}
			else{
				int reply = G4P.selectOption(applet, "Centralina non trovata, vuoi provare a riconnettere il dispositivo?", "Dispositivo non trovato",0, 0);
				switch (reply) {
				  case 0:
					  applet.riconnetti();
				    break;
				  default:
				    break;
				}
				
			}

		}
		else if(btn.tag.equalsIgnoreCase("btn-home-utility"))  
		{
			if(applet.foundDevice)
			{
				applet.inHomePage = false;
				applet.inStatusPage = false;
				applet.inUtilityPage = true;
				applet.inUpShiftPage = false;
				applet.inDownShiftPage = false;
				applet.inRecoveryPage = false;
				applet.inImpostazioniPage = false;
				applet.inUtilityPage = true;
				applet.inCANPage = false;
			
				Utils.abilitaPulsantiUtility(applet);
				applet.draw();
			}
			else 
			{
				int reply = G4P.selectOption(applet, "Centralina non trovata, vuoi provare a riconnettere il dispositivo?", "Dispositivo non trovato",0, 0);
				switch (reply) {
				  case 0:
					  applet.riconnetti();
				    break;
				  default:
				    break;
				}
			}

		}
		else if(btn.tag.equalsIgnoreCase("btn-home-upshift"))  
		{
			if(applet.foundDevice)
			{
				applet.inHomePage = false;
				applet.inStatusPage = false;
				applet.inUtilityPage = false;
				applet.inUpShiftPage = true;
				applet.inDownShiftPage = false;
				applet.inRecoveryPage = false;
				applet.inImpostazioniPage = false;
				applet.inStatusPage = true;
				applet.inCANPage = false;
			
				Utils.abilitaPulsantiUpShift(applet);
				applet.draw();
			}
			else {
				int reply = G4P.selectOption(applet, "Centralina non trovata, vuoi provare a riconnettere il dispositivo?", "Dispositivo non trovato",0, 0);
				switch (reply) {
				  case 0:
					  applet.riconnetti();
				    break;
				  default:
				    break;
				}
			}

		}
		else if(btn.tag.equalsIgnoreCase("btn-home-imp-cambio"))  
		{
			if(applet.foundDevice)
			{
				applet.inHomePage = false;
				applet.inStatusPage = false;
				applet.inUtilityPage = false;
				applet.inUpShiftPage = false;
				applet.inDownShiftPage = false;
				applet.inRecoveryPage = false;
				applet.inImpostazioniPage = true;
				 applet.inCANPage = false;

				Utils.abilitaPulsantiImpCambio(applet);
				applet.draw();
			}
			else{
				int reply = G4P.selectOption(applet, "Centralina non trovata, vuoi provare a riconnettere il dispositivo?", "Dispositivo non trovato",0, 0);
				switch (reply) {
				  case 0:
					  applet.riconnetti();
				    break;
				  default:
				    break;
				}
			}

		}
		
		else if(btn.tag.equalsIgnoreCase("btn-home-recovery"))  
		{
			if(applet.foundDevice)
			{
				applet.inHomePage = false;
				applet.inStatusPage = false;
				applet.inUtilityPage = false;
				applet.inUpShiftPage = false;
				applet.inDownShiftPage = false;
				applet.inRecoveryPage = true;
				applet.inImpostazioniPage = false;
				applet.inCANPage = false;

				Utils.abilitaPulsantiRecovery(applet);
				applet.draw();
			}
			else{			int reply = G4P.selectOption(applet, "Centralina non trovata, vuoi provare a riconnettere il dispositivo?", "Dispositivo non trovato",0, 0);
			switch (reply) {
			  case 0:
				  applet.riconnetti();
			    break;
			  default:
			    break;
			}}

		}
		else if(btn.tag.equalsIgnoreCase("btn-home-downshift"))  
		{
			if(applet.foundDevice)
			{
				applet.inHomePage = false;
				applet.inStatusPage = false;
				applet.inUtilityPage = false;
				applet.inUpShiftPage = false;
				applet.inDownShiftPage = true;
				applet.inRecoveryPage = false;
				applet.inImpostazioniPage = false;
				applet.inCANPage = false;

				Utils.abilitaPulsantiDownShift(applet);
				applet.draw();
			}
			else {
				int reply = G4P.selectOption(applet, "Centralina non trovata, vuoi provare a riconnettere il dispositivo?", "Dispositivo non trovato",0, 0);
				switch (reply) {
				  case 0:
					  applet.riconnetti();
				    break;
				  default:
				    break;
				}
			}

		}
		else if(btn.tag.equalsIgnoreCase("btn-home-salvaconf"))  
		{
			Utils.checkStatusIsActive(applet);
			if(applet.foundDevice && !applet.offlineMode)
			{
				//aggiorno i parametri in base al valore dei campi usati nei pulsanti in caso siano stati cambiati
				aggiornaParametri(applet);

				String path = System.getProperty("user.home");  //path È una variabile che dice il path della directory home dell'utente loggato nel sistema operativo
				String fileName = JOptionPane.showInputDialog("Inserisci il nome della configurazione che si vuole salvare (senza estensione del file)","conf_");
				if(fileName!=null && !fileName.isEmpty())
				{
					System.out.println("salvataggio configurazione avvenuto su directory: " + path);
					applet.parametriLetti.salvaConfigurazione(applet,path + "\\myFastronik\\"+fileName+".fastronik");
					JOptionPane.showMessageDialog(null, "Salvataggio conf. OK su " + path + "\\myFastronik\\"+fileName+".fastronik", "INFO",JOptionPane.INFORMATION_MESSAGE);
				}

			}
			else {
				if(applet.offlineMode)
				{
					JOptionPane.showMessageDialog(null, "Comando non disponibile in modalita' offline", "Modalita' offline",JOptionPane.ERROR_MESSAGE);
					
				}else
				{
					int reply = G4P.selectOption(applet, "Centralina non trovata, vuoi provare a riconnettere il dispositivo?", "Dispositivo non trovato",0, 0);
					switch (reply) {
					  case 0:
						  applet.riconnetti();
					    break;
					  default:
					    break;
					}
				}
			}
			Utils.activeStatus(applet);

		}

		else if(btn.tag.equalsIgnoreCase("btn-home-ripristinaconf"))  
		{
			Utils.checkStatusIsActive(applet);

			if(applet.foundDevice  && !applet.offlineMode)
			{
				String fname;
				fname = G4P.selectInput("Seleziona il file di configurazione", "fastronik", "Seleziona il file di configurazione");
	
				if(fname!=null)  //verifico che non sia uscito dalla selezione del file
				{
					//verifico che il file sia Fastronik Configuration File
					String lines[] = applet.loadStrings(fname);		
					String extension = "";
					int i = fname.lastIndexOf('.');
					if (i >= 0) {
					    extension = fname.substring(i+1);
					}
					if ((extension .equalsIgnoreCase("fastronik")) && (lines!=null) && (lines.length>0) && (lines[0]!=null) && (lines[0].contains("#")))
					{ //ha passato tutti i controlli e si suppone che il file sia effettivamente un file di configurazione Fastronik
						String inBuffer;
						Utils.inviaComando(applet,"@"+lines[0]);
						JOptionPane.showMessageDialog(null, "Comando di ripristino configurazione inviato", "AVVISO",JOptionPane.INFORMATION_MESSAGE);
						
						applet.delay(1500);
						while(applet.myPort.available()==0) applet.delay(10);
						//ora sto leggendo tutti i parametri dalla seriale e li faccio vedere in un JOptionPane per far vedere cosa reale ha scritto
						if(applet.myPort.available()>0){
							inBuffer = applet.myPort.readString();	//leggo i dati dalla seriale
							System.out.println(inBuffer);
							inBuffer = inBuffer.replaceAll("(\\r|\\n)", "  ");  //sostituisco i caratteri di fine riga con spazi
							String parts[] = inBuffer.split(";");		//splitto a seconda del carattere ';'
							
							//faccio un po' di formattazione cosi' nel messaggio di output i parametri sono piu' in ordine
							String inBuffer_out = "";
							for(int j = 0; j < parts.length; j++){			//riunisco le parti senza il ';'
						           inBuffer_out += parts[j];
						           if (j % 6 == 0){  //se e' multiplo di 6 vado a capo
						        	   inBuffer_out += System.lineSeparator();
						           }
						    }	   
							JOptionPane.showMessageDialog(null, inBuffer_out, "AVVISO",JOptionPane.INFORMATION_MESSAGE);
						}
						
						//popolare i parametri in GUI con i parametri nel file appena caricato
						aggiornaParametri(applet);
	
					}
					else
					{
						JOptionPane.showMessageDialog(null, "File di configurazione non valido!", "ERRORE",JOptionPane.ERROR_MESSAGE);
					}
				}
			}
			else{
				if(applet.offlineMode)
				{
					JOptionPane.showMessageDialog(null, "Comando non disponibile in modalita' offline", "Modalita' offline",JOptionPane.ERROR_MESSAGE);
					
				}else
				{
					int reply = G4P.selectOption(applet, "Centralina non trovata, vuoi provare a riconnettere il dispositivo?", "Dispositivo non trovato",0, 0);
					switch (reply) {
					  case 0:
						  applet.riconnetti();
					    break;
					  default:
					    break;
					}
				}
			}
			Utils.activeStatus(applet);


		}

		//inserimento manuale della porta COM da parte dell'utente
		else if(btn.tag.equalsIgnoreCase("btnHomeConnetti"))  
		{
			Utils.checkStatusIsActive(applet);

			String seriale = JOptionPane.showInputDialog("Inserisci manualmente la porta seriale","COM");
			if(seriale!=null) 
			applet.riconnetti(seriale);
			Utils.activeStatus(applet);
			
		}
		
		//caricamento di un file locale simulando una connessione a seriale in modo da far usare dei dati offline per simulare una qualsiasi situazione
		else if(btn.tag.equalsIgnoreCase("btnHomeOffline"))  
		{
			Utils.checkStatusIsActive(applet);
			String fname;
			fname = G4P.selectInput("Seleziona il file di configurazione", "fastronik", "Seleziona il file di configurazione");

			if(fname!=null)  //verifico che non sia uscito dalla selezione del file
			{
				//verifico che il file sia Fastronik Configuration File
				String lines[] = applet.loadStrings(fname);		
				String extension = "";
				int i = fname.lastIndexOf('.');
				if (i >= 0) {
				    extension = fname.substring(i+1);
				}
				if ((extension .equalsIgnoreCase("fastronik")) && (lines!=null) && (lines.length>0) && (lines[0]!=null) && (lines[0].contains("#")))
				{ //ha passato tutti i controlli e si suppone che il file sia effettivamente un file di configurazione Fastronik
					
					//popolare i parametri con i parametri nel file appena caricato
					
					applet.parametriLetti.popolaParametriEeprom(lines[0]);
				    JOptionPane.showMessageDialog(null, "Modalita' offline del programma, per sicurezza i pulsanti non avranno effetto su parametri", "AVVISO",JOptionPane.INFORMATION_MESSAGE);
	
				    
					if(applet.myPort!=null)
					{
						applet.myPort.clear();
						applet.myPort.stop();
						applet.myPort = null;
					}
					applet.foundDevice = true;
					applet.offlineMode = true;
					

				}
				else
				{
					JOptionPane.showMessageDialog(null, "File di configurazione non valido!", "ERRORE",JOptionPane.ERROR_MESSAGE);
				}
			}
					
			Utils.activeStatus(applet);	
		}
		else if(btn.tag.equalsIgnoreCase("btnHomeCAN"))
		{

			if(applet.foundDevice)
			{
				applet.inHomePage = false;
				applet.inStatusPage = false;
				applet.inUtilityPage = false;
				applet.inUpShiftPage = false;
				applet.inDownShiftPage = false;
				applet.inRecoveryPage = false;
				applet.inImpostazioniPage = false;
				applet.inCANPage = true;
				
				Utils.abilitaPulsantiCAN(applet);
				applet.draw();
			}
			else {
				int reply = G4P.selectOption(applet, "Centralina non trovata, vuoi provare a riconnettere il dispositivo?", "Dispositivo non trovato",0, 0);
				switch (reply) {
				  case 0:
					  applet.riconnetti();
				    break;
				  default:
				    break;
				}
			}
			
			
		}
	
	}
}
