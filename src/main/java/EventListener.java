/*
 * Turns G4P button, checkbox and slider events into changes on a control unit reached over a
 * serial port. Each handler matches the widget's tag, changes a field in applet.parametriLetti or
 * applet.parametriProg, and sends a bracketed text command through Utils.inviaComando or
 * Utils.inviaComandoNoSound. All methods are static and share state only through the applet
 * argument: myPort, foundDevice, offlineMode, the page flags and the two parameter objects. Most
 * device-changing handlers sit between Utils.checkStatusIsActive and Utils.activeStatus, and most
 * button handlers do nothing in offline mode. Several handlers send a command, wait, then call
 * aggiornaParametri to reload every value; the firmware path downloads and unzips a package,
 * matches its folders by version and launches an external flashing command.
 */
import g4p_controls.G4P;
import g4p_controls.GImageButton;

import javax.swing.JOptionPane;
import java.io.IOException;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import g4p_controls.GToggleControl;
import g4p_controls.GValueControl;
import g4p_controls.GEditableTextControl;

/**
 * Has no fields; there is one handler per page and widget kind, and each one tests the tag of the
 * widget that fired. Shared state lives only on the applet passed in.
 */
public class EventListener  {

	/**
	 * Handles the read and save buttons. Both need a found device outside offline mode. In offline
	 * mode an error dialog appears; with no device a yes/no prompt appears, and a reply of 0 calls
	 * applet.riconnetti(). Tags are compared ignoring case, so BTN-LEGGI also matches.
	 */
	public static void addButtonEventGlobali(MyFastronik applet, GImageButton btn) {
	
		if(btn.tag.equalsIgnoreCase("btn-leggi"))        //bottone che legge dati presenti nella EEPROM e li rappresenta a video
		{
			// This opens the bracket that Utils.activeStatus closes at the end of the branch. Both
			// calls run on every path through the branch, the reconnect prompt included.
			Utils.checkStatusIsActive(applet);
			if(applet.foundDevice  && !applet.offlineMode)
			{
				// The read runs only while changing is false. When it is true, the user is told a
				// read is not needed and nothing is sent.
				if(!applet.changing)
				{
					String stringaParametri = null;
					// Asks for the parameter dump. Unlike aggiornaParametri, this path waits a
					// fixed 500 ms instead of polling. A reply slower than that leaves
					// stringaParametri null.
					Utils.inviaComando(applet,"[INVPARAM]");
					applet.changing = false;
					applet.delay(500);
					// The port is read only when bytes are already waiting. If none are, null is
					// handed to popolaParametriEeprom.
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
					// The reply is the index of the option the user pressed. Only 0 starts a
					// reconnect; any other value leaves every flag as it was.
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
				// Sends the store command and clears changing, so a later press of the read button
				// will again fetch values from the device.
				Utils.inviaComando(applet,"[SAVEPRMT]");
				applet.changing = false;
				// The modal dialog blocks, so the program preferences are written to applet.prefs
				// only after the user closes it.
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
	
	
	/**
	 * Dispatches the home page tiles through one if/else chain, so only the first tag that matches
	 * runs. Page tiles need only foundDevice. They set exactly one of the eight page flags, enable
	 * that page's buttons and call draw(). The other tiles save or restore a configuration file,
	 * take a port name typed by hand, load a file for offline use, or open a page.
	 */
	public static void addButtonEventHomePage(MyFastronik applet, GImageButton btn) {
		if(btn.tag.equalsIgnoreCase("btn-home-status"))  
		{
			// foundDevice alone gates navigation; offlineMode is not tested here. After the
			// offline loader sets foundDevice, every page opens.
			if(applet.foundDevice)
			{
				// All eight flags are written on each switch, so no earlier page stays marked as
				// active. A new page needs its flag in every such block, and also in apriConsole
				// and effettuaAggiornamentoFw.
				applet.inHomePage = false;
				applet.inStatusPage = true;
				applet.inUtilityPage = false;
				applet.inUpShiftPage = false;
				applet.inDownShiftPage = false;
				applet.inRecoveryPage = false;
				applet.inImpostazioniPage = false;
				applet.inCANPage = false;
				
				// Enables the status page controls, then calls draw() directly so the new page is
				// painted within this event.
				Utils.abilitaPulsantiStatus(applet);
				applet.draw();
			}
			else{
				// Same reconnect prompt as on the other tiles. Option 0 calls riconnetti() with no
				// argument, so no port name is given.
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
			// Same switch as the status tile, landing on the utility page with its buttons enabled
			// by Utils.abilitaPulsantiUtility.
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
			// Switches to the upshift page and enables its controls through
			// Utils.abilitaPulsantiUpShift.
			if(applet.foundDevice)
			{
				applet.inHomePage = false;
				applet.inStatusPage = false;
				applet.inUtilityPage = false;
				applet.inUpShiftPage = true;
				applet.inDownShiftPage = false;
				applet.inRecoveryPage = false;
				applet.inImpostazioniPage = false;
				applet.inUpShiftPage = true;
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
			// Switches to the gearbox settings page, whose handlers are in
			// addButtonEventImpostazioniCambio.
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
			// Switches to the recovery page, whose adjusters are handled by
			// addButtonEventRecovery.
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
			// Switches to the downshift page, whose adjusters are handled by
			// addButtonEventDownShift.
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
			// Saving a configuration needs a live device, because the values are first reloaded
			// from it through aggiornaParametri. In offline mode or with no device, the usual
			// error or reconnect prompt appears instead.
			Utils.checkStatusIsActive(applet);
			if(applet.foundDevice && !applet.offlineMode)
			{
				//aggiorno i parametri in base al valore dei campi usati nei pulsanti in caso siano stati cambiati
				aggiornaParametri(applet);

				// The file goes under a fixed subfolder of the home directory, with the .fastronik
				// extension added. With home /home/u and the name conf_track, the target is
				// /home/u/<that subfolder>/conf_track.fastronik. This method does not create the
				// folder.
				String path = System.getProperty("user.home");  //path È una variabile che dice il path della directory home dell'utente loggato nel sistema operativo
				// The field starts with conf_. Cancel returns null and an emptied field returns an
				// empty string; both skip the save. Typing an extension yields a double one, such
				// as conf_a.fastronik.fastronik.
				String fileName = JOptionPane.showInputDialog("Inserisci il nome della configurazione che si vuole salvare (senza estensione del file)","conf_");
				if(fileName!=null && !fileName.isEmpty())
				{
					System.out.println("salvataggio configurazione avvenuto su directory: " + path);
					applet.parametriLetti.salvaConfigurazione(applet,path + File.separator + "myFastronik" + File.separator+fileName+".fastronik");
					JOptionPane.showMessageDialog(null, "Salvataggio conf. OK su " + path + File.separator + "myFastronik" + File.separator+fileName+".fastronik", "INFO",JOptionPane.INFORMATION_MESSAGE);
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
			// Restores a configuration by sending the first line of a chosen file to the device.
			// It shows whatever reply comes back, then reloads every parameter. It needs a found
			// device and online mode.
			Utils.checkStatusIsActive(applet);

			if(applet.foundDevice  && !applet.offlineMode)
			{
				String fname;
				// Opens the G4P file chooser with the fastronik extension. A null result means the
				// user left the chooser, and then nothing else happens.
				fname = G4P.selectInput("Seleziona il file di configurazione", "fastronik", "Seleziona il file di configurazione");
	
				if(fname!=null)  //verifico che non sia uscito dalla selezione del file
				{
					//verifico che il file sia Fastronik Configuration File
					String lines[] = applet.loadStrings(fname);		
					String extension = "";
					// The extension is everything after the last dot: C:/cfg/track.v2.fastronik
					// gives fastronik. A name with no dot keeps the empty extension and fails the
					// check below.
					int i = fname.lastIndexOf('.');
					if (i >= 0) {
					    extension = fname.substring(i+1);
					}
					// A file passes only if its extension matches ignoring case, it has at least
					// one line, and the first line contains '#'. A null result from loadStrings
					// fails too. Only that first line is ever used, so any other lines are
					// ignored.
					if ((extension .equalsIgnoreCase("fastronik")) && (lines!=null) && (lines.length>0) && (lines[0]!=null) && (lines[0].contains("#")))
					{ //ha passato tutti i controlli e si suppone che il file sia effettivamente un file di configurazione Fastronik
						String inBuffer;
						// The first line goes out with an '@' prefix. Any reply that follows is
						// collected and shown below.
						Utils.inviaComando(applet,"@"+lines[0]);
						// The dialog is modal, so the 1500 ms pause starts only after the user
						// closes it. Part of the reply may already be buffered by then.
						JOptionPane.showMessageDialog(null, "Comando di ripristino configurazione inviato", "AVVISO",JOptionPane.INFORMATION_MESSAGE);
						
						applet.delay(1500);
						// Polls every 10 ms until a byte arrives or 10000 ms of pauses have built
						// up, at most 1000 rounds. On timeout nothing is shown, but the GUI values
						// are still reloaded afterwards.
						int max_timeout = 0;
						while(applet.myPort.available()==0 && max_timeout < 10000){
							applet.delay(10);
							max_timeout += 10;
						}
						//ora sto leggendo tutti i parametri dalla seriale e li faccio vedere in un JOptionPane per far vedere cosa reale ha scritto
						if(applet.myPort.available()>0){
							// Takes what is buffered at this moment and echoes it raw to standard
							// output before it is reformatted.
							inBuffer = applet.myPort.readString();	//leggo i dati dalla seriale
							System.out.println(inBuffer);
							// Every CR or LF becomes two spaces, so the dialog breaks lines only
							// where the loop below adds them.
							inBuffer = inBuffer.replaceAll("(\\r|\\n)", "  ");  //sostituisco i caratteri di fine riga con spazi
							// Splits on ';'. For example, "a;b;c" becomes the three parts a, b and
							// c, with the separators dropped.
							String parts[] = inBuffer.split(";");		//splitto a seconda del carattere ';'
							
							//faccio un po' di formattazione cosi' nel messaggio di output i parametri sono piu' in ordine
							String inBuffer_out = "";
							// Joins the parts again and adds a line break after part 0 and after
							// every sixth part after it. With 14 parts, breaks follow parts 0, 6
							// and 12. That gives one single-part first line, then rows of six,
							// then part 13 alone.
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
			// Lets the user name a serial port by hand and reconnect to it, no matter the current
			// device or offline state.
			Utils.checkStatusIsActive(applet);

			// The field starts with COM. Cancel returns null and skips the reconnect. Any other
			// text, even an empty string, goes to riconnetti(seriale).
			String seriale = JOptionPane.showInputDialog("Inserisci manualmente la porta seriale","COM");
			if(seriale!=null) 
			applet.riconnetti(seriale);
			Utils.activeStatus(applet);
			
		}
		
		//caricamento di un file locale simulando una connessione a seriale in modo da far usare dei dati offline per simulare una qualsiasi situazione
		else if(btn.tag.equalsIgnoreCase("btnHomeOffline"))  
		{
			// Loads a configuration file and treats its first line as if it were the device's
			// parameter dump, then puts the program into offline mode. It works whether or not a
			// device is connected.
			Utils.checkStatusIsActive(applet);
			String fname;
			// Same chooser and extension filter as the restore tile; null means the user
			// cancelled.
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
				// Checked exactly as in the restore branch before any state changes. An invalid
				// file leaves the port and both flags untouched.
				if ((extension .equalsIgnoreCase("fastronik")) && (lines!=null) && (lines.length>0) && (lines[0]!=null) && (lines[0].contains("#")))
				{ //ha passato tutti i controlli e si suppone che il file sia effettivamente un file di configurazione Fastronik
					
					//popolare i parametri con i parametri nel file appena caricato
					
					applet.parametriLetti.popolaParametriEeprom(lines[0]);
				    // The dialog comes after the values are loaded and before the port is closed,
				    // so the port stays open while the user reads it.
				    JOptionPane.showMessageDialog(null, "Modalita' offline del programma, per sicurezza i pulsanti non avranno effetto su parametri", "AVVISO",JOptionPane.INFORMATION_MESSAGE);
	
				    
					// Clears, stops and drops any open port before the flags change. When no port
					// is open, this step is skipped.
					if(applet.myPort!=null)
					{
						applet.myPort.clear();
						applet.myPort.stop();
						applet.myPort = null;
					}
					// foundDevice is set to true even though no device answered, and that lets the
					// page tiles open. offlineMode then blocks the button handlers that test it.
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

			// Opens the CAN page. addButtonEventCAN has an empty body, so only its checkboxes act.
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

	/**
	 * Handles the gearbox settings page. Unlike the home chain, every tag test here is a separate
	 * if, but the tags differ, so at most one runs per call. Each adjuster moves one
	 * parametriLetti field by a CommandValueMapping step within a bound and sends the new value.
	 * The capture buttons ask the device to sample a reading and then reload all parameters. The
	 * automatic button derives five block levels at once.
	 */
	public static void addButtonEventImpostazioniCambio(MyFastronik applet, GImageButton button) {
		

		// Computes a target RPM for each of the five gear changes, 1→2 through 5→6. It then moves
		// each stored block level one step at a time until the engine RPM derived from it reaches
		// that target, sending every value on the way.
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaCalcolaRPM") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			int sogliaValoreAlternatoBlocco12;
			int sogliaValoreAlternatoBlocco23;
			int sogliaValoreAlternatoBlocco34;
			int sogliaValoreAlternatoBlocco45;
			int sogliaValoreAlternatoBlocco56;
			// calcoloRpmDaRatio, flipped by its checkbox, picks the inputs. With it set, the
			// per-gear user ratios are used; with it clear, the primary and secondary counts of
			// each gear. Both forms also take rpmBase.
			if (applet.parametriProg.calcoloRpmDaRatio) {
				sogliaValoreAlternatoBlocco12 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.ratioUserMarcia1,
						applet.parametriLetti.ratioUserMarcia2,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco23 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.ratioUserMarcia2,
						applet.parametriLetti.ratioUserMarcia3,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco34 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.ratioUserMarcia3,
						applet.parametriLetti.ratioUserMarcia4,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco45 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.ratioUserMarcia4,
						applet.parametriLetti.ratioUserMarcia5,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco56 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.ratioUserMarcia5,
						applet.parametriLetti.ratioUserMarcia6,
						applet.parametriLetti.rpmBase);
				} else {
				sogliaValoreAlternatoBlocco12 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.primarioMarcia1,
						applet.parametriLetti.secondarioMarcia1,
						applet.parametriLetti.primarioMarcia2,
						applet.parametriLetti.secondarioMarcia2,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco23 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.primarioMarcia2,
						applet.parametriLetti.secondarioMarcia2,
						applet.parametriLetti.primarioMarcia3,
						applet.parametriLetti.secondarioMarcia3,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco34 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.primarioMarcia3,
						applet.parametriLetti.secondarioMarcia3,
						applet.parametriLetti.primarioMarcia4,
						applet.parametriLetti.secondarioMarcia4,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco45 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.primarioMarcia4,
						applet.parametriLetti.secondarioMarcia4,
						applet.parametriLetti.primarioMarcia5,
						applet.parametriLetti.secondarioMarcia5,
						applet.parametriLetti.rpmBase);
				sogliaValoreAlternatoBlocco56 = Utils.calcolaRpmDiBloccoUtility(
						applet.parametriLetti.primarioMarcia5,
						applet.parametriLetti.secondarioMarcia5,
						applet.parametriLetti.primarioMarcia6,
						applet.parametriLetti.secondarioMarcia6,
						applet.parametriLetti.rpmBase);
			}

			// The multiplier passed to calcolaRpmMotore along with divisoreRPM: 2 when rpmX2 is
			// set, otherwise 1. The starting 0 is always overwritten.
			int moltiplicatoreDivisoreRPM = 0;
			if (applet.parametriLetti.rpmX2 == true) {
				moltiplicatoreDivisoreRPM = 2;
			} else {
				moltiplicatoreDivisoreRPM = 1;
			}
			// step each gear's block level up or down until the engine RPM reaches the computed threshold
			if (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_0, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco12) {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_0, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco12) {
					// livelliBloccoRPM_0 belongs to the 1→2 change and is sent as SOBLRPM2.
					// Indices _1 to _4 follow the same offset, ending with _4 sent as SOBLRPM6.
					// These loops apply no 0 or maxRPM bound, unlike the manual buttons.
					applet.parametriLetti.livelliBloccoRPM_0 += CommandValueMapping.cmd1DValue;
					// Each step sends the new level through inviaComandoNoSound, as the other
					// multi-step loops do. The 10 ms pause spaces the commands out, so a long walk
					// blocks the event for a while.
					Utils.inviaComandoNoSound(applet, "[SOBLRPM2 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_0) + "]");
					applet.delay(10);
				}
			} else {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_0, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) > sogliaValoreAlternatoBlocco12) {
					applet.parametriLetti.livelliBloccoRPM_0 -= CommandValueMapping.cmd1DValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM2 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_0) + "]");
					applet.delay(10);
				}
			}

			// Same walk for the 2→3 change, using livelliBloccoRPM_1, step cmd1EValue and the
			// SOBLRPM3 command.
			if (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_1, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco23) {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_1, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco23) {
					applet.parametriLetti.livelliBloccoRPM_1 += CommandValueMapping.cmd1EValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM3 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_1) + "]");
					applet.delay(10);
				}
			} else {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_1, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) > sogliaValoreAlternatoBlocco23) {
					applet.parametriLetti.livelliBloccoRPM_1 -= CommandValueMapping.cmd1EValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM3 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_1) + "]");
					applet.delay(10);
				}
			}

			// Same walk for the 3→4 change, using livelliBloccoRPM_2, step cmd1FValue and the
			// SOBLRPM4 command.
			if (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_2, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco34) {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_2, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco34) {
					applet.parametriLetti.livelliBloccoRPM_2 += CommandValueMapping.cmd1FValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM4 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_2) + "]");
					applet.delay(10);
				}
			} else {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_2, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) > sogliaValoreAlternatoBlocco34) {
					applet.parametriLetti.livelliBloccoRPM_2 -= CommandValueMapping.cmd1FValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM4 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_2) + "]");
					applet.delay(10);
				}
			}

			// Same walk for the 4→5 change, using livelliBloccoRPM_3, step cmd1GValue and the
			// SOBLRPM5 command.
			if (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_3, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco45) {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_3, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco45) {
					applet.parametriLetti.livelliBloccoRPM_3 += CommandValueMapping.cmd1GValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM5 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_3) + "]");
					applet.delay(10);
				}
			} else {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_3, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) > sogliaValoreAlternatoBlocco45) {
					applet.parametriLetti.livelliBloccoRPM_3 -= CommandValueMapping.cmd1GValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM5 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_3) + "]");
					applet.delay(10);
				}
			}

			// Same walk for the 5→6 change, using livelliBloccoRPM_4, step cmd1HValue and the
			// SOBLRPM6 command. The recovery level _5 is not touched by this button.
			if (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_4, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco56) {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_4, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) < sogliaValoreAlternatoBlocco56) {
					applet.parametriLetti.livelliBloccoRPM_4 += CommandValueMapping.cmd1HValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM6 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_4) + "]");
					applet.delay(10);
				}
			} else {
				while (Utils.calcolaRpmMotore(applet.parametriLetti.livelliBloccoRPM_4, applet.parametriLetti.divisoreRPM, moltiplicatoreDivisoreRPM) > sogliaValoreAlternatoBlocco56) {
					applet.parametriLetti.livelliBloccoRPM_4 -= CommandValueMapping.cmd1HValue;
					Utils.inviaComandoNoSound(applet, "[SOBLRPM6 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_4) + "]");
					applet.delay(10);
				}
			}

			Utils.activeStatus(applet);
		}

		// numeroDenti rises by cmd2PValue while below maxDentiRuotaFonica. As in every adjuster
		// here, the bound is tested before the step, so a value just under the cap can end up to
		// one step above it.
		if (button.tag.equalsIgnoreCase("btnImpCambioNumeroDentiPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.numeroDenti < CommandValueMapping.maxDentiRuotaFonica) {
				applet.parametriLetti.numeroDenti += CommandValueMapping.cmd2PValue;
				Utils.inviaComando(applet, "[DENRUOFO " + String.valueOf(applet.parametriLetti.numeroDenti) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Lowered only while above 0. The step comes after that test, so a value that is not a
		// multiple of cmd2PValue can end below 0.
		if (button.tag.equalsIgnoreCase("btnImpCambioNumeroDentiMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.numeroDenti > 0) {
				applet.parametriLetti.numeroDenti -= CommandValueMapping.cmd2PValue;
				Utils.inviaComando(applet, "[DENRUOFO " + String.valueOf(applet.parametriLetti.numeroDenti) + "]");
			}
			Utils.activeStatus(applet);
		}

		// The NumCilindri buttons adjust divisoreRPM, the divisor argument of calcolaRpmMotore. It
		// moves by exactly 1 within 1 to Utils.maxNumeroCilindri, so it can never reach 0.
		if (button.tag.equalsIgnoreCase("btnImpCambioNumCilindriPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.divisoreRPM < Utils.maxNumeroCilindri) {
				applet.parametriLetti.divisoreRPM += 1;
				Utils.inviaComando(applet, "[DIVISRPM " + applet.parametriLetti.divisoreRPM + "]");
			}
			Utils.activeStatus(applet);
		}
		// At 1 the minus button sends nothing, which keeps the divisor from reaching 0.
		if (button.tag.equalsIgnoreCase("btnImpCambioNumCilindriMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.divisoreRPM > 1) {
				applet.parametriLetti.divisoreRPM -= 1;
				Utils.inviaComando(applet, "[DIVISRPM " + applet.parametriLetti.divisoreRPM + "]");
			}
			Utils.activeStatus(applet);
		}

		// frequenzaBaseRPM speeds up with repeated presses. Each press before the fast mode
		// applies one cmd2QValue step through inviaComando. Later presses apply a burst of ten
		// steps through inviaComandoNoSound.
		if (button.tag.equalsIgnoreCase("btnImpCambioRpmBasePiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			// The counter is shared by the plus and minus buttons, so presses in either direction
			// count toward the fast mode. No method of this class lowers it.
			applet.counterClickFrequenzaBaseRPM++;
			// after more than 10 clicks each click applies ten steps
			if (applet.counterClickFrequenzaBaseRPM > 10) {
				// The bound is tested inside the loop, so a burst near maxRPM stops adding once
				// the limit is hit. It still waits 20 ms on each of the ten rounds, about 200 ms
				// in all.
				for (int i = 0; i < 10; i++) {
					if (applet.parametriLetti.frequenzaBaseRPM < CommandValueMapping.maxRPM) {
						applet.parametriLetti.frequenzaBaseRPM += CommandValueMapping.cmd2QValue;
						Utils.inviaComandoNoSound(applet, "[FREBARPM " + String.valueOf(applet.parametriLetti.frequenzaBaseRPM) + "]");
					}
					applet.delay(20);
				}
			} else {
				if (applet.parametriLetti.frequenzaBaseRPM < CommandValueMapping.maxRPM) {
					applet.parametriLetti.frequenzaBaseRPM += CommandValueMapping.cmd2QValue;
					Utils.inviaComando(applet, "[FREBARPM " + String.valueOf(applet.parametriLetti.frequenzaBaseRPM) + "]");
				}
			}
			Utils.activeStatus(applet);
		}
		// Mirror of the plus button, stepping down while frequenzaBaseRPM is above 0. Because the
		// counter is shared, reversing after ten presses already gives ten-step bursts.
		if (button.tag.equalsIgnoreCase("btnImpCambioRpmBaseMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			applet.counterClickFrequenzaBaseRPM++;
			if (applet.counterClickFrequenzaBaseRPM > 10) {
				for (int i = 0; i < 10; i++) {
					if (applet.parametriLetti.frequenzaBaseRPM > 0) {
						applet.parametriLetti.frequenzaBaseRPM -= CommandValueMapping.cmd2QValue;
						Utils.inviaComandoNoSound(applet, "[FREBARPM " + String.valueOf(applet.parametriLetti.frequenzaBaseRPM) + "]");
					}
					applet.delay(20);
				}
			} else {
				if (applet.parametriLetti.frequenzaBaseRPM > 0) {
					applet.parametriLetti.frequenzaBaseRPM -= CommandValueMapping.cmd2QValue;
					Utils.inviaComando(applet, "[FREBARPM " + String.valueOf(applet.parametriLetti.frequenzaBaseRPM) + "]");
				}
			}
			Utils.activeStatus(applet);
		}

		// Each of the six user gear ratios has its own step, cmdExtra1Value to cmdExtra6Value,
		// under one shared cap, maxRatioUser. Consecutive pairs are the inputs the automatic
		// block-level button uses when calcoloRpmDaRatio is set.
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia1Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia1 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia1 += CommandValueMapping.cmdExtra1Value;
				Utils.inviaComando(applet, "[RATUMAR1 " + String.valueOf(applet.parametriLetti.ratioUserMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 1 ratio goes down by cmdExtra1Value while above 0 and is resent as RATUMAR1.
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia1Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia1 > 0) {
				applet.parametriLetti.ratioUserMarcia1 -= CommandValueMapping.cmdExtra1Value;
				Utils.inviaComando(applet, "[RATUMAR1 " + String.valueOf(applet.parametriLetti.ratioUserMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 2 ratio, step cmdExtra2Value, command RATUMAR2. It enters both the 1→2 and the 2→3
		// targets.
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia2Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia2 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia2 += CommandValueMapping.cmdExtra2Value;
				Utils.inviaComando(applet, "[RATUMAR2 " + String.valueOf(applet.parametriLetti.ratioUserMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia2Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia2 > 0) {
				applet.parametriLetti.ratioUserMarcia2 -= CommandValueMapping.cmdExtra2Value;
				Utils.inviaComando(applet, "[RATUMAR2 " + String.valueOf(applet.parametriLetti.ratioUserMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 3 ratio, step cmdExtra3Value, command RATUMAR3. It enters the 2→3 and 3→4 targets.
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia3Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia3 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia3 += CommandValueMapping.cmdExtra3Value;
				Utils.inviaComando(applet, "[RATUMAR3 " + String.valueOf(applet.parametriLetti.ratioUserMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia3Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia3 > 0) {
				applet.parametriLetti.ratioUserMarcia3 -= CommandValueMapping.cmdExtra3Value;
				Utils.inviaComando(applet, "[RATUMAR3 " + String.valueOf(applet.parametriLetti.ratioUserMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 4 ratio, step cmdExtra4Value, command RATUMAR4. It enters the 3→4 and 4→5 targets.
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia4Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia4 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia4 += CommandValueMapping.cmdExtra4Value;
				Utils.inviaComando(applet, "[RATUMAR4 " + String.valueOf(applet.parametriLetti.ratioUserMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia4Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia4 > 0) {
				applet.parametriLetti.ratioUserMarcia4 -= CommandValueMapping.cmdExtra4Value;
				Utils.inviaComando(applet, "[RATUMAR4 " + String.valueOf(applet.parametriLetti.ratioUserMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 5 ratio, step cmdExtra5Value, command RATUMAR5. It enters the 4→5 and 5→6 targets.
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia5Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia5 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia5 += CommandValueMapping.cmdExtra5Value;
				Utils.inviaComando(applet, "[RATUMAR5 " + String.valueOf(applet.parametriLetti.ratioUserMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia5Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia5 > 0) {
				applet.parametriLetti.ratioUserMarcia5 -= CommandValueMapping.cmdExtra5Value;
				Utils.inviaComando(applet, "[RATUMAR5 " + String.valueOf(applet.parametriLetti.ratioUserMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 6 ratio, step cmdExtra6Value, command RATUMAR6. It enters only the 5→6 target.
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia6Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia6 < CommandValueMapping.maxRatioUser) {
				applet.parametriLetti.ratioUserMarcia6 += CommandValueMapping.cmdExtra6Value;
				Utils.inviaComando(applet, "[RATUMAR6 " + String.valueOf(applet.parametriLetti.ratioUserMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRatioUserMarcia6Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.ratioUserMarcia6 > 0) {
				applet.parametriLetti.ratioUserMarcia6 -= CommandValueMapping.cmdExtra6Value;
				Utils.inviaComando(applet, "[RATUMAR6 " + String.valueOf(applet.parametriLetti.ratioUserMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}

		// Primary counts per gear move by exactly 1 within 0 to 100, sent as RAPPRIM1 to RAPPRIM6.
		// They feed the five-argument calcolaRpmDiBloccoUtility when calcoloRpmDaRatio is clear.
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia1Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia1 < 100) {
				applet.parametriLetti.primarioMarcia1 += 1;
				Utils.inviaComando(applet, "[RAPPRIM1 " + String.valueOf(applet.parametriLetti.primarioMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		// With a step of 1 and the test before it, the value stays within 0 to 100 as long as it
		// started inside that range.
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia1Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia1 > 0) {
				applet.parametriLetti.primarioMarcia1 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM1 " + String.valueOf(applet.parametriLetti.primarioMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia2Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia2 < 100) {
				applet.parametriLetti.primarioMarcia2 += 1;
				Utils.inviaComando(applet, "[RAPPRIM2 " + String.valueOf(applet.parametriLetti.primarioMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia2Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia2 > 0) {
				applet.parametriLetti.primarioMarcia2 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM2 " + String.valueOf(applet.parametriLetti.primarioMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia3Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia3 < 100) {
				applet.parametriLetti.primarioMarcia3 += 1;
				Utils.inviaComando(applet, "[RAPPRIM3 " + String.valueOf(applet.parametriLetti.primarioMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia3Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia3 > 0) {
				applet.parametriLetti.primarioMarcia3 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM3 " + String.valueOf(applet.parametriLetti.primarioMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia4Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia4 < 100) {
				applet.parametriLetti.primarioMarcia4 += 1;
				Utils.inviaComando(applet, "[RAPPRIM4 " + String.valueOf(applet.parametriLetti.primarioMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia4Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia4 > 0) {
				applet.parametriLetti.primarioMarcia4 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM4 " + String.valueOf(applet.parametriLetti.primarioMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia5Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia5 < 100) {
				applet.parametriLetti.primarioMarcia5 += 1;
				Utils.inviaComando(applet, "[RAPPRIM5 " + String.valueOf(applet.parametriLetti.primarioMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia5Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia5 > 0) {
				applet.parametriLetti.primarioMarcia5 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM5 " + String.valueOf(applet.parametriLetti.primarioMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 6 primary count. It enters only the 5→6 target, paired with secondarioMarcia6.
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia6Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia6 < 100) {
				applet.parametriLetti.primarioMarcia6 += 1;
				Utils.inviaComando(applet, "[RAPPRIM6 " + String.valueOf(applet.parametriLetti.primarioMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioPrimarioMarcia6Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.primarioMarcia6 > 0) {
				applet.parametriLetti.primarioMarcia6 -= 1;
				Utils.inviaComando(applet, "[RAPPRIM6 " + String.valueOf(applet.parametriLetti.primarioMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}

		// Secondary counts per gear follow the same 0 to 100 rule with step 1, sent as RAPSECM1 to
		// RAPSECM6. Each pairs with the primary count of the same gear.
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia1Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia1 < 100) {
				applet.parametriLetti.secondarioMarcia1 += 1;
				Utils.inviaComando(applet, "[RAPSECM1 " + String.valueOf(applet.parametriLetti.secondarioMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia1Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia1 > 0) {
				applet.parametriLetti.secondarioMarcia1 -= 1;
				Utils.inviaComando(applet, "[RAPSECM1 " + String.valueOf(applet.parametriLetti.secondarioMarcia1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia2Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia2 < 100) {
				applet.parametriLetti.secondarioMarcia2 += 1;
				Utils.inviaComando(applet, "[RAPSECM2 " + String.valueOf(applet.parametriLetti.secondarioMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia2Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia2 > 0) {
				applet.parametriLetti.secondarioMarcia2 -= 1;
				Utils.inviaComando(applet, "[RAPSECM2 " + String.valueOf(applet.parametriLetti.secondarioMarcia2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia3Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia3 < 100) {
				applet.parametriLetti.secondarioMarcia3 += 1;
				Utils.inviaComando(applet, "[RAPSECM3 " + String.valueOf(applet.parametriLetti.secondarioMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia3Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia3 > 0) {
				applet.parametriLetti.secondarioMarcia3 -= 1;
				Utils.inviaComando(applet, "[RAPSECM3 " + String.valueOf(applet.parametriLetti.secondarioMarcia3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia4Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia4 < 100) {
				applet.parametriLetti.secondarioMarcia4 += 1;
				Utils.inviaComando(applet, "[RAPSECM4 " + String.valueOf(applet.parametriLetti.secondarioMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia4Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia4 > 0) {
				applet.parametriLetti.secondarioMarcia4 -= 1;
				Utils.inviaComando(applet, "[RAPSECM4 " + String.valueOf(applet.parametriLetti.secondarioMarcia4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia5Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia5 < 100) {
				applet.parametriLetti.secondarioMarcia5 += 1;
				Utils.inviaComando(applet, "[RAPSECM5 " + String.valueOf(applet.parametriLetti.secondarioMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia5Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia5 > 0) {
				applet.parametriLetti.secondarioMarcia5 -= 1;
				Utils.inviaComando(applet, "[RAPSECM5 " + String.valueOf(applet.parametriLetti.secondarioMarcia5) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 6 secondary count, the last input of the 5→6 target in count mode.
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia6Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia6 < 100) {
				applet.parametriLetti.secondarioMarcia6 += 1;
				Utils.inviaComando(applet, "[RAPSECM6 " + String.valueOf(applet.parametriLetti.secondarioMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSecondarioMarcia6Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.secondarioMarcia6 > 0) {
				applet.parametriLetti.secondarioMarcia6 -= 1;
				Utils.inviaComando(applet, "[RAPSECM6 " + String.valueOf(applet.parametriLetti.secondarioMarcia6) + "]");
			}
			Utils.activeStatus(applet);
		}

		
		// The recovery block level speeds up like the base frequency. It has its own counter,
		// counterClickLivelliBloccoRPM_5, step cmd1IValue and the SOBLRPMR command, shared by its
		// plus and minus buttons.
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarciaRecoveryPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			applet.counterClickLivelliBloccoRPM_5++;
			if (applet.counterClickLivelliBloccoRPM_5 > 10) {
				for (int i = 0; i < 10; i++) {
					if (applet.parametriLetti.livelliBloccoRPM_5 < CommandValueMapping.maxRPM) {
						applet.parametriLetti.livelliBloccoRPM_5 += CommandValueMapping.cmd1IValue;
						Utils.inviaComandoNoSound(applet, "[SOBLRPMR " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_5) + "]");
					}
					applet.delay(20);
				}
			} else {
				if (applet.parametriLetti.livelliBloccoRPM_5 < CommandValueMapping.maxRPM) {
					applet.parametriLetti.livelliBloccoRPM_5 += CommandValueMapping.cmd1IValue;
					Utils.inviaComando(applet, "[SOBLRPMR " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_5) + "]");
				}
			}
			Utils.activeStatus(applet);
		}
		// The downward burst tests each step against 0, so once the value reaches 0 or less the
		// remaining rounds only wait.
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarciaRecoveryMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			applet.counterClickLivelliBloccoRPM_5++;
			if (applet.counterClickLivelliBloccoRPM_5 > 10) {
				for (int i = 0; i < 10; i++) {
					if (applet.parametriLetti.livelliBloccoRPM_5 > 0) {
						applet.parametriLetti.livelliBloccoRPM_5 -= CommandValueMapping.cmd1IValue;
						Utils.inviaComandoNoSound(applet, "[SOBLRPMR " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_5) + "]");
					}
					applet.delay(20);
				}
			} else {
				if (applet.parametriLetti.livelliBloccoRPM_5 > 0) {
					applet.parametriLetti.livelliBloccoRPM_5 -= CommandValueMapping.cmd1IValue;
					Utils.inviaComando(applet, "[SOBLRPMR " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_5) + "]");
				}
			}
			Utils.activeStatus(applet);
		}

		// Manual adjustment of the same level the automatic button sets for the 1→2 change, with
		// the same SOBLRPM2 command. Here it moves one step per press and is bounded by 0 and
		// maxRPM.
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia2Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_0 < CommandValueMapping.maxRPM) {
				applet.parametriLetti.livelliBloccoRPM_0 += CommandValueMapping.cmd1DValue;
				Utils.inviaComando(applet, "[SOBLRPM2 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_0) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia2Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_0 > 0) {
				applet.parametriLetti.livelliBloccoRPM_0 -= CommandValueMapping.cmd1DValue;
				Utils.inviaComando(applet, "[SOBLRPM2 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_0) + "]");
			}
			Utils.activeStatus(applet);
		}

		// Manual level for the 2→3 change, step cmd1EValue, command SOBLRPM3.
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia3Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_1 < CommandValueMapping.maxRPM) {
				applet.parametriLetti.livelliBloccoRPM_1 += CommandValueMapping.cmd1EValue;
				Utils.inviaComando(applet, "[SOBLRPM3 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia3Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_1 > 0) {
				applet.parametriLetti.livelliBloccoRPM_1 -= CommandValueMapping.cmd1EValue;
				Utils.inviaComando(applet, "[SOBLRPM3 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_1) + "]");
			}
			Utils.activeStatus(applet);
		}

		// Manual level for the 3→4 change, step cmd1FValue, command SOBLRPM4.
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia4Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_2 < CommandValueMapping.maxRPM) {
				applet.parametriLetti.livelliBloccoRPM_2 += CommandValueMapping.cmd1FValue;
				Utils.inviaComando(applet, "[SOBLRPM4 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia4Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_2 > 0) {
				applet.parametriLetti.livelliBloccoRPM_2 -= CommandValueMapping.cmd1FValue;
				Utils.inviaComando(applet, "[SOBLRPM4 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_2) + "]");
			}
			Utils.activeStatus(applet);
		}

		// Manual level for the 4→5 change, step cmd1GValue, command SOBLRPM5.
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia5Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_3 < CommandValueMapping.maxRPM) {
				applet.parametriLetti.livelliBloccoRPM_3 += CommandValueMapping.cmd1GValue;
				Utils.inviaComando(applet, "[SOBLRPM5 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia5Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_3 > 0) {
				applet.parametriLetti.livelliBloccoRPM_3 -= CommandValueMapping.cmd1GValue;
				Utils.inviaComando(applet, "[SOBLRPM5 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_3) + "]");
			}
			Utils.activeStatus(applet);
		}

		// Manual level for the 5→6 change, step cmd1HValue, command SOBLRPM6.
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia6Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_4 < CommandValueMapping.maxRPM) {
				applet.parametriLetti.livelliBloccoRPM_4 += CommandValueMapping.cmd1HValue;
				Utils.inviaComando(applet, "[SOBLRPM6 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaBloccoRpmMarcia6Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.livelliBloccoRPM_4 > 0) {
				applet.parametriLetti.livelliBloccoRPM_4 -= CommandValueMapping.cmd1HValue;
				Utils.inviaComando(applet, "[SOBLRPM6 " + String.valueOf(applet.parametriLetti.livelliBloccoRPM_4) + "]");
			}
			Utils.activeStatus(applet);
		}

		// rangeCambio moves by cmd1KValue, capped by maxVolt and floored at 0, and is sent as
		// TOLLEMAR.
		if (button.tag.equalsIgnoreCase("btnImpCambioRangeCambioPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.rangeCambio < CommandValueMapping.maxVolt) {
				applet.parametriLetti.rangeCambio += CommandValueMapping.cmd1KValue;
				Utils.inviaComando(applet, "[TOLLEMAR " + String.valueOf(applet.parametriLetti.rangeCambio) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioRangeCambioMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.rangeCambio > 0) {
				applet.parametriLetti.rangeCambio -= CommandValueMapping.cmd1KValue;
				Utils.inviaComando(applet, "[TOLLEMAR " + String.valueOf(applet.parametriLetti.rangeCambio) + "]");
			}
			Utils.activeStatus(applet);
		}

		// Capture buttons are refused while realTimeStatus is on, that is between the Start and
		// Stop presses on the status page. Otherwise the command goes out with 0, a fixed
		// one-second wait follows, the dialog is shown, and aggiornaParametri reloads every
		// parameter so the sampled value comes back from the device.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiR") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMARR 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia RETRO avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);

				aggiornaParametri(applet);

				// refreshingCanvas is set after the reload, the same way the checkbox handlers set
				// it after a change.
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		// Neutral capture, sent as SOGLMARN 0. It follows the same wait-then-reload order as the
		// reverse capture.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiN") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMARN 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia FOLLE avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);

				aggiornaParametri(applet);

				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		// Gear 1 capture, SOGLMAR1 0. While status streaming is running it is refused with the
		// STOP hint.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi1") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR1 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 1^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);

				aggiornaParametri(applet);

				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		// Gear 2 capture, SOGLMAR2 0. It reloads all values through aggiornaParametri, which can
		// itself wait up to about 11.5 s.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi2") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR2 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 2^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		// Gear 3 capture, SOGLMAR3 0, following the same sequence.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi3") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR3 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 3^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		// Gear 4 capture, SOGLMAR4 0, following the same sequence.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi4") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR4 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 4^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		// Gear 5 capture, SOGLMAR5 0, following the same sequence.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi5") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR5 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 5^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		// Gear 6 capture, SOGLMAR6 0, the last of the gear captures.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi6") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[SOGLMAR6 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 6^ avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione marcia!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}

		// The throttle sensor maximum and minimum are captured the same way, with MAXVATPS 0 and
		// MINVATPS 0. They are refused while realTimeStatus is on.
		if (button.tag.equalsIgnoreCase("btnImpCambioMaxTps") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[MAXVATPS 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura valore massimo del sensore TPS avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione TPS!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		// Minimum counterpart of the capture above; only the command word and the message differ.
		if (button.tag.equalsIgnoreCase("btnImpCambioMinTps") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[MINVATPS 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura valore minimo del sensore TPS avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione TPS!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		// The downshift TPS threshold moves by cmdExtra7Value within Utils.minValoreTps to
		// Utils.maxValoreTps, not 0 to 100. It is sent as SOGTPSDW.
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaTpsDownShiftPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.sogliaTpsDownShift < Utils.maxValoreTps) {
				applet.parametriLetti.sogliaTpsDownShift += CommandValueMapping.cmdExtra7Value;
				Utils.inviaComando(applet, "[SOGTPSDW " + String.valueOf(applet.parametriLetti.sogliaTpsDownShift) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaTpsDownShiftMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.sogliaTpsDownShift > Utils.minValoreTps) {
				applet.parametriLetti.sogliaTpsDownShift -= CommandValueMapping.cmdExtra7Value;
				Utils.inviaComando(applet, "[SOGTPSDW " + String.valueOf(applet.parametriLetti.sogliaTpsDownShift) + "]");
			}
			Utils.activeStatus(applet);
		}
		// The upshift TPS threshold uses its own step, cmdExtra8Value, inside the same Utils
		// bounds, and is sent as SOGTPSUP.
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaTpsUpShiftPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.sogliaTpsUpShift < Utils.maxValoreTps) {
				applet.parametriLetti.sogliaTpsUpShift += CommandValueMapping.cmdExtra8Value;
				Utils.inviaComando(applet, "[SOGTPSUP " + String.valueOf(applet.parametriLetti.sogliaTpsUpShift) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioSogliaTpsUpShiftMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.sogliaTpsUpShift > Utils.minValoreTps) {
				applet.parametriLetti.sogliaTpsUpShift -= CommandValueMapping.cmdExtra8Value;
				Utils.inviaComando(applet, "[SOGTPSUP " + String.valueOf(applet.parametriLetti.sogliaTpsUpShift) + "]");
			}
			Utils.activeStatus(applet);
		}

		// The reverse threshold can be changed only when cambioMotociclistico and disabledRetro
		// are both false. Otherwise the press does nothing, and the status bracket is not even
		// entered.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiRPiu") && !applet.offlineMode) {
			if (!applet.parametriLetti.cambioMotociclistico && !applet.parametriLetti.disabledRetro) {
				Utils.checkStatusIsActive(applet);
				if (applet.parametriLetti.soglieCambioMarcia_7 < 5) {
					applet.parametriLetti.soglieCambioMarcia_7 += CommandValueMapping.incSogliaMarcia;
					Utils.inviaComando(applet, "[SSOGMARR " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_7) + "]");
				}
				Utils.activeStatus(applet);
			}
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiRMeno") && !applet.offlineMode) {
			if (!applet.parametriLetti.cambioMotociclistico && !applet.parametriLetti.disabledRetro) {
				Utils.checkStatusIsActive(applet);
				if (applet.parametriLetti.soglieCambioMarcia_7 > 0) {
					applet.parametriLetti.soglieCambioMarcia_7 -= CommandValueMapping.incSogliaMarcia;
					Utils.inviaComando(applet, "[SSOGMARR " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_7) + "]");
				}
				Utils.activeStatus(applet);
			}
		}
		// Gear thresholds are stored twice, in soglieCambioMarcia_k and soglieCambioCiclistico_k,
		// and both move together. A step happens only if both are inside 0 to 5, but only the
		// first is sent. Indices run backwards: _6 is neutral, _5 gear 1, down to _0 for gear 6,
		// as the command suffixes show.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiNPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_6 < 5 && applet.parametriLetti.soglieCambioCiclistico_6 < 5) {
				applet.parametriLetti.soglieCambioMarcia_6 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_6 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMARN " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_6) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggiNMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_6 > 0 && applet.parametriLetti.soglieCambioCiclistico_6 > 0) {
				applet.parametriLetti.soglieCambioMarcia_6 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_6 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMARN " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_6) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 1 threshold, index _5, step incSogliaMarcia, command SSOGMAR1.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi1Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_5 < 5 && applet.parametriLetti.soglieCambioCiclistico_5 < 5) {
				applet.parametriLetti.soglieCambioMarcia_5 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_5 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR1 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_5) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi1Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_5 > 0 && applet.parametriLetti.soglieCambioCiclistico_5 > 0) {
				applet.parametriLetti.soglieCambioMarcia_5 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_5 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR1 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_5) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 2 threshold, index _4, command SSOGMAR2. Both copies must be below 5 before either
		// moves.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi2Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_4 < 5 && applet.parametriLetti.soglieCambioCiclistico_4 < 5) {
				applet.parametriLetti.soglieCambioMarcia_4 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_4 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR2 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_4) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi2Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_4 > 0 && applet.parametriLetti.soglieCambioCiclistico_4 > 0) {
				applet.parametriLetti.soglieCambioMarcia_4 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_4 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR2 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_4) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 3 threshold, index _3, command SSOGMAR3.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi3Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_3 < 5 && applet.parametriLetti.soglieCambioCiclistico_3 < 5) {
				applet.parametriLetti.soglieCambioMarcia_3 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_3 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR3 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_3) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi3Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_3 > 0 && applet.parametriLetti.soglieCambioCiclistico_3 > 0) {
				applet.parametriLetti.soglieCambioMarcia_3 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_3 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR3 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_3) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 4 threshold, index _2, command SSOGMAR4.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi4Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_2 < 5 && applet.parametriLetti.soglieCambioCiclistico_2 < 5) {
				applet.parametriLetti.soglieCambioMarcia_2 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_2 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR4 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_2) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi4Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_2 > 0 && applet.parametriLetti.soglieCambioCiclistico_2 > 0) {
				applet.parametriLetti.soglieCambioMarcia_2 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_2 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR4 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_2) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 5 threshold, index _1, command SSOGMAR5.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi5Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_1 < 5 && applet.parametriLetti.soglieCambioCiclistico_1 < 5) {
				applet.parametriLetti.soglieCambioMarcia_1 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_1 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR5 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_1) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi5Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_1 > 0 && applet.parametriLetti.soglieCambioCiclistico_1 > 0) {
				applet.parametriLetti.soglieCambioMarcia_1 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_1 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR5 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_1) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Gear 6 threshold, index _0, command SSOGMAR6. It closes the backwards mapping.
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi6Piu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_0 < 5 && applet.parametriLetti.soglieCambioCiclistico_0 < 5) {
				applet.parametriLetti.soglieCambioMarcia_0 += CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_0 += CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR6 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_0) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioLeggi6Meno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.soglieCambioMarcia_0 > 0 && applet.parametriLetti.soglieCambioCiclistico_0 > 0) {
				applet.parametriLetti.soglieCambioMarcia_0 -= CommandValueMapping.incSogliaMarcia;
				applet.parametriLetti.soglieCambioCiclistico_0 -= CommandValueMapping.incSogliaMarcia;
				Utils.inviaComando(applet, "[SSOGMAR6 " + String.valueOf(applet.parametriLetti.soglieCambioMarcia_0) + "]");
			}
			Utils.activeStatus(applet);
		}

		// The sensor minimum moves by incMinMaxSensore within 0 to 5 and is sent as MINSENSO.
		// Nothing here keeps it below the maximum.
		if (button.tag.equalsIgnoreCase("btnImpCambioMinSensorePiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.minSensore < 5) {
				applet.parametriLetti.minSensore += CommandValueMapping.incMinMaxSensore;
				Utils.inviaComando(applet, "[MINSENSO " + String.valueOf(applet.parametriLetti.minSensore) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioMinSensoreMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.minSensore > 0) {
				applet.parametriLetti.minSensore -= CommandValueMapping.incMinMaxSensore;
				Utils.inviaComando(applet, "[MINSENSO " + String.valueOf(applet.parametriLetti.minSensore) + "]");
			}
			Utils.activeStatus(applet);
		}
		// The sensor maximum uses the same step and range, sent as MAXSENSO.
		if (button.tag.equalsIgnoreCase("btnImpCambioMaxSensorePiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.maxSensore < 5) {
				applet.parametriLetti.maxSensore += CommandValueMapping.incMinMaxSensore;
				Utils.inviaComando(applet, "[MAXSENSO " + String.valueOf(applet.parametriLetti.maxSensore) + "]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnImpCambioMaxSensoreMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.maxSensore > 0) {
				applet.parametriLetti.maxSensore -= CommandValueMapping.incMinMaxSensore;
				Utils.inviaComando(applet, "[MAXSENSO " + String.valueOf(applet.parametriLetti.maxSensore) + "]");
			}
			Utils.activeStatus(applet);
		}
		// Three kart captures work like the gear captures, but they are also ignored unless
		// isCambioKart is set, and only the kart checkbox sets it.
		if (button.tag.equalsIgnoreCase("btnImpCambioSetTensKartLow") && !applet.offlineMode && applet.parametriLetti.isCambioKart) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[LEMKARTL 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 'L' per kart avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		// Kart neutral capture, LEMKARTZ 0, under the same kart and streaming conditions.
		if (button.tag.equalsIgnoreCase("btnImpCambioSetTensKartZero") && !applet.offlineMode && applet.parametriLetti.isCambioKart) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[LEMKARTZ 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 'N' per kart avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}
		// Kart high capture, LEMKARTH 0, the last kart sample.
		if (button.tag.equalsIgnoreCase("btnImpCambioSetTensKartHigh") && !applet.offlineMode && applet.parametriLetti.isCambioKart) {
			Utils.checkStatusIsActive(applet);
			if (!applet.parametriProg.realTimeStatus) {
				Utils.inviaComando(applet, "[LEMKARTH 0]");
				applet.delay(1000);
				JOptionPane.showMessageDialog(null, "Lettura tensione marcia 'H' per kart avvenuta con successo!", "INFO", JOptionPane.INFORMATION_MESSAGE);
				aggiornaParametri(applet);
				applet.refreshingCanvas = true;
			} else {
				JOptionPane.showMessageDialog(null, "Interrompi lo status (clicca su 'STOP' nella schermata 'STATUS') prima di acquisire la tensione!", "ERRORE", JOptionPane.ERROR_MESSAGE);
			}
			Utils.activeStatus(applet);
		}

	}

    /**
     * Handles the status page's Start, Stop and console buttons; each does nothing in offline
     * mode. These branches do not call the status bracket helpers.
     */
    public static void addButtonEventStatus(MyFastronik applet, GImageButton button)
    {
         
       
        if(button.tag.equalsIgnoreCase("btnStatusStart"))
        {
            if(!applet.offlineMode)
            {
                // realTimeStatus is the flag the capture buttons test. It is set before the start
                // command goes out.
                applet.parametriProg.realTimeStatus = true;
                Utils.inviaComando(applet, "[PRINTSTS 1]");           
                // The popup opens only if its checkbox is ticked. Ticking the box later does not
                // open it until Start is pressed again.
                if(applet.checkboxAbilitaPopupStatus.isSelected())
                    applet.statusPopup.setVisible(true);
                
            }
         }
        
        if(button.tag.equalsIgnoreCase("btnStatusStop"))
        {
            if(!applet.offlineMode)
            {
                // Clearing the flag lets the capture buttons work again. The cached live readings
                // are then reset.
                applet.parametriProg.realTimeStatus = false;
                Utils.inviaComando(applet, "[PRINTSTS 0]");           
                //--Azzero tutte le variabili utilizzate in status
                applet.parametriProg.posizioneSel = 0;
                applet.parametriProg.inMarciaUp = false;
                applet.parametriProg.inMarciaDown = false;
                applet.parametriProg.pulsantePressed = false;
                applet.parametriProg.tensioneBatterie = 0;
                applet.parametriProg.tempAttuatore =0;
                applet.parametriProg.tempCpu = 0;
                applet.parametriProg.tensioneMarcia = 0;
                // marciaInserita is the one reset value that is neither 0 nor false.
                applet.parametriProg.marciaInserita = 100;
                applet.parametriProg.rpm = 0;
                applet.parametriProg.tps = 0;
                applet.parametriProg.inFrizione = false;
                applet.parametriProg.inFreno = false;
                // The popup is hidden whether or not Start ever showed it.
                applet.statusPopup.setVisible(false);
            }
            
         }
        
        
        // Opening the console also releases the serial port, as apriConsole shows.
        if(button.tag.equalsIgnoreCase("btnStatusApriConsole"))
        {
            if(!applet.offlineMode)
            {
                 apriConsole(applet);
            }
         }
              
  
    }

    

    /**
     * Hands the serial link to an external console. The port is released, the view goes back to
     * the home page with its buttons, and the command stored in commandPutty is started through
     * cmd.exe. foundDevice becomes false only when a port was open.
     */
    public static void apriConsole(MyFastronik applet)
    {
        // The port is released before the console starts. After that, reconnecting is needed
        // before device pages work again.
        if(applet.myPort != null)
        {
            applet.myPort.clear();
            applet.myPort.stop();
            applet.myPort = null;
            applet.foundDevice = false;
        }   
        // The same eight-flag reset as the home tiles, this time selecting home.
        applet.inHomePage = true;
        applet.inStatusPage = false;
        applet.inUtilityPage = false;
        applet.inUpShiftPage = false;
        applet.inDownShiftPage = false;
        applet.inRecoveryPage = false;
        applet.inImpostazioniPage = false;
        applet.inCANPage = false;
       
        Utils.abilitaPulsantiHome(applet);
        
        //--Apro console esterna tramite comando 
      if(applet.commandPutty != null)
      {
        // cmd /c start runs the command in a new window and returns at once. The printed Process
        // is the short-lived shell, not the console, and it works only where cmd.exe exists.
        String params = "cmd.exe /c start "+applet.commandPutty;
        try {
            //--Apro porta seriale tramite putty
            Runtime rt = Runtime.getRuntime();
            Process pr = rt.exec(params);      
            System.out.println(pr);
        }catch (IOException e) {
           Utils.logException(e,"APERTURA CONSOLE PUTTY");
        }
      }
      else
      {
         // With no stored command, only this error appears. The port has still been released and
         // the view reset.
         JOptionPane.showMessageDialog(null, "Comando apertura console non creato; dispositivo non connesso?","ERRORE",JOptionPane.ERROR_MESSAGE);
      }

    }


	/**
	 * Utility page: alarm timings, battery and temperature thresholds, and neutral power and
	 * timing values are sent as soon as they change. Test buttons fire a test command using a
	 * duration held in parametriProg, and their adjusters change only that local value. The two
	 * firmware buttons flash the device.
	 */
	public static void addButtonEventUtility(MyFastronik applet, GImageButton targetButton)
	{
		//UTILITY
		//RITARDO ALLARME UP
		if (targetButton.tag.equalsIgnoreCase("btnUtilityRitardoALRUpPiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			// delayALRUp moves by cmd1MValue up to maxMillis and is sent as DELALRUP. Here the
			// value is joined to the string directly, which gives the same text as String.valueOf.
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
			
			// Lowered only while positive, then resent with the same command word.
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
			
			// durataALRUp uses its own step, cmd1NValue, with the same maxMillis cap, and is sent
			// as DURALRUP.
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
			
			// delayALRDown, step cmd1PValue, command DELALRDW.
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
			
			// durataALRDown, step cmd1QValue, command DURALRDW.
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
			
			// sogliaBatteriaVolt moves by cmdAValue up to maxVolt and is sent as TMINBATT.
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
			
			// sogliaTemperaturaVolt is capped by maxTemp rather than maxVolt. It moves by
			// cmdBValue and is sent as BLOCTEMP.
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
			
			// percentualePotenzaFollePrima stays within 0 to 100 with step cmd0GValue and is sent
			// as POTINSN1.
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
			
			// percentualePotenzaInserimentoFolle, step cmd0BValue, 0 to 100, command POTINS1N.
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
			
			// The splash stays visible through the download and unzip. It is hidden before the
			// version dialogs, in the catch, and once more at the end of the branch. The
			// manual-update prompt appears while it is still shown.
			applet.splashScreen.setVisible(true);
			
			// The download cache and unzip target is the fixed home subfolder, with a trailing
			// separator so file names can be added directly.
			String logPath = System.getProperty("user.home");
			logPath += File.separator + "myFastronik" + File.separator;
			
			// Used only on the unzip path below.
			UnzipUtility unzipper = new UnzipUtility();
	    	boolean tuttoOk = true;
	    	byte[] fileZip = null;
	    	
	    	//download del file
	    	try
	    	{
	    		// Fetches the package from Utils.urlDownload plus the package name. A successful
	    		// download is also saved locally, so a later attempt without network can reuse it.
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
	    	
	    	// A null result without an exception also counts as a failed download.
	    	if(fileZip == null)
        	{
	    		tuttoOk = false;
        	}
	    	
	    	//se il download fallisce, provare ad aprirlo dal cartella myFastronik
			if(!tuttoOk)
			{
				try
				{
					// Falls back to the copy saved by an earlier successful download. If that is
					// missing too, the failure is logged as a missing zip.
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
				
				// Only when both sources failed is the user offered a manual update.
				if(fileZip == null)
				{
					// messaggio informativo, opzioni si/no
					int reply = G4P.selectOption(applet, "Pacchetto di aggiornamento non scaricato, vuoi aggiornare manualmente?", "Aggiornamento Firmware", 1, 0);
	                
	                switch (reply) {
		            case 0:
		            	{
		            		// Clearing applet.command makes effettuaAggiornamentoFw ask for the
		            		// folders again instead of reusing a stored command.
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
			        
			        // The package is unzipped into the same folder, and its FIRMWARE_VERSION
			        // subfolder holds one directory per build. If that subfolder is missing,
			        // listFiles returns null and the loop below throws into the outer catch.
			        File folder = new File(logPath + "FIRMWARE_VERSION");
			        File[] listOfFiles = folder.listFiles(); 
			        
			        // Both start at 999 and go back to 999 if the detected version strings cannot
			        // be parsed.
			        int intFwVersionDetected = 999;
					int intPcbVersionDetected = 999;
					
					Utils.logMessages("INFO", "Pacchetto di update scaricato e scompattato");
					
					try
					{
						// Dots and spaces are removed before parsing. For example, "1.2.3" becomes
						// 123 and "2.1.0" becomes 210.
						intFwVersionDetected = Integer.valueOf(applet.firmwareVersionDetected.replace(".","").replace(" ",""));
						intPcbVersionDetected = Integer.valueOf(applet.pcbVersionDetected.replace(".","").replace(" ",""));
					}
					catch(Exception e)
					{
						Utils.logException(e, "ERRORE NEL PARSING DI intFwVersionDetected, intPcbVersionDetected");
						intFwVersionDetected = 999;
						intPcbVersionDetected = 999;
					}
					
					// Hidden here so the version prompts below are not covered.
					applet.splashScreen.setVisible(false);
					
					boolean trovatoAggiornamento = false;
					
					// Plain files in the folder are skipped; only directories are read as builds.
					for (int i = 0; i < listOfFiles.length; i++) 
				    {
				      if (listOfFiles[i].isDirectory()) 
				      {
				    	String s = listOfFiles[i].getName();
				        
				        // Directory names are read as VF_<firmware>_VPCB_<pcb>. VF_1.2.4_VPCB_2.1
				        // gives fwVersion 1.2.4 and pcbVersion 2.1. A name without _VPCB_ makes
				        // substring throw, which ends the whole check through the outer catch.
				        String fwVersion = s.substring(s.indexOf("VF_")+3, s.indexOf("_VPCB_"));
				        String pcbVersion = s.substring(s.indexOf("_VPCB_")+6, s.length());
				        
				        int intFwVersion = Integer.valueOf(fwVersion.replace(".",""));
				        int intPcbVersion = Integer.valueOf(pcbVersion.replace(".",""));
				        
				        // The pcb number is scaled by ten before the comparison: 2.1 gives 21,
				        // then 210, which matches a detected 2.1.0. Firmware numbers are not
				        // scaled, so 1.2.4 (124) beats a detected 1.2.3 (123).
				        intPcbVersion *= 10;
				        
				        // A build qualifies only if its firmware number is higher and its scaled
				        // pcb number equals the detected one. Every qualifying directory is
				        // offered in turn.
				        if(intFwVersion > intFwVersionDetected && intPcbVersion == intPcbVersionDetected)
				        {	
				        	trovatoAggiornamento = true;
				        	
				        	Utils.logMessages("INFO", "Trovato aggiornamento firmware, versione da installare: " + fwVersion + ", versione PCB: "+ pcbVersion);
				        	
				        	// Only a reply of 0 installs the build; any other reply moves on to
				        	// the next directory.
				        	int reply = G4P.selectOption(applet, "Trovato nuovo aggiornamento firmware (" + fwVersion + "), vuoi aggiornare?", "AGGIORNAMENTO FIRMWARE", 1, 0);
			                
			                switch (reply) {
				            case 0:
				            	{
				            		// The chosen build's hex file is copied into the cache folder,
				            		// replacing any earlier copy, before flashing starts.
				            		File source = new File(listOfFiles[i].getAbsoluteFile() + File.separator + "CPUBoxFastronik.hex");
				            		File dest = new File(logPath + "CPUBoxFastronik.hex");
				            		Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
				            		
				            		// Reuses applet.command if one is stored; otherwise the user
				            		// picks the folders in effettuaAggiornamentoFw.
				            		effettuaAggiornamentoFw(applet);
				            		
				            		// Both branches show the same notice. With myFastronikIsAdmin
				            		// set, the device is only marked as not found; otherwise
				            		// riconnetti() runs at once.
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
					// Shown whenever no directory qualified, including when the detected versions
					// could not be parsed.
					if(!trovatoAggiornamento)
					{
						JOptionPane.showMessageDialog(null, "Nessun aggiornamento firmware disponibile per la tua centralina", "INFO", JOptionPane.INFORMATION_MESSAGE);
					}
	    		}
			}
			catch(Exception ex)
			{
				// Any exception from the unzip, the folder scan, version parsing, the copy or the
				// flashing launch ends up here. It is logged under the unzip label.
				applet.splashScreen.setVisible(false);
				
				Utils.logException(ex, "ERRORE NELL'UNZIP DEL FILE: "+ Utils.urlUpdatePackageV3);
			}
			
			// This runs on every path, so the splash is always hidden when the branch ends.
			applet.splashScreen.setVisible(false);
			Utils.activeStatus(applet);
	    }
		//AGGIORNAMENTO MANUALE
		if(targetButton.tag.equalsIgnoreCase("btnUtilityCarica") && !applet.offlineMode)
	    {
			// Manual flashing without the download step. It reuses applet.command when an earlier
			// call built one.
			Utils.checkStatusIsActive(applet);
			
			effettuaAggiornamentoFw(applet);
			
			Utils.activeStatus(applet);
	    }
		//TEMPO MESSA FOLLE
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoMessaFollePiu") && !applet.offlineMode)
		{
			Utils.checkStatusIsActive(applet);
			
			// tempoMessaFolle moves by cmdJValue up to maxMillis and is sent as DRTINP1N.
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
			
			// Lowered only while positive and resent as DRTINP1N.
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
			
			// tempoPausaMessaFolle, step cmdUValue, command TPAUSA1N.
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
			// Test buttons send the duration held in parametriProg, not a value from the device.
			// Pressing one does not change any stored parameter.
			Utils.checkStatusIsActive(applet);
			Utils.inviaComando(applet, "[TESTATUP " + applet.parametriProg.testTempoAttUp + "]");
			Utils.activeStatus(applet);
		}
		/**TEST
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTestAttDown") && !applet.offlineMode)
		{
			// Downward actuator test, using testTempoAttDown.
			Utils.checkStatusIsActive(applet);
			Utils.inviaComando(applet, "[TESTATDW " + applet.parametriProg.testTempoAttDown + "]");
			Utils.activeStatus(applet);
		}
		/**TEST
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTestAttBlip") && !applet.offlineMode)
		{
			// Blip test, using testTempoAttBlip.
			Utils.checkStatusIsActive(applet);
			Utils.inviaComando(applet, "[TESTBLIP " + applet.parametriProg.testTempoAttBlip + "]");
			Utils.activeStatus(applet);
		}
		/**TEST
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTestCutoff") && !applet.offlineMode)
		{
			// Cutoff test, using testTempoCutoff.
			Utils.checkStatusIsActive(applet);
			Utils.inviaComando(applet, "[TESTACUT " + applet.parametriProg.testTempoCutoff + "]");
			Utils.activeStatus(applet);
		}
		/**TEST
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTestLed") && !applet.offlineMode)
		{
			// LED test, using testTempoLed.
			Utils.checkStatusIsActive(applet);
			Utils.inviaComando(applet, "[TESTLEDN " + applet.parametriProg.testTempoLed + "]");
			Utils.activeStatus(applet);
		}
		/**TEMPO ATTUAZIONE UP
		 * */
		if (targetButton.tag.equalsIgnoreCase("btnUtilityTempoAttUpPiu") && !applet.offlineMode)
		{
			// Test durations change only in parametriProg, capped by maxMillisTest, and nothing is
			// sent until a test button is pressed. Each duration has its own step, cmd2HValue to
			// cmd2LValue.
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
			
			// Down actuation test duration, step cmd2IValue.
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
			
			// Blip test duration, step cmd2JValue.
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
			
			// Cutoff test duration, step cmd2KValue.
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
			
			// LED test duration, step cmd2LValue.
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
			// Test power values stay in parametriProg within 0 to 100. None of the test commands
			// in this method includes them.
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
			// Down power for tests, step cmd2NValue, kept locally like the up value.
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

  /**
   * Recovery page. Each pair of buttons moves one recovery timing in parametriLetti by its own
   * step, within 0 to maxMillis, and sends a command whose word ends in R.
   */
  public static void addButtonEventRecovery(MyFastronik applet, GImageButton buttonObj){
    // The tags end in Up and Down, but both adjust precaricoUpshiftRecovery, in opposite
    // directions, by cmd1JValue.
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

    // timeoutCutOff_5, the recovery slot of the cutoff timeouts, step cmd0KValue, command
    // TOUTCUTR.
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

    // timeoutBlip_5, step cmd0JValue, command TOUBLIPR.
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

    // tAttuatoreDownRecovery, step cmd0UValue, command TATDOWNR.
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

    // tAttuatoreUpRecovery, step cmd0VValue, command TATTUUPR.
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

    // timeoutPrecaricoBlipRecovery, step cmd0AValue, command PREDOWNR.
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

    // offsetTAttuatoreUpRecovery, step cmd1VValue, command OVHSAUPR.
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

    // offsetTAttuatoreDownRecovery, step cmd1WValue, command OVHSADWR.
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

    // The CutOffPreBlip buttons adjust killBlipRecovery, step cmd0XValue, command KILBLIPR.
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

    // The CutOffPostBlip buttons adjust antispintaRecovery, step cmd1XValue, command ANTISPIR.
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

	/**
	 * Upshift page. Timing values are capped by maxMillis, voltages by maxVolt and percentages by
	 * 100, each with its own step. The three HSA percentages share an extra sum limit.
	 */
	public static void addButtonEventUpShift(MyFastronik applet, GImageButton button) {
		if (button.tag.equalsIgnoreCase("btnUpshiftTimeoutPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			// tempoAttuatoreUp, step cmdIValue, command TIMATTUP.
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
			// percentualePotenzaUp, step cmdVValue, command PRCPOTUP.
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
			// precaricoUpshift, step cmd0CValue, command PRECARUP.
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

		// Postcarico power moves by exactly 1. The downshift page's Postcarico power buttons
		// change the same field with the same PPOSTCAR command, so both pages edit one stored
		// value.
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
			// percentualePotenzaPrecarico uses step cmd1AValue, which the downshift precarico
			// power also uses, and is sent as POTPREUP.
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
			// mVFinePrecarico, step cmd0WValue, cap maxVolt, command MVFINPRE.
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
			// timeoutCutOff_0, step cmdKValue, command TMOUTCUT. The recovery page edits slot _5
			// of the same family.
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
			// The OffsetMulticolpo buttons adjust offsetTAttuatoreUp, step cmd0HValue, command
			// OVERTMUP.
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
			// The DelayCutOffMulti buttons adjust precaricoHSAUpshift, step cmd0LValue, command
			// PREHSAUP.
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

		// A raise is allowed only while percRitardo1Cutoff plus twice percRitardoOffCutoff plus
		// twice percRitardo2Cutoff is below 100. With 20, 15 and 20 the sum is 90, so T1 may rise
		// to 21, making 91. The same sum guards T2 and T3.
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

		// Lowering needs only a positive value, so it can always bring the weighted sum back under
		// 100.
		if (button.tag.equalsIgnoreCase("btnUpshiftT1HSAMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.percRitardo1Cutoff > 0) {
				applet.parametriLetti.percRitardo1Cutoff -= 1;
				Utils.inviaComando(applet, "[PRIHT1UP " + String.valueOf(applet.parametriLetti.percRitardo1Cutoff) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		// T2 raises percRitardoOffCutoff, which counts twice in the sum. From a sum of 99, one
		// step makes 101.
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

		// T3 raises percRitardo2Cutoff, also counted twice, under the same sum test.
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
			// durataPostCarico, step cmd2XValue, command DUPOCAUP.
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
			// rangeCambioUpshift, step cmdExtra10Value, cap maxVolt, command TOLLMAUP.
			if (applet.parametriLetti.rangeCambioUpshift < CommandValueMapping.maxVolt) {
				applet.parametriLetti.rangeCambioUpshift += CommandValueMapping.cmdExtra10Value;
				Utils.inviaComando(applet, "[TOLLMAUP " + String.valueOf(applet.parametriLetti.rangeCambioUpshift) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftRangeCambioMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			// Floored at CommandValueMapping.minRangeCambio instead of 0.
			if (applet.parametriLetti.rangeCambioUpshift > CommandValueMapping.minRangeCambio) {
				applet.parametriLetti.rangeCambioUpshift -= CommandValueMapping.cmdExtra10Value;
				Utils.inviaComando(applet, "[TOLLMAUP " + String.valueOf(applet.parametriLetti.rangeCambioUpshift) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftOverCutPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			// durataOverCut, step cmdExtra12Value, command DUOVERUP.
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
			// tensioneSgancioUpshift, step cmd3BValue, cap maxVolt, command TENSGAUP.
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
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftDurataRetryColpoPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			// Retry settings for upshift: pulse duration with step cmd3EValue (DURECOUP), pause
			// with cmd3FValue (DUREPAUP), and attempts with cmd3GValue capped at 100 (TERECOUP).
			if (applet.parametriLetti.durataRetryColpoUp < CommandValueMapping.maxMillis) {
				applet.parametriLetti.durataRetryColpoUp += CommandValueMapping.cmd3EValue;
				Utils.inviaComando(applet, "[DURECOUP " + String.valueOf(applet.parametriLetti.durataRetryColpoUp) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftDurataRetryColpoMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataRetryColpoUp > 0) {
				applet.parametriLetti.durataRetryColpoUp -= CommandValueMapping.cmd3EValue;
				Utils.inviaComando(applet, "[DURECOUP " + String.valueOf(applet.parametriLetti.durataRetryColpoUp) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftDurataRetryPausaPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.durataRetryPausaUp < CommandValueMapping.maxMillis) {
				applet.parametriLetti.durataRetryPausaUp += CommandValueMapping.cmd3FValue;
				Utils.inviaComando(applet, "[DUREPAUP " + String.valueOf(applet.parametriLetti.durataRetryPausaUp) + "]");
			}
			Utils.activeStatus(applet);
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

		// Here the minus button comes before the plus. anticipoCut moves by exactly 1 within 0 to
		// maxMillis and is sent as ATCPOCUT.
		if (button.tag.equalsIgnoreCase("btnUpshiftAnticipoCutMeno") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.anticipoCut > 0) {
				applet.parametriLetti.anticipoCut -= 1;
				Utils.inviaComando(applet, "[ATCPOCUT " + String.valueOf(applet.parametriLetti.anticipoCut) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

		if (button.tag.equalsIgnoreCase("btnUpshiftAnticipoCutPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			if (applet.parametriLetti.anticipoCut < CommandValueMapping.maxMillis) {
				applet.parametriLetti.anticipoCut += 1;
				Utils.inviaComando(applet, "[ATCPOCUT " + String.valueOf(applet.parametriLetti.anticipoCut) + "]");
			}
			Utils.activeStatus(applet);
		} // close if

	}


	
	/**
	 * Downshift page. It follows the upshift pattern with its own fields and step constants. The
	 * HSA sum here counts each percentage once.
	 */
	public static void addButtonEventDownShift(MyFastronik applet, GImageButton button) {
		if (button.tag.equalsIgnoreCase("btnDownshiftTimeoutPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			// tempoAttuatoreDown, step cmdCValue, command TATTDOWN.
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
			// percentualePotenzaDown, step cmdSValue, command PRCPOTDW.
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
			// The Precarico buttons adjust timeoutPrecaricoBlip, step cmd1UValue, command
			// PRECARDW.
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
			// percentualePotenzaPrecaricoDown shares step cmd1AValue with the upshift value and is
			// sent as POTPREDW.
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
		// The same field and PPOSTCAR command as the upshift page's Postcarico power, also stepped
		// by exactly 1.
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
			// mVFinePrecaricoDown uses cmd0WValue like its upshift counterpart but sends MVFPREDW.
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
			// The Blip5 buttons adjust timeoutBlip_4, step cmdDValue, command TOUTBLIP. Slot _5
			// belongs to the recovery page.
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
			// The AnticipoBlip buttons adjust tempoInserimentoMarcia, step cmd1CValue, command
			// ATCPBLIP.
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
			// mVFineBlip, step cmd1RValue, cap maxVolt, command MVBFBLIP.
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
			// The PreBlip buttons adjust killBlip, step cmd1SValue, command KILLBLIP.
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
			// antispinta, step cmd1BValue, command ANTISPIN.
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
			// offsetTAttuatoreDown, step cmd0IValue, command OVERTMDW.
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
		// The limit here is the plain sum of the three blip percentages, not the doubled form used
		// for upshift. From 30 + 30 + 39 = 99 a raise is allowed and the total becomes 100; after
		// that none of the three can rise.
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
		// percRitardoOffBlip rises by 1 under the same plain-sum rule and is sent as PRIHT2DW.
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
		// percRitardo2Blip rises by 1 under the same rule and is sent as PRIHT3DW.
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
		// rangeCambioDownShift, step cmdExtra11Value, cap maxVolt, command TOLLMADW.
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
			// Floored at minRangeCambio like the upshift range.
			if (applet.parametriLetti.rangeCambioDownShift>CommandValueMapping.minRangeCambio) {
				applet.parametriLetti.rangeCambioDownShift-=CommandValueMapping.cmdExtra11Value;
				Utils.inviaComando(applet,"[TOLLMADW "+String.valueOf(applet.parametriLetti.rangeCambioDownShift)+"]");
			}
			Utils.activeStatus(applet);
		}
		if (button.tag.equalsIgnoreCase("btnDownshiftTSgancioRetryPiu") && !applet.offlineMode) {
			Utils.checkStatusIsActive(applet);
			// tensioneSgancioDownshift, step cmd3AValue, command TENSGADW.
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
			// Downshift retry settings: pulse with cmd3HValue (DURECODW), pause with cmd3IValue
			// (DUREPADW), and attempts with cmd3JValue capped at 100 (TERECODW).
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
			// durataPostCaricoDownshift, step cmdExtra9Value, command DUPOCADW.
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


	/**
	 * Reloads every parameter from the device. It sends [INVPARAM], clears changing, and waits up
	 * to about 10 s for the first byte. It then waits 1500 ms more and passes everything read to
	 * popolaParametriEeprom. With no port or no reply, null is passed.
	 */
	public static void aggiornaParametri( MyFastronik applet) {
		String stringaParametri = null;
		Utils.inviaComando(applet, "[INVPARAM]");
		// Clearing changing here also re-enables the read button's fetch path in
		// addButtonEventGlobali.
		applet.changing = false;
		int max_timeout = 0;
		// The null test comes first in each condition, so an absent port, as after the offline
		// loader, skips the wait instead of throwing.
		while ((applet.myPort != null) && (applet.myPort.available() == 0) && max_timeout < 10000) {
			applet.delay(10);
			max_timeout += 10;
		}

		// The extra pause runs even after a timeout, so a call that gets no reply blocks for about
		// 11.5 s.
		applet.delay(1500);
		if ((applet.myPort != null) && (applet.myPort.available() > 0)) {
			stringaParametri = applet.myPort.readString();
		}

		// This runs on every path, so callers always get the parse step, even with a null string.
		applet.parametriLetti.popolaParametriEeprom(stringaParametri);

	}

	/**
	 * Opens a help PDF for any button whose tag contains "Help", matched case-sensitively. Other
	 * tags are ignored.
	 */
	public static void addButtonEventHelper(MyFastronik myFastronik, GImageButton button) {
		
		if (button.tag.contains("Help")) {

			// The tag itself becomes the file name. A tag btnHelpUtility opens
			// <programPath>/helper/btnHelpUtility.pdf through cmd /c start.
			String params = "cmd.exe /c start " + myFastronik.programPath +"/helper/" + button.tag + ".pdf";
			Utils.logMessages("INFO","Cmd apetura file helper: "+params);

			try {
				Runtime rt = Runtime.getRuntime();
				// The started process is not kept. A launch failure is only logged under the PDF
				// label.
				rt.exec(params);
			} catch (IOException e) {
				Utils.logException(e, "APERTURA PDF");
			}
		}
	}
	

	/**
	 * Handles the LED brightness slider only. Each event stores the slider's integer value and
	 * sends it at once as LUMINLED.
	 */
	public static void addSliderEventUtility(MyFastronik myFastronik, GValueControl slider) {

		if (slider != null) {

			// Null slider or tag values are skipped without calling the status bracket.
			if (slider.tag != null) {
				// ******************************************************************************************************************************************
				// Slider luminosità a led
				// ******************************************************************************************************************************************
				if (slider.tag.equalsIgnoreCase("sliderLuminositaLed")) {

					Utils.checkStatusIsActive(myFastronik);

					// Both branches store and send the same value, so the direction of the change
					// makes no difference.
					if (myFastronik.parametriLetti.luminositaLed < slider.getValueI()) {
						myFastronik.parametriLetti.luminositaLed = slider.getValueI();
						Utils.inviaComandoNoSound(myFastronik, "[LUMINLED " + String.valueOf(myFastronik.parametriLetti.luminositaLed) + "]");
					} else {
						myFastronik.parametriLetti.luminositaLed = slider.getValueI();
						Utils.inviaComandoNoSound(myFastronik, "[LUMINLED " + String.valueOf(myFastronik.parametriLetti.luminositaLed) + "]");
					}

					Utils.activeStatus(myFastronik);
				}
				// ******************************************************************************************************************************************
				
			}
		}
	}

	/**
	 * Gearbox page checkboxes. Flags are flipped rather than read from the control, so a flag and
	 * its box stay in step only if they agreed before the click. No offlineMode test is made.
	 */
	public static void addCheckboxEventImpostazioniCambio(MyFastronik myFastronik, GToggleControl checkbox) {

		if (checkbox.tag.contains("checkboxImpCambioRpmX2")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			// rpmX2 also chooses the multiplier of 2 or 1 that the automatic block-level button
			// passes to calcolaRpmMotore.
			myFastronik.parametriLetti.rpmX2= !myFastronik.parametriLetti.rpmX2;

			if (myFastronik.parametriLetti.rpmX2 ) {
				Utils.inviaComando(myFastronik, "[MOLRPMX2 1]");

			} else {
				Utils.inviaComando(myFastronik, "[MOLRPMX2 0]");
			}
			Utils.activeStatus(myFastronik);
		}

		// Changes a local setting only: no command and no status bracket. It picks which formula
		// the automatic block-level button uses.
		if (checkbox.tag.contains("checkboxImpCambioCalcoloRpmDaRatio")) {

			myFastronik.refreshingCanvas = true;

			myFastronik.parametriProg.calcoloRpmDaRatio = !myFastronik.parametriProg.calcoloRpmDaRatio;


		}
		
		// The four gearbox-type boxes act as one exclusive choice. Each sets cambioMotociclistico,
		// disabledRetro and isCambioKart to a fixed combination and sends all three commands, the
		// first through inviaComando and the other two through inviaComandoNoSound. This one sets
		// the first flag only.
		if (checkbox.tag.contains("checkboxImpCambioIsCambioMotociclistico")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			
			myFastronik.parametriLetti.cambioMotociclistico = true;
			myFastronik.parametriLetti.disabledRetro = false;
			myFastronik.parametriLetti.isCambioKart = false;

			Utils.inviaComando(myFastronik, "[CAMBMOTO 1]");
			Utils.inviaComandoNoSound(myFastronik, "[DISRETRO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[CAMBKART 0]");
			
			Utils.activeStatus(myFastronik);

		}
		
		// All three flags cleared. This is the combination under which the reverse threshold
		// buttons work.
		if (checkbox.tag.contains("checkboxImpCambioNotCambioMotociclistico")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			
			myFastronik.parametriLetti.cambioMotociclistico = false;
			myFastronik.parametriLetti.disabledRetro = false;
			myFastronik.parametriLetti.isCambioKart = false;

			Utils.inviaComando(myFastronik, "[CAMBMOTO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[DISRETRO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[CAMBKART 0]");
			
			Utils.activeStatus(myFastronik);

		}
		
		// Only disabledRetro is set, which blocks the reverse threshold buttons.
		if (checkbox.tag.contains("checkboxImpCambioCambioAutoNoRetro")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			
			myFastronik.parametriLetti.cambioMotociclistico = false;
			myFastronik.parametriLetti.disabledRetro = true;
			myFastronik.parametriLetti.isCambioKart = false;

			Utils.inviaComando(myFastronik, "[CAMBMOTO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[DISRETRO 1]");
			Utils.inviaComandoNoSound(myFastronik, "[CAMBKART 0]");
			
			Utils.activeStatus(myFastronik);

		}
		
		// Only isCambioKart is set, which is the condition the three kart capture buttons test.
		if (checkbox.tag.contains("checkboxImpCambioCambioKart")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			
			myFastronik.parametriLetti.cambioMotociclistico = false;
			myFastronik.parametriLetti.disabledRetro = false;
			myFastronik.parametriLetti.isCambioKart = true;

			Utils.inviaComando(myFastronik, "[CAMBMOTO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[DISRETRO 0]");
			Utils.inviaComandoNoSound(myFastronik, "[CAMBKART 1]");
			
			Utils.activeStatus(myFastronik);

		}
		
		// limRPMEnabled is flipped and sent as ENBLORPM with 1 or 0.
		if (checkbox.tag.contains("checkboxImpCambioLimitatore")) {
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			
			myFastronik.parametriLetti.limRPMEnabled = !myFastronik.parametriLetti.limRPMEnabled;

			if (myFastronik.parametriLetti.limRPMEnabled) {
				Utils.inviaComando(myFastronik, "[ENBLORPM 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENBLORPM 0]");
			}
			
			Utils.activeStatus(myFastronik);

		}
		
	}

	/**
	 * Only sets refreshingCanvas. Nothing is stored or sent, and the helper box's state is not
	 * read anywhere in this class.
	 */
	public static void addCheckboxEventHome(MyFastronik myFastronik, GToggleControl checkbox) {

		if (checkbox.tag.contains("checkboxAbilitaHelper")) {
			myFastronik.refreshingCanvas = true;

		}

	}

	/**
	 * Only sets refreshingCanvas. btnStatusStart reads this box through isSelected when streaming
	 * starts.
	 */
	public static void addCheckboxEventStatus(MyFastronik myFastronik, GToggleControl checkbox) {

		if (checkbox.tag.contains("checkboxAbilitaPopupStatus")) {
			myFastronik.refreshingCanvas = true;

		}

	}


	/**
	 * Utility page checkboxes. Each one flips one parametriLetti flag and sends its command with 1
	 * or 0 according to the new value. Tags are matched with contains, so a longer tag that
	 * includes one of these names would also trigger it.
	 */
	public static void addCheckboxEventUtility(MyFastronik myFastronik, GToggleControl checkbox) {
		

		// ******************************************************************************************************************************************
		// Checkbox Abilita bolccoRPM
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityAbilitaBloccoRPM")) {
			
			// abilitaBloccoRPM, sent as ENBLCRPM.
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.abilitaBloccoRPM = !myFastronik.parametriLetti.abilitaBloccoRPM;

			if (myFastronik.parametriLetti.abilitaBloccoRPM) {
				Utils.inviaComando(myFastronik, "[ENBLCRPM 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENBLCRPM 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// Abilitazione strategia d'accensione in salita
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityEnableStrategyUp")) {
			// enableStrategyUp, sent as ENSTRAUP.
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.enableStrategyUp = !myFastronik.parametriLetti.enableStrategyUp;

			if (myFastronik.parametriLetti.enableStrategyUp) {
				Utils.inviaComando(myFastronik, "[ENSTRAUP 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENSTRAUP 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// Abilitazione strategia d'accensione in discesa
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityEnableStrategyDown")) {
			// enableStrategyDown, sent as ENSTRADW.
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.enableStrategyDown = !myFastronik.parametriLetti.enableStrategyDown;

			if (myFastronik.parametriLetti.enableStrategyDown) {
				Utils.inviaComando(myFastronik, "[ENSTRADW 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENSTRADW 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// BLOCCO ATTUATORI DA TEMPERATURA ELEVATA
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityBloccoAttuatoriTempElevata")) {
			
			// bloccoAttuatoriTempElevata, sent as BLOCATTU.
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.bloccoAttuatoriTempElevata = !myFastronik.parametriLetti.bloccoAttuatoriTempElevata;

			if (myFastronik.parametriLetti.bloccoAttuatoriTempElevata) {
				Utils.inviaComando(myFastronik, "[BLOCATTU 1]");
			} else {
				Utils.inviaComando(myFastronik, "[BLOCATTU 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		
		// ******************************************************************************************************************************************
		// LED IS RGB
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityLedIsRgb")) {
			
			// ledIsRgb, sent as LEDISRGB.
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.ledIsRgb = !myFastronik.parametriLetti.ledIsRgb;

			if (myFastronik.parametriLetti.ledIsRgb) {
				Utils.inviaComando(myFastronik, "[LEDISRGB 1]");
			} else {
				Utils.inviaComando(myFastronik, "[LEDISRGB 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		
		// ******************************************************************************************************************************************
		// Abilitazione Bluetooth
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityEnableBluetooth")) {
			// enableBluetooth, sent as ENMOBLUE.
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.enableBluetooth = !myFastronik.parametriLetti.enableBluetooth;

			if (myFastronik.parametriLetti.enableBluetooth) {
				Utils.inviaComando(myFastronik, "[ENMOBLUE 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENMOBLUE 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************

		// ******************************************************************************************************************************************
		// Inverti uscite
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityInvertiUscite")) {
			// invertiUscite, sent as INVEUSCI.
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.invertiUscite = !myFastronik.parametriLetti.invertiUscite;

			if (myFastronik.parametriLetti.invertiUscite) {
				Utils.inviaComando(myFastronik, "[INVEUSCI 1]");
			} else {
				Utils.inviaComando(myFastronik, "[INVEUSCI 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************

		// ******************************************************************************************************************************************
		// Abilita closed loop
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityAbilitaClosedLoop")) {
			// abilitaClosedLoop, sent as ENACLOOP.
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.abilitaClosedLoop = !myFastronik.parametriLetti.abilitaClosedLoop;

			if (myFastronik.parametriLetti.abilitaClosedLoop) {
				Utils.inviaComando(myFastronik, "[ENACLOOP 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENACLOOP 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// Abilita input TPS
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityEnableTPS")) {
			// enableTPS, sent as ENABLTPS.
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.enableTPS = !myFastronik.parametriLetti.enableTPS;

			if (myFastronik.parametriLetti.enableTPS) {
				Utils.inviaComando(myFastronik, "[ENABLTPS 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENABLTPS 0]");
			}
			
			Utils.activeStatus(myFastronik);

		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// Segnale sensore crescente
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilitySegnaleSensoreCrescente")) {
			// segnaleSensoreCrescente, sent as SESENCRE.
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.segnaleSensoreCrescente = !myFastronik.parametriLetti.segnaleSensoreCrescente;

			if (myFastronik.parametriLetti.segnaleSensoreCrescente) {
				Utils.inviaComando(myFastronik, "[SESENCRE 1]");
			} else {
				Utils.inviaComando(myFastronik, "[SESENCRE 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// Segnale sensore TPS crescente
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilitySegnaleTPSCrescente")) {
			// segnaleTPSCrescente, sent as SETPSCRE.
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.segnaleTPSCrescente = !myFastronik.parametriLetti.segnaleTPSCrescente;

			if (myFastronik.parametriLetti.segnaleTPSCrescente) {
				Utils.inviaComando(myFastronik, "[SETPSCRE 1]");
			} else {
				Utils.inviaComando(myFastronik, "[SETPSCRE 0]");
			}
			Utils.activeStatus(myFastronik);

		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// GESTIONE CLOSED LOOP SOGLIA
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityGestioneClosedLoopSoglia")) {
			// gestioneClosedLoopSoglia, sent as GECLOSUS.
			Utils.checkStatusIsActive(myFastronik);

			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.gestioneClosedLoopSoglia = !myFastronik.parametriLetti.gestioneClosedLoopSoglia;

			if (myFastronik.parametriLetti.gestioneClosedLoopSoglia) {
				Utils.inviaComando(myFastronik, "[GECLOSUS 1]");
			} else {
				Utils.inviaComando(myFastronik, "[GECLOSUS 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// INPUT AS FRIZIONE
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityInputAsFrizione")) {
			// inputAsFrizione, sent as INPISFRI.
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.inputAsFrizione = !myFastronik.parametriLetti.inputAsFrizione;

			if (myFastronik.parametriLetti.inputAsFrizione) {
				Utils.inviaComando(myFastronik, "[INPISFRI 1]");
			} else {
				Utils.inviaComando(myFastronik, "[INPISFRI 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// SELETTORE ANALOGICO
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilitySelettoreAnalogico")) {
			// selettoreAnalogico, sent as SELEANAL.
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.selettoreAnalogico = !myFastronik.parametriLetti.selettoreAnalogico;

			if (myFastronik.parametriLetti.selettoreAnalogico) {
				Utils.inviaComando(myFastronik, "[SELEANAL 1]");
			} else {
				Utils.inviaComando(myFastronik, "[SELEANAL 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// ABILITA ALR UP
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityIsActiveALRUp")) {
			// isActiveALRUp, sent as ENBALRUP. Its timings are on the utility adjusters.
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.isActiveALRUp = !myFastronik.parametriLetti.isActiveALRUp;

			if (myFastronik.parametriLetti.isActiveALRUp) {
				Utils.inviaComando(myFastronik, "[ENBALRUP 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENBALRUP 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
		
		// ******************************************************************************************************************************************
		// ABILITA ALR DOWN
		// ******************************************************************************************************************************************
		if (checkbox.tag.contains("checkboxUtilityIsActiveALRDown")) {
			// isActiveALRDown, sent as ENBALRDW.
			Utils.checkStatusIsActive(myFastronik);
			
			myFastronik.refreshingCanvas = true;
			myFastronik.parametriLetti.isActiveALRDown = !myFastronik.parametriLetti.isActiveALRDown;

			if (myFastronik.parametriLetti.isActiveALRDown) {
				Utils.inviaComando(myFastronik, "[ENBALRDW 1]");
			} else {
				Utils.inviaComando(myFastronik, "[ENBALRDW 0]");
			}
			
			Utils.activeStatus(myFastronik);
		}
		// ******************************************************************************************************************************************
	}
	
	/**
	 * Recovery page checkboxes flip the recovery slot _5 of the HSA flags and send ENHSAUPR or
	 * ENHSADWR.
	 */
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
	
	/**
	 * Downshift HSA flags _0 to _4 map to ENHSADW2 to ENHSADW6, two above the index, like the
	 * block levels.
	 */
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

        // enableCutoffPostBlip, sent as ENCPBLIP.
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
	
	/**
	 * Upshift HSA flags _0 to _4 map to ENHSAUP1 to ENHSAUP5, one above the index, unlike the
	 * downshift flags.
	 */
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
	
	/**
	 * Flashes firmware with an external command. It releases the port, sends admin users back to
	 * the home page, then either reruns a stored command or builds a new one from two folders the
	 * user picks. Afterwards the device is either marked as not found or reconnected, depending on
	 * myFastronikIsAdmin.
	 */
	public static void effettuaAggiornamentoFw(MyFastronik applet) {
		
		// A short pause before the port is released.
		applet.delay(200);
        
		// The port is released before the flashing command starts. With no open port, this step is
		// skipped.
		if(applet.myPort != null) {
			applet.myPort.clear();
			applet.myPort.stop();
			applet.myPort = null;
		}
		
		// Only admin users are sent back to home here, with all other page flags cleared in one
		// chained assignment.
		if(applet.myFastronikIsAdmin) {	
			applet.inHomePage = true;
			applet.inStatusPage = applet.inUtilityPage = applet.inUpShiftPage = applet.inDownShiftPage = applet.inRecoveryPage = applet.inImpostazioniPage = applet.inCANPage = false;
			Utils.abilitaPulsantiHome(applet);
		}
		
		// A command built by an earlier call is reused as it is, so the folders and port chosen
		// then apply again. The update button clears it first when it offers a manual update.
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
			// The second chooser opens only if the first was not cancelled.
			String fname = G4P.selectFolder("Seleziona la cartella 'DATA' situata all'interno dell'applicativo myFastronik");
			String fnameUpdate = null;
			
			if(fname != null)
				fnameUpdate = G4P.selectFolder("Seleziona la cartella che contiene l'aggiornamento firmware");
			
			if(fname != null && fnameUpdate != null) {
				// A case-sensitive substring test, so any path containing data passes: C:/mydata/x
				// does, C:/App/DATA does not.
				if(fname.contains("data")) {
					// A port name equal to XXX, ignoring case, blocks flashing and asks for a
					// restart.
					if(!applet.seriale.equalsIgnoreCase("XXX")) {
						// Rebuilds programPath with forward slashes and quotes any segment that
						// holds a space or '&'. C:\Program Files\app\data becomes C:/"Program
						// Files"/app/data. This overwrites the path the help buttons use.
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
						
						// Drops the leading slash that the loop adds before the first segment.
						applet.programPath = applet.programPath.substring(1);
						// Built once and stored in applet.command. It names the updater executable
						// and its configuration under the quoted program path, the port from
						// applet.seriale, 115200 baud, and the hex file in the update folder,
						// quoted as a whole.
						applet.command = applet.programPath + "/FastronikUpdater/bin/avrdude -C" + applet.programPath + "/FastronikUpdater/etc/avrdude.conf -patmega2560 -cwiring -P " + applet.seriale + " -b115200 -D -Uflash:w:\"" + fnameUpdate + "/CPUBoxFastronik.hex\":i";
						String params = "cmd.exe /c start " + applet.command;
						
						try{
				    		Runtime rt = Runtime.getRuntime();
				    		rt.exec(params);
				    		
				    		// Same reconnect split as the automatic update: admin users only lose
				    		// foundDevice, others reconnect at once.
				    		if(applet.myFastronikIsAdmin) {
				    			JOptionPane.showMessageDialog(null, "Riconnettere la centralina prima di continuare", "INFO", JOptionPane.INFORMATION_MESSAGE);
				    			applet.foundDevice = false;
				    		}
				    		else {
				    			JOptionPane.showMessageDialog(null, "Riconnettere la centralina prima di continuare", "INFO", JOptionPane.INFORMATION_MESSAGE);
				    			applet.riconnetti();
				    		}
				    	}catch(IOException e){
				    		// A launch failure is logged and the same reconnect step follows,
				    		// without the notice.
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
					// Choosing a folder without data in its path ends here, and the command is not
					// stored.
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
				// Cancelling either chooser leads here. The notice is shown before the branch and
				// again inside it.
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
	
	/**
	 * CAN page checkboxes. enablePaddleCanbus is flipped and sent as PDLDACAN.
	 */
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
		
		// enableRPMCanbus is flipped and sent as RPMDACAN under the same status bracket.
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
