/*
 * Holds the program's mutable runtime state as public instance fields with fixed starting values,
 * of which only calcoloRpmDaRatio and lastConnectedSerial are persisted. The constructor reads
 * those two from a Preferences node, falling back to true and 0 when a key is absent.
 * salvaPreferenze writes the same two keys back, so the same node must be passed to both for the
 * values to carry over.
 */
import java.util.HashMap;
import java.util.prefs.Preferences;

//classe di variabili interne al programma
public class ParametriProgramma 
{
	public boolean realTimeStatus = false;
	public boolean wasActiveRealTimeStatus = false;
	public int posizioneSel=0;  //posizione del selettore
	public boolean inMarciaUp = false;
	public boolean inMarciaDown = false;
	public boolean pulsantePressed = false;
	public float tensioneBatterie=0;
	public float tempAttuatore=0;
	public float tempCpu=0;
	public float tensioneMarcia=0;
	public int marciaInserita=100;
	public float rpm=0;
	public float tps=0;
	public boolean inFrizione=false;
	public boolean inFreno=false;
	public int posizioneSelAnalogico=0;
	public int rpmSecondario=0;
	public boolean calcoloRpmDaRatio=true;
	public int testTempoAttUp=100;
	public int testTempoAttDown=100;
	public int testTempoAttBlip=100;
	public int testTempoCutoff=100;
	public int testTempoLed=100;
	public int testPotenzaAttUp=100;
	public int testPotenzaAttDown=100;
	public int testPotenzaAttBlip=100;
	public int lastConnectedSerial = 0;

	/**
	 * Not set by the constructor, so it stays null until other code assigns it.
	 */
	public HashMap<String,Integer> hashmapVersioniPCB;

	public ParametriProgramma(Preferences prefPreferenzePersonali)
	{
		calcoloRpmDaRatio = prefPreferenzePersonali.getBoolean("calcoloRpmDaRatio", true);
		lastConnectedSerial = prefPreferenzePersonali.getInt("lastConnectedSerial", 0);
	}

	public void salvaPreferenze(Preferences prefPreferenzePersonali)
	{
		prefPreferenzePersonali.putBoolean("calcoloRpmDaRatio", calcoloRpmDaRatio);
		prefPreferenzePersonali.putInt("lastConnectedSerial", lastConnectedSerial);
	}
}
