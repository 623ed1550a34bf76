import g4p_controls.GWindow;

import java.awt.Desktop;
import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.JOptionPane;

import processing.core.PApplet;
import processing.serial.Serial;

public class MyFastronik extends PApplet {

	// --------------------------------------------------------- INIZIO ELEMENTI DI GESTIONE .JAR -----------------------------------------------------------
	
	public boolean foundDevice = false; 
	public boolean offlineMode = false;	
	public String programPath;
	public String command;
	public String commandPutty;
	
	public Serial myPort;										//cpu box fastronik
	public Preferences prefs = Preferences.userNodeForPackage(this.getClass());			//inizializzo il sistema per la gestione preferenze

	public String seriale = "XXX";
	
	public boolean myFastronikIsAdmin = true;				//verifico che l'applicativo gira per admin del PC oppure no
	public boolean checkLastSerial = true;
	
	//----- 
	
	GWindow splashScreen;
	
	// ----------------------------------------------------------- FINE ELEMENTI DI GESTIONE .JAR ------------------------------------------------------------
	
	//------------ inizio elementi nella riconnessione
	
	public String firmwareVersionDetected = "N.A.";
	public String pcbVersionDetected = "N.A.";
	
	//------------ fine elementi nella riconnessione
	
	//------------ inizio parametri LCD-GLCD
	
	public boolean refreshingCanvas;
	
	public int timestamp;
	public int counterClickLivelliBloccoRPM_5;
	public int counterClickFrequenzaBaseRPM;
	
	public boolean changing = false;
	
	//------------ fine parametri LCD-GLCD
	
	//------------ inizio parametri letti dalla EEPROM
	
	ParametriEeprom parametriLetti = new ParametriEeprom();
	ParametriProgramma parametriProg = new ParametriProgramma(prefs);

	//------------ fine parametri letti dalla EEPROM
	
	//------------ inizio informazioni per sapere in quale pagina mi trovo
		
	public boolean inHomePage = false;
	public boolean inStatusPage = false;
	public boolean inUtilityPage = false;
	public boolean inUpShiftPage = false;
	public boolean inDownShiftPage = false;
	public boolean inRecoveryPage = false;
	public boolean inImpostazioniPage = false;
	public boolean inCANPage = false;
	
	//------------ fine informazioni per sapere in quale pagina mi trovo

