import g4p_controls.GImageButton;
import java.io.IOException;

import javax.swing.JOptionPane;

/*
 * Handles the button actions for the status page and opens the external console window.
 */
public class EventListener {
    public static void addButtonEventStatus(MyFastronik applet, GImageButton button)
    {
         
       
        if(button.tag.equalsIgnoreCase("btnStatusStart"))
        {
            if(!applet.offlineMode)
            {
                applet.parametriProg.realTimeStatus = true;
                Utils.inviaComando(applet, "[PRINTSTS 1]");           
                if(applet.checkboxAbilitaPopupStatus.isSelected())
                    applet.statusPopup.setVisible(true);
                
            }
         }
        
        if(button.tag.equalsIgnoreCase("btnStatusStop"))
        {
            if(!applet.offlineMode)
            {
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
                applet.parametriProg.marciaInserita = 100;
                applet.parametriProg.rpm = 0;
                applet.parametriProg.tps = 0;
                applet.parametriProg.inFrizione = false;
                applet.parametriProg.inFreno = false;
                applet.statusPopup.setVisible(false);
            }
            
         }
        
        
        if(button.tag.equalsIgnoreCase("btnStatusApriConsole"))
        {
            if(!applet.offlineMode)
            {
                 apriConsole(applet);
            }
         }
              
  
    }

    

    public static void apriConsole(MyFastronik applet)
    {
        if(applet.myPort != null)
        {
            applet.myPort.clear();
            applet.myPort.stop();
            applet.myPort = null;
            applet.foundDevice = false;
        }   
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
         JOptionPane.showMessageDialog(null, "Comando apertura console non creato; dispositivo non connesso?","ERRORE",JOptionPane.ERROR_MESSAGE);
      }

    }

}