	public void riconnetti(){
		
		Utils.logMessages("DEBUG", "inizio funzione riconnetti()");
		
		foundDevice = false;			//inizializzo a false
		
		int ser = 0;					//variabile prog
		
		if(checkLastSerial){
		
			Utils.logMessages("DEBUG", "inizio il controllo di connessione CPU Box sull'ultima seriale utilizzata");
			
			// ------- prima provo a vedere se è connesso sempre l'ultima seriale utilizzata
				
			try{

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
		
		for(int j = 0; j < Serial.list().length; j++){
			
			Utils.logMessages("DEBUG", " - "+ Serial.list()[j]);
		}
		
		//------------------------------- qualora l'ultimo tentativo tentato sull'ultima seriale dia esito negativo
		
		if(!foundDevice){
			
			// ------- investigo se sulle altre porte seriali è connesso il CPU Box
			
			try{
				
				for(ser = 0; ser < Serial.list().length; ser++){				
					
					try{
						
						myPort = new Serial(this, Serial.list()[ser], 115200);
						
						// ----------- attendo che il dispositivo invii i dati
						
						delay(2000);
													
						if (myPort.available() > 0){
							
							String inBuffer = myPort.readString();
							
							Utils.logMessages("INFO", "inBuffer: "+inBuffer);
							
							if(inBuffer != null && inBuffer.indexOf("900") != -1){									//il dispositivo si annuncia con "900"
								
								println("- myFastronik - dispositivo Fastronik connesso su " + Serial.list()[ser]);
								
								JOptionPane.showMessageDialog(null, "Dispositivo Fastronik connesso su " + Serial.list()[ser], "INFO", JOptionPane.INFORMATION_MESSAGE);
								
								seriale = Serial.list()[ser];
								
								gestisciRecuperoParametri();
								
								splashScreen.setVisible(false);
								
								// ---------------------- salvo a sistema l'ultima seriale utilizzata
								
								parametriProg.lastConnectedSerial = ser;
								
								parametriProg.salvaPreferenze(prefs);								//salvo le preferenze
								
								break;				//esco
							}
									
						}else{
							
							myPort.clear();
							
							myPort.stop();
						}
						
					}catch (Exception e){
						
						Utils.logException(e, "ERRORE SU CHECK PORTA IN USO E / O PARSING DEI DATI");
						
						//tutto tace se rileva che la seriale è in uso da altro programma, oppure comunque se non è la seriale giusta
					}
					
				}
				
				if(Serial.list().length == 0){							//nessuna seriale presente
					
					println("- myFastronik - nessun dispositivo Fastronik trovato; length = 0 ");
					
					splashScreen.setVisible(false);
				}
				
			}catch (Exception e){
				
				Utils.logException(e, "ERRORE NELLA COSTRUZIONE DEL COMANDO DI UPLOAD FIRMWARE E / O APERTURA CONSOLE");
				
				splashScreen.setVisible(false);
			}
			
			splashScreen.setVisible(false);
			
			//-------------------------------- verifico se il device è stato trovato / connesso, oppure se subito chiaro che nessun device è stato connesso
			
			if(foundDevice){
				
				// una volta che hai verificato su che porta è connesso 
								
				gestisciFoundDevice(Serial.list()[ser]);
				
			}else if(offlineMode){

				gestisciOfflineMode();
				
			}else{									//nessun dispositivo già connesso
				
				Utils.logMessages("WARNING", "nessun dispositivo Fastronik trovato");
				
			}
			
		}else{
			
			splashScreen.setVisible(false);
			
			if(foundDevice){
				
				// una volta che hai verificato su che porta è connesso
							
				gestisciFoundDevice(Serial.list()[parametriProg.lastConnectedSerial]);
				
			}else if(offlineMode){
				
				gestisciOfflineMode();
				
			}else{
				
				Utils.logMessages("WARNING", "nessun dispositivo Fastronik trovato");
			}
		}
	}
	
	// ------------------------------------------------
    
    @Override
    public void exit() {
    	
    	if(foundDevice){
    		
    		Utils.inviaComandoNoSound(this, "0e0");
    	}
    	
        super.exit();
    }
    
    //--------------------------
	
	public void riconnetti(String seriale){
			
		Utils.logMessages("DEBUG", "inizio funzione riconnetti(String seriale)");
		
		boolean lastStateFoundDevice = foundDevice;		//conservo
		
		foundDevice = false;							//inizializzo a false, se ho la seriale in ingresso
		
		try{
			
			try{				
									
				myPort = new Serial(this, seriale, 115200);

				// ----------- attendo che il dispositivo invii i dati
				
				delay(2000);	
				
				if (myPort.available() > 0){
					
					String inBuffer = myPort.readString();
					
					Utils.logMessages("INFO", "inBuffer: "+inBuffer);
					
					if(inBuffer != null && inBuffer.indexOf("900") != -1){									//il dispositivo si annuncia con "900"
						
						println("- myFastronik - dispositivo Fastronik connesso su " + seriale);
						
						JOptionPane.showMessageDialog(null, "Dispositivo Fastronik connesso su " + seriale, "INFO", JOptionPane.INFORMATION_MESSAGE);
						
						this.seriale = seriale;
						
						gestisciRecuperoParametri();
					}
							
				}else{
					
					myPort.clear();
					
					myPort.stop();
					
				}
				
			}catch (Exception e){
				
				foundDevice = lastStateFoundDevice;	//ripristino
				
				Utils.logException(e, "ERRORE SU CHECK PORTA IN USO E / O PARSING DEI DATI");
				
				JOptionPane.showMessageDialog(null, e.getMessage(), "ERRORE", JOptionPane.ERROR_MESSAGE);
				
				//tutto tace se rileva che la seriale è in uso da altro programma, oppure comunque se non è la seriale giusta
			}
				
		}catch (Exception e){
			
			Utils.logException(e, "ERRORE NELLA COSTRUZIONE DEL COMANDO DI UPLOAD FIRMWARE E / O APERTURA CONSOLE");
		}
		
		//-------------------------------- verifico se il device è stato trovato / connesso, oppure se subito chiaro che nessun device è stato connesso
		
		if(foundDevice){
			
			// una volta che hai verificato su che porta è connesso
						
			gestisciFoundDevice(seriale);					//passo la seriale passata
			
		}else if(offlineMode){
			
			gestisciOfflineMode();
			
		}else{
			
			Utils.logMessages("WARNING", "nessun dispositivo Fastronik trovato");
		}
	}
	
	//----------
	
	public void gestisciRecuperoParametri(){
		
		//--------------------------------------------------------------------------------------------------------------------------------------
		//-------------------------------------------------------------- INIZIO RECUPERO PARAMETRI ---------------------------------------------
		//--------------------------------------------------------------------------------------------------------------------------------------
		
		myPort.clear();									//svuoto prima di fare partire la procedura
		
		foundDevice = true;								//metto a true il found device perchè a questo punto ho trovato il dispositivo
		
		if(offlineMode){
			
			offlineMode = false;						//esco dalla modalità offline
		}
		
		//----------
		
		String stringaParametri = null;
		
		Utils.inviaComandoNoSound(this, "[INVPARAM]");		//richiedo i parametri
		
		changing = false;
		
		//----------
		
		int max_timeout = 0;
		
		while(myPort.available() == 0 && max_timeout < 10000){
			
			delay(10);
			
			max_timeout += 10;
		}
		
		delay(1500);
		
		//--------------------------------------------------------------------------------------------------------------------------------------
		//-------------------------------------------------------------- INIZIO PARSING ARRIVATA --------------------------------------------------------------------
		//--------------------------------------------------------------------------------------------------------------------------------------
		
		if(myPort.available() > 0){										//vuol dire che è arrivato il messaggio
			
			stringaParametri = myPort.readString();
		}
		
		Utils.logMessages("INFO", "stringaParametri: "+stringaParametri);
		
		if(stringaParametri != null){									//se è arrivato un messaggio il CPU Box risponde alle richieste
			
			stringaParametri = stringaParametri.replaceAll("\\s","");
			
			parametriLetti.popolaParametriEeprom(stringaParametri);
			
			Utils.inviaComandoNoSound(this, "[VERSFRMW]");			//richiedo la versione del firmware
			
			delay(500);												//faccio un piccolo ritardino
			
		
		}//end if nuovo comando - se stringaParametri non è null
		
		if(myPort.available() > 0){									//controllo se è arrivata veramente la versione firmware
		
			firmwareVersionDetected = myPort.readString();
			
		}
		
		Utils.inviaComandoNoSound(this, "[VERSNPCB ?]");			//richiedo la versione della PCB
		
		delay(500);
							
		if(myPort.available() > 0){									//controllo se è arrivata veramente la versione PCB
		
			pcbVersionDetected = myPort.readString();
		}
		
		//--------------------------------------------------------------------------------------------------------------------------------------
		//-------------------------------------------------------------- FINE PARSING ARRIVATA --------------------------------------------------------------------
		//--------------------------------------------------------------------------------------------------------------------------------------

		//--------------------------------------------------------------------------------------------------------------------------------------
		//-------------------------------------------------------------- FINE RECUPERO PARAMETRI ---------------------------------------------
		//--------------------------------------------------------------------------------------------------------------------------------------
		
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
		
		programPath = programPath.substring(1);															//tolgo il primo slash in più che compare
		
		//--------- inizio controllo versione myFastronik - compatibilità con nuovo firmware v3.00
		
		String fw = firmwareVersionDetected.replace(".", "");
		
		fw = fw.replaceAll("[^a-zA-Z0-9]", "");				//rimuove tutti i caratteri non alfanumerici
		
		if(fw.equalsIgnoreCase("NA") || Integer.parseInt(fw) < 300){							//se il firmware connesso è più vecchio del 3.00
			
			JOptionPane.showMessageDialog(null,"Versione del firmware obsoleta; utilizza una versione precedente dell'applicativo 'myFastronik'", "INFO", JOptionPane.INFORMATION_MESSAGE);
			
			String params = programPath;												//stringa di parametri da passare al programma esterno
						
			if(System.getProperty("sun.arch.data.model").equalsIgnoreCase("64")){

				params += Utils.pathMyFastronikV2_64Bit;		//aperto quindi sotto 64 bit	
				
			}else{
							
				params += Utils.pathMyFastronikV2_32Bit;		//aperto quindi sotto 32 bit
			}
			
			try{
				
				Desktop desktop = Desktop.getDesktop();
				File file = new File(params);				
				desktop.open(file);
				
			}catch (Exception e){
				
				Utils.logException(e, "ERRORE LANCIO VECCHIA VERSIONE DELL'APPLICATIVO MYFASTRONIK");
				
			}//end try catch generale

			exit();
			
		}//end if firmware obsoleto
		
		//--------- fine controllo versione myFastronik - compatibilità con nuovo firmware v3.00
		
		myPort.clear();									//svuoto prima di passare la seriale
	}
	
	public void gestisciFoundDevice(String serialCom){
		
		try{
			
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
			
			String userHome = System.getProperty("user.home");
			
			userHome = userHome + "\\myFastronik\\";
			
			File firmwarePath = new File(userHome);
	
			command = programPath + "/FastronikUpdater/bin/" + "avrdude -C" + programPath + "/FastronikUpdater/etc/" + "avrdude.conf -patmega2560 -cwiring -P " + serialCom + " "  + "-b115200 -D " + "-Uflash:w:" + firmwarePath + "/CPUBoxFastronik.hex:i";
			
			commandPutty = programPath + "/Putty/" + "putty.exe -serial " + serialCom + " -sercfg " + "115200"; //console seriale con putty
			
			Utils.logMessages("INFO", "programPath: " + programPath);
			
			Utils.logMessages("INFO", "command: " + command);
			
			Utils.logMessages("INFO", "commandPutty: " + commandPutty);
			
					
		}catch (Exception e){
			
			Utils.logException(e, "ERRORE NELLA COSTRUZIONE DEL COMANDO DI UPLOAD FIRMWARE E / O APERTURA CONSOLE");
		}
	}
	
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
		
		if(myFastronikIsAdmin){						//se l'applicativo è stato avviato da admin
		
			if(millis() - timestamp > 500){
				
				timestamp = millis();

				if(counterClickLivelliBloccoRPM_5 > 0){
					counterClickLivelliBloccoRPM_5--;
				}
				
				if(counterClickFrequenzaBaseRPM > 0){
					counterClickFrequenzaBaseRPM--;
				}
				
			}
		
			if(parametriProg.realTimeStatus){		//se è stata attivata l'opzione di continua
				
				Utils.determinaStatusCentralina(this);
				
				refreshingCanvas = true;
			}
			
			if(inHomePage && refreshingCanvas){	//home page
				
				clear();
					
				background(loadImage(Utils.urlHomePage));
				
				refreshingCanvas = false;
			}
			
			//---------- pagine LCD / GLCD
			
			if(inImpostazioniPage && refreshingCanvas){																																							//parametri della canvas sulle ImpostazioniCambio
				
				clear();
				
				background(loadImage(Utils.urlImpostazioniCambioPage));
				
				DisegnaParametri.parametriImpostazioniCambio(this);
					
				refreshingCanvas = false;
			}

			if(inRecoveryPage && refreshingCanvas){																																							//parametri della canvas sulle Recovery
				
				clear();
				
				background(loadImage(Utils.urlRecoveryPage));
				
				DisegnaParametri.parametriRecovery(this);
				
				refreshingCanvas = false;
			}
			
			//-----------------------------
			
			if(inStatusPage && refreshingCanvas){																																							//parametri della canvas sulla Status
				
				clear();
				
				background(loadImage(Utils.urlStatusPage));
				
				DisegnaParametri.parametriStatus(this);
				
				refreshingCanvas = false;
			}
			
			//-----------------------------
			
			if(inUpShiftPage && refreshingCanvas){																																				//parametri della canvas sulla UpShift
				
				clear();
				
				background(loadImage(Utils.urlUpShiftPage));
				
				DisegnaParametri.parametriUpShift(this);
	
				refreshingCanvas = false;
			}
			
			//-----------------------------
			
			if(inDownShiftPage && refreshingCanvas){																																				//parametri della canvas sulla DownShift
				
				clear();
				
				background(loadImage(Utils.urlDownShiftPage));
				
				DisegnaParametri.parametriDownShift(this);
				
				refreshingCanvas = false;
			}
			
			if(inUtilityPage && refreshingCanvas){																																				//parametri della canvas sulla Utility
				
				clear();
				
				background(loadImage(Utils.urlUtilityPage));
				
				DisegnaParametri.parametriUtility(this);
				
				refreshingCanvas = false;
			}
			
			if(inCANPage && refreshingCanvas){												//parametri della canvas sulla CAN Page
				
				clear();
				
				background(loadImage(Utils.urlCANPage));
				
				DisegnaParametri.parametriCAN(this);
				
				refreshingCanvas = false;
			}
			
			//---------- fine pagine LCD / GLCD
			
			/**************** barra di navigazione *****************/
			
			if(mouseX > 0 && mouseX < 75 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante home page (ad altezza barra di navigazione)
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlHomePage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiHome(this);
			}
			
			if(mouseX > 135 && mouseX < 272 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante impostazioni cambio
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlImpostazioniCambioPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiImpCambio(this);

			}
			
			if(mouseX > 350 && mouseX < 420 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante recovery
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlRecoveryPage));
				
				delay(200);
				
				mousePressed = false;
					
				Utils.abilitaPulsantiRecovery(this);
			}
			
			if(mouseX > 80 && mouseX < 130 && mouseY > 15 && mouseY < 45 && mousePressed){									//pulsante status
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlStatusPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiStatus(this);
			}
			
			if(mouseX > 275 && mouseX < 345 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante utility
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlUtilityPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiUtility(this);
			}
			
			//-----------------
			
			if(mouseX > 425 && mouseX < 500 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante upshift
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlUpShiftPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiUpShift(this);
			}
			
			/****************************************************************************/
			
			if(mouseX > 505 && mouseX < 590 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante downshift
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlDownShiftPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiDownShift(this);
			}
			
			//-----------------
			
			if(mouseX > 590 && mouseX < 655 && mouseY > 15 && mouseY < 45 && mousePressed){								//pulsante CAN
				
				refreshingCanvas = true;
				
				background(loadImage(Utils.urlCANPage));
				
				delay(200);
				
				mousePressed = false;
				
				Utils.abilitaPulsantiCAN(this);
			}
		}		//end if admin
	}			//end draw
	
	public static void main(String[] passedArgs) {
					
		String[] appletArgs = new String[] { "MyFastronik" };
		
		if (passedArgs != null) {
		
			PApplet.main(concat(appletArgs, passedArgs));
			
		} else {
		
			PApplet.main(appletArgs);
		}
	}
}
