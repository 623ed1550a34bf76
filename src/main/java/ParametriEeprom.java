/*
 * Holds the controller's configuration as public fields, fills them from one text record of
 * '&'-separated numbers, and can write that record back to a file. popolaParametriEeprom keeps the
 * raw text in stringaRipristino and maps each position of the split record to one field, so the
 * position order is the contract between whoever builds the record and this class.
 * salvaConfigurazione depends on that stored text: it writes stringaRipristino as received,
 * followed by version lines taken from the MyFastronik object passed in. Fields start at their
 * initializer defaults and change only when a parsed record reaches their position.
 */
import java.io.PrintWriter;

public class ParametriEeprom {

    /**
     * Raw text of the last non-null record passed to popolaParametriEeprom, kept untruncated,
     * including the '#' and anything after it; salvaConfigurazione writes it as the first line. It
     * stays empty until the parser runs with a non-null argument.
     */
    public String stringaRipristino = "";
    /**
     * Read from position 0, and sogliaTemperaturaVolt from position 1, with Float.parseFloat, so
     * the full decimal text is kept, e.g. "11.50" gives 11.5.
     */
    public float sogliaBatteriaVolt = 0;
    public float sogliaTemperaturaVolt = 0;
    /**
     * Like every int field the parser fills, this takes the text before the first '.' of its
     * position (here position 2). So "35.00" gives 35 and "35.90" also gives 35: the fraction is
     * cut off, not rounded.
     */
    public int tempoAttuatoreDown = 0;
    /**
     * The blip timeouts are stored in reverse position order: _4 comes from position 3, down to _0
     * from position 7, while _5 comes much later, from position 42.
     */
    public int timeoutBlip_4 = 0;
    public int timeoutBlip_3 = 0;
    public int timeoutBlip_2 = 0;
    public int timeoutBlip_1 = 0;
    public int timeoutBlip_0 = 0;
    /**
     * Read from position 8; tempoMessaFolle follows at position 9.
     */
    public int tempoAttuatoreUp = 0;
    public int tempoMessaFolle = 0;
    /**
     * Cutoff timeouts _0 to _4 come from positions 10 to 14 in forward order, the opposite of the
     * blip timeouts; _5 is at position 43.
     */
    public int timeoutCutOff_0 = 0;
    public int timeoutCutOff_1 = 0;
    public int timeoutCutOff_2 = 0;
    public int timeoutCutOff_3 = 0;
    public int timeoutCutOff_4 = 0;
    public int percentualePotenzaUp = 0;
    /**
     * Boolean fields become true only when their position reads exactly "1.00", ignoring case;
     * "1", "1.0" or "1.00 " all give false.
     */
    public boolean abilitaCutoff = false;
    public boolean abilitaCompForze = false;
    public boolean abilitaBlip = false;
    public int soglieInserimentoMarce_0 = 0;
    public int soglieInserimentoMarce_1 = 0;
    public int soglieInserimentoMarce_2 = 0;
    public int soglieInserimentoMarce_3 = 0;
    public int soglieInserimentoMarce_4 = 0;
    public int soglieInserimentoMarce_5 = 0;
    public boolean abilitaBloccoRPM = false;
    public int percentualePotenzaDown = 0;
    /**
     * The eight gear-change thresholds come from positions 27 to 34 and keep their decimals.
     */
    public float soglieCambioMarcia_0 = 0;
    public float soglieCambioMarcia_1 = 0;
    public float soglieCambioMarcia_2 = 0;
    public float soglieCambioMarcia_3 = 0;
    public float soglieCambioMarcia_4 = 0;
    public float soglieCambioMarcia_5 = 0;
    public float soglieCambioMarcia_6 = 0;
    public float soglieCambioMarcia_7 = 0;
    public int sogliaMaxBloccoRPM = 0;
    public int percentualePotenzaInserimentoFolle = 0;
    public int precaricoUpshift = 0;
    /**
     * Read from position 38 as an int, like its neighbours at positions 36 to 43.
     */
    public int countReset = 0;
    /**
     * offsetTAttuatoreDown comes from position 39 and offsetTAttuatoreUp from position 40, in
     * declaration order.
     */
    public int offsetTAttuatoreDown = 0;
    public int offsetTAttuatoreUp = 0;
    public int percentualePotenzaFollePrima = 0;
    public int timeoutBlip_5 = 0;
    public int timeoutCutOff_5 = 0;
    public int precaricoHSAUpshift = 0;
    /**
     * HSA upshift flags _0 to _5 come from positions 45 to 50, and the downshift flags _0 to _5
     * from positions 51 to 56.
     */
    public boolean gestioneHSAUpshift_0 = false;
    public boolean gestioneHSAUpshift_1 = false;
    public boolean gestioneHSAUpshift_2 = false;
    public boolean gestioneHSAUpshift_3 = false;
    public boolean gestioneHSAUpshift_4 = false;
    public boolean gestioneHSAUpshift_5 = false;
    public boolean gestioneHSADownshift_0 = false;
    public boolean gestioneHSADownshift_1 = false;
    public boolean gestioneHSADownshift_2 = false;
    public boolean gestioneHSADownshift_3 = false;
    public boolean gestioneHSADownshift_4 = false;
    public boolean gestioneHSADownshift_5 = false;
    /**
     * Seven float thresholds read from positions 57 to 63.
     */
    public float soglieCambioCiclistico_0 = 0;
    public float soglieCambioCiclistico_1 = 0;
    public float soglieCambioCiclistico_2 = 0;
    public float soglieCambioCiclistico_3 = 0;
    public float soglieCambioCiclistico_4 = 0;
    public float soglieCambioCiclistico_5 = 0;
    public float soglieCambioCiclistico_6 = 0;
    public boolean cambioMotociclistico = false;
    public float mVFinePrecarico = 0;
    public int percentualePotenzaPrecarico = 0;
    public int antispinta = 0;
    public int tempoInserimentoMarcia = 0;
    /**
     * Six integer levels read from positions 69 to 74, each cut at its first '.'.
     */
    public int livelliBloccoRPM_0 = 0;
    public int livelliBloccoRPM_1 = 0;
    public int livelliBloccoRPM_2 = 0;
    public int livelliBloccoRPM_3 = 0;
    public int livelliBloccoRPM_4 = 0;
    public int livelliBloccoRPM_5 = 0;
    public int precaricoUpshiftRecovery = 0;
    public float rangeCambio = 0;
    /**
     * ALR settings for upshift sit at positions 77 to 79 (flag, delay, duration), and those for
     * downshift at 80 to 82 in the same order.
     */
    public boolean isActiveALRUp = false;
    public int delayALRUp = 0;
    public int durataALRUp = 0;
    public boolean isActiveALRDown = false;
    public int delayALRDown = 0;
    public int durataALRDown = 0;
    public float mVFineBlip = 0;
    public int killBlip = 0;
    public boolean enableCutoffPostBlip = false;
    public int timeoutPrecaricoBlip = 0;
    public int tempoPausaMessaFolle = 0;
    /**
     * The recovery timings from tAttuatoreDownRecovery to timeoutPrecaricoBlipRecovery come from
     * positions 88 to 94 in declaration order.
     */
    public int tAttuatoreDownRecovery = 0;
    public int tAttuatoreUpRecovery = 0;
    public int offsetTAttuatoreUpRecovery = 0;
    public int offsetTAttuatoreDownRecovery = 0;
    public int antispintaRecovery = 0;
    public int killBlipRecovery = 0;
    public int timeoutPrecaricoBlipRecovery = 0;
    public boolean bloccoAttuatoriTempElevata = false;
    public boolean invertiUscite = false;
    /**
     * First of the optional values, read from position 97. From here on each field is set only
     * when the split record reaches its position, so a shorter record leaves it at its current
     * value.
     */
    public int numeroDenti = 0;
    public int frequenzaBaseRPM = 0;
    public int percRitardo1Cutoff = 0;
    public int percRitardoOffCutoff = 0;
    public int percRitardo2Cutoff = 0;
    public int percRitardo1Blip = 0;
    public int percRitardoOffBlip = 0;
    public int percRitardo2Blip = 0;
    /**
     * minTps, maxTps, sogliaTpsDownShift and sogliaTpsUpShift come from positions 105 to 108 in
     * that order.
     */
    public float minTps = 0;
    /**
     * Defaults to 5.0 rather than 0, and keeps that value when the record ends before position
     * 106.
     */
    public float maxTps = 5.0f;
    /**
     * Defaults to 5 until position 107 is read.
     */
    public float sogliaTpsDownShift = 5;
    public float sogliaTpsUpShift = 0;
    public int durataPostCarico = 0;
    public boolean abilitaClosedLoop = false;
    public int durataPostCaricoDownshift = 0;
    public boolean enableTPS = false;
    public float rangeCambioUpshift = 0;
    public float rangeCambioDownShift = 0;
    public int durataOverCut = 0;
    public int percentualePotenzaPrecaricoDown = 0;
    public float tensioneSgancioDownshift = 0;
    public float tensioneSgancioUpshift = 0;
    public boolean enableStrategyDown = false;
    public boolean enableStrategyUp = false;
    public int durataRetryColpoUp = 0;
    public int durataRetryPausaUp = 0;
    public int tentativiRetryUp = 0;
    public int durataRetryColpoDown = 0;
    public int durataRetryPausaDown = 0;
    public int tentativiRetryDown = 0;
    /**
     * The two direction flags come from positions 129 and 130, and gestioneClosedLoopSoglia from
     * position 131.
     */
    public boolean segnaleSensoreCrescente = false;
    public boolean segnaleTPSCrescente = false;
    public boolean gestioneClosedLoopSoglia = false;
    public boolean inputAsFrizione = false;
    public float mVFinePrecaricoDown = 0;
    public boolean ledIsRgb = false;
    public boolean enableBluetooth = false;
    public boolean selettoreAnalogico = false;
    public int luminositaLed = 0;
    public int percentualePotenzaPostcarico = 0;
    /**
     * Defaults to 4 and is replaced only from position 127.
     */
    public int divisoreRPM = 4;
    /**
     * popolaParametriEeprom has no position for this value, so parsing never changes the 9500 it
     * starts with.
     */
    public int rpmBase = 9500;
    public boolean rpmX2 = false;
    /**
     * The default ratios equal secondarioMarciaN / primarioMarciaN of the default teeth counts,
     * rounded to two decimals: 38 / 13 ≈ 2.923 gives 2.92 and 26 / 21 ≈ 1.238 gives 1.24. The
     * parser fills the ratios from positions 19 to 24 and the teeth from 132 to 143 separately, so
     * nothing in this class keeps the two sets consistent.
     */
    public float ratioUserMarcia1 = 2.92f;
    public float ratioUserMarcia2 = 2.21f;
    public float ratioUserMarcia3 = 1.81f;
    public float ratioUserMarcia4 = 1.56f;
    public float ratioUserMarcia5 = 1.37f;
    public float ratioUserMarcia6 = 1.24f;
    /**
     * Teeth counts are read in interleaved pairs: gear 1 has primario at position 132 and
     * secondario at 133, gear 2 has 134 and 135, and so on up to gear 6 at 142 and 143.
     */
    public int primarioMarcia1 = 13;
    public int primarioMarcia2 = 14;
    public int primarioMarcia3 = 16;
    public int primarioMarcia4 = 18;
    public int primarioMarcia5 = 19;
    public int primarioMarcia6 = 21;
    public int secondarioMarcia1 = 38;
    public int secondarioMarcia2 = 31;
    public int secondarioMarcia3 = 29;
    public int secondarioMarcia4 = 28;
    public int secondarioMarcia5 = 26;
    public int secondarioMarcia6 = 26;
    /**
     * The sensor range defaults to 0 to 5.0 unless positions 151 and 152 are present.
     */
    public float minSensore = 0;
    public float maxSensore = 5.0f;
    public boolean limRPMEnabled = false;
    public boolean disabledRetro = false;
    public int anticipoCut = 0;
    public boolean isCambioKart = false;
    /**
     * The kart voltages default to 5.0, 2.5 and 5.0 and are replaced from positions 157, 158 and
     * 159.
     */
    public float tensioneKartLow = 5.0f;
    public float tensioneKartZero = 2.5f;
    public float tensioneKartHigh = 5.0f;
    /**
     * The two CAN bus flags come from positions 161 and 162, the last positions the parser reads.
     */
    public boolean enableRPMCanbus = false;
    public boolean enablePaddleCanbus = false;

    public ParametriEeprom() {
    }

    /**
     * Parses a record such as "12.00&3.50&...#" into the fields by fixed position. A null argument
     * changes nothing, and a non-null one without '#' only replaces stringaRipristino. Positions 0
     * to 96 are required and parsed outside the try, so a short record or a malformed value there
     * throws to the caller after the earlier fields have already been overwritten. Fields are
     * never reset first, so any position the record does not reach keeps the value from an earlier
     * call or from the initializer.
     */
    public void popolaParametriEeprom(String stringaParametri) {
        if (stringaParametri != null) {
            // Stored before the '#' check and before truncation, so the saved text always matches
            // the caller's string exactly, even when it cannot be parsed.
            stringaRipristino = stringaParametri;
        }
        // Formato: valori separati da '&', terminati da '#'
        if (stringaParametri != null && stringaParametri.indexOf("#") != -1) {
            // Cuts at the first '#', so the parser ignores everything after it, including any
            // further '#' characters.
            stringaParametri = stringaParametri.substring(0, stringaParametri.indexOf("#"));
            // String.split drops trailing empty strings, so "1.00&2.00&&" yields length 2.
            // parametri.length therefore counts up to the last non-empty value, which is what the
            // optional-position checks below compare against. An empty value in the middle stays
            // as "" and fails when parsed as a number.
            String[] parametri = stringaParametri.split("&");
            sogliaBatteriaVolt = Float.parseFloat(parametri[0]);
            sogliaTemperaturaVolt = Float.parseFloat(parametri[1]);

            // Integer positions must contain a '.': without one, indexOf returns -1 and
            // substring(0, -1) throws StringIndexOutOfBoundsException. A sign is kept, e.g.
            // "-20.00" gives -20, while ".50" leaves an empty string and throws
            // NumberFormatException.
            tempoAttuatoreDown = Integer.parseInt(parametri[2].substring(0, parametri[2].indexOf(".")));
            timeoutBlip_4 = Integer.parseInt(parametri[3].substring(0, parametri[3].indexOf(".")));
            timeoutBlip_3 = Integer.parseInt(parametri[4].substring(0, parametri[4].indexOf(".")));
            timeoutBlip_2 = Integer.parseInt(parametri[5].substring(0, parametri[5].indexOf(".")));
            timeoutBlip_1 = Integer.parseInt(parametri[6].substring(0, parametri[6].indexOf(".")));
            timeoutBlip_0 = Integer.parseInt(parametri[7].substring(0, parametri[7].indexOf(".")));
            tempoAttuatoreUp = Integer.parseInt(parametri[8].substring(0, parametri[8].indexOf(".")));
            tempoMessaFolle = Integer.parseInt(parametri[9].substring(0, parametri[9].indexOf(".")));
            timeoutCutOff_0 = Integer.parseInt(parametri[10].substring(0, parametri[10].indexOf(".")));
            timeoutCutOff_1 = Integer.parseInt(parametri[11].substring(0, parametri[11].indexOf(".")));
            timeoutCutOff_2 = Integer.parseInt(parametri[12].substring(0, parametri[12].indexOf(".")));
            timeoutCutOff_3 = Integer.parseInt(parametri[13].substring(0, parametri[13].indexOf(".")));
            timeoutCutOff_4 = Integer.parseInt(parametri[14].substring(0, parametri[14].indexOf(".")));

            percentualePotenzaUp = Integer.parseInt(parametri[15].substring(0, parametri[15].indexOf(".")));

            // Flags are compared as text, not parsed as numbers, so a malformed flag never throws;
            // it silently reads as false.
            abilitaCutoff = parametri[16].equalsIgnoreCase("1.00") ? true : false;
            abilitaCompForze = parametri[17].equalsIgnoreCase("1.00") ? true : false;
            abilitaBlip = parametri[18].equalsIgnoreCase("1.00") ? true : false;
            // Gear ratios at positions 19 to 24 are read with Float.parseFloat and keep their
            // decimals, e.g. "2.92" gives 2.92f.
            if (parametri.length > 19 && parametri[19] != null) {
                ratioUserMarcia1 = Float.parseFloat(parametri[19]);
            }
            if (parametri.length > 20 && parametri[20] != null) {
                ratioUserMarcia2 = Float.parseFloat(parametri[20]);
            }
            if (parametri.length > 21 && parametri[21] != null) {
                ratioUserMarcia3 = Float.parseFloat(parametri[21]);
            }
            if (parametri.length > 22 && parametri[22] != null) {
                ratioUserMarcia4 = Float.parseFloat(parametri[22]);
            }
            if (parametri.length > 23 && parametri[23] != null) {
                ratioUserMarcia5 = Float.parseFloat(parametri[23]);
            }
            if (parametri.length > 24 && parametri[24] != null) {
                ratioUserMarcia6 = Float.parseFloat(parametri[24]);
            }
            // Positions 25 to 96 are required again; if any is missing,
            // ArrayIndexOutOfBoundsException leaves this method.
            abilitaBloccoRPM = parametri[25].equalsIgnoreCase("1.00") ? true : false;
            percentualePotenzaDown = Integer.parseInt(parametri[26].substring(0, parametri[26].indexOf(".")));

            soglieCambioMarcia_0 = Float.parseFloat(parametri[27]);
            soglieCambioMarcia_1 = Float.parseFloat(parametri[28]);
            soglieCambioMarcia_2 = Float.parseFloat(parametri[29]);
            soglieCambioMarcia_3 = Float.parseFloat(parametri[30]);
            soglieCambioMarcia_4 = Float.parseFloat(parametri[31]);
            soglieCambioMarcia_5 = Float.parseFloat(parametri[32]);
            soglieCambioMarcia_6 = Float.parseFloat(parametri[33]);
            soglieCambioMarcia_7 = Float.parseFloat(parametri[34]);

            sogliaMaxBloccoRPM = Integer.parseInt(parametri[35].substring(0, parametri[35].indexOf(".")));

            percentualePotenzaInserimentoFolle = Integer.parseInt(parametri[36].substring(0, parametri[36].indexOf(".")));
            precaricoUpshift = Integer.parseInt(parametri[37].substring(0, parametri[37].indexOf(".")));
            countReset = Integer.parseInt(parametri[38].substring(0, parametri[38].indexOf(".")));
            offsetTAttuatoreDown = Integer.parseInt(parametri[39].substring(0, parametri[39].indexOf(".")));
            offsetTAttuatoreUp = Integer.parseInt(parametri[40].substring(0, parametri[40].indexOf(".")));
            percentualePotenzaFollePrima = Integer.parseInt(parametri[41].substring(0, parametri[41].indexOf(".")));
            timeoutBlip_5 = Integer.parseInt(parametri[42].substring(0, parametri[42].indexOf(".")));
            timeoutCutOff_5 = Integer.parseInt(parametri[43].substring(0, parametri[43].indexOf(".")));

            precaricoHSAUpshift = Integer.parseInt(parametri[44].substring(0, parametri[44].indexOf(".")));

            gestioneHSAUpshift_0 = parametri[45].equalsIgnoreCase("1.00") ? true : false;
            gestioneHSAUpshift_1 = parametri[46].equalsIgnoreCase("1.00") ? true : false;
            gestioneHSAUpshift_2 = parametri[47].equalsIgnoreCase("1.00") ? true : false;
            gestioneHSAUpshift_3 = parametri[48].equalsIgnoreCase("1.00") ? true : false;
            gestioneHSAUpshift_4 = parametri[49].equalsIgnoreCase("1.00") ? true : false;
            gestioneHSAUpshift_5 = parametri[50].equalsIgnoreCase("1.00") ? true : false;
            gestioneHSADownshift_0 = parametri[51].equalsIgnoreCase("1.00") ? true : false;
            gestioneHSADownshift_1 = parametri[52].equalsIgnoreCase("1.00") ? true : false;
            gestioneHSADownshift_2 = parametri[53].equalsIgnoreCase("1.00") ? true : false;
            gestioneHSADownshift_3 = parametri[54].equalsIgnoreCase("1.00") ? true : false;
            gestioneHSADownshift_4 = parametri[55].equalsIgnoreCase("1.00") ? true : false;
            gestioneHSADownshift_5 = parametri[56].equalsIgnoreCase("1.00") ? true : false;

            soglieCambioCiclistico_0 = Float.parseFloat(parametri[57]);
            soglieCambioCiclistico_1 = Float.parseFloat(parametri[58]);
            soglieCambioCiclistico_2 = Float.parseFloat(parametri[59]);
            soglieCambioCiclistico_3 = Float.parseFloat(parametri[60]);
            soglieCambioCiclistico_4 = Float.parseFloat(parametri[61]);
            soglieCambioCiclistico_5 = Float.parseFloat(parametri[62]);
            soglieCambioCiclistico_6 = Float.parseFloat(parametri[63]);

            cambioMotociclistico = parametri[64].equalsIgnoreCase("1.00") ? true : false;
            mVFinePrecarico = Float.parseFloat(parametri[65]);
            percentualePotenzaPrecarico = Integer.parseInt(parametri[66].substring(0, parametri[66].indexOf(".")));
            antispinta = Integer.parseInt(parametri[67].substring(0, parametri[67].indexOf(".")));
            tempoInserimentoMarcia = Integer.parseInt(parametri[68].substring(0, parametri[68].indexOf(".")));

            livelliBloccoRPM_0 = Integer.parseInt(parametri[69].substring(0, parametri[69].indexOf(".")));
            livelliBloccoRPM_1 = Integer.parseInt(parametri[70].substring(0, parametri[70].indexOf(".")));
            livelliBloccoRPM_2 = Integer.parseInt(parametri[71].substring(0, parametri[71].indexOf(".")));
            livelliBloccoRPM_3 = Integer.parseInt(parametri[72].substring(0, parametri[72].indexOf(".")));
            livelliBloccoRPM_4 = Integer.parseInt(parametri[73].substring(0, parametri[73].indexOf(".")));
            livelliBloccoRPM_5 = Integer.parseInt(parametri[74].substring(0, parametri[74].indexOf(".")));

            precaricoUpshiftRecovery = Integer.parseInt(parametri[75].substring(0, parametri[75].indexOf(".")));

            // rangeCambio keeps its decimals, unlike the int fields around it.
            rangeCambio = Float.parseFloat(parametri[76]);
            isActiveALRUp = parametri[77].equalsIgnoreCase("1.00") ? true : false;
            delayALRUp = Integer.parseInt(parametri[78].substring(0, parametri[78].indexOf(".")));
            durataALRUp = Integer.parseInt(parametri[79].substring(0, parametri[79].indexOf(".")));
            isActiveALRDown = parametri[80].equalsIgnoreCase("1.00") ? true : false;
            delayALRDown = Integer.parseInt(parametri[81].substring(0, parametri[81].indexOf(".")));
            durataALRDown = Integer.parseInt(parametri[82].substring(0, parametri[82].indexOf(".")));

            // Parsed as a full float, like mVFinePrecarico at position 65, while killBlip next to
            // it is cut to an int.
            mVFineBlip = Float.parseFloat(parametri[83]);
            killBlip = Integer.parseInt(parametri[84].substring(0, parametri[84].indexOf(".")));
            enableCutoffPostBlip = parametri[85].equalsIgnoreCase("1.00") ? true : false;
            timeoutPrecaricoBlip = Integer.parseInt(parametri[86].substring(0, parametri[86].indexOf(".")));
            tempoPausaMessaFolle = Integer.parseInt(parametri[87].substring(0, parametri[87].indexOf(".")));
            tAttuatoreDownRecovery = Integer.parseInt(parametri[88].substring(0, parametri[88].indexOf(".")));
            tAttuatoreUpRecovery = Integer.parseInt(parametri[89].substring(0, parametri[89].indexOf(".")));
            offsetTAttuatoreUpRecovery = Integer.parseInt(parametri[90].substring(0, parametri[90].indexOf(".")));
            offsetTAttuatoreDownRecovery = Integer.parseInt(parametri[91].substring(0, parametri[91].indexOf(".")));
            antispintaRecovery = Integer.parseInt(parametri[92].substring(0, parametri[92].indexOf(".")));
            killBlipRecovery = Integer.parseInt(parametri[93].substring(0, parametri[93].indexOf(".")));
            timeoutPrecaricoBlipRecovery = Integer.parseInt(parametri[94].substring(0, parametri[94].indexOf(".")));
            // Positions 95 and 96 are the last required ones, so a record must hold at least 97
            // non-empty values to get past this point without an exception.
            bloccoAttuatoriTempElevata = parametri[95].equalsIgnoreCase("1.00") ? true : false;
            invertiUscite = parametri[96].equalsIgnoreCase("1.00") ? true : false;

            // Only positions 97 onward are inside the try. A failure here is passed to
            // Utils.logException and the method returns normally: fields before the failing
            // position are already updated and those after it keep their previous values.
            try {

                // Each optional position is guarded by the array length, so a shorter record
                // simply stops filling fields where it ends. For example, a 110-value record sets
                // fields up to durataPostCarico at position 109 and leaves abilitaClosedLoop and
                // everything after it untouched.
                if (parametri.length > 97 && parametri[97] != null) {
                    numeroDenti = Integer.parseInt(parametri[97].substring(0, parametri[97].indexOf(".")));
                }

                if (parametri.length > 98 && parametri[98] != null) {
                    frequenzaBaseRPM = Integer.parseInt(parametri[98].substring(0, parametri[98].indexOf(".")));
                }

                if (parametri.length > 99 && parametri[99] != null) {
                    percRitardo1Cutoff = Integer.parseInt(parametri[99].substring(0, parametri[99].indexOf(".")));
                }
                if (parametri.length > 100 && parametri[100] != null) {
                    percRitardoOffCutoff = Integer.parseInt(parametri[100].substring(0, parametri[100].indexOf(".")));
                }
                if (parametri.length > 101 && parametri[101] != null) {
                    percRitardo2Cutoff = Integer.parseInt(parametri[101].substring(0, parametri[101].indexOf(".")));
                }
                if (parametri.length > 102 && parametri[102] != null) {
                    percRitardo1Blip = Integer.parseInt(parametri[102].substring(0, parametri[102].indexOf(".")));
                }
                if (parametri.length > 103 && parametri[103] != null) {
                    percRitardoOffBlip = Integer.parseInt(parametri[103].substring(0, parametri[103].indexOf(".")));
                }
                if (parametri.length > 104 && parametri[104] != null) {
                    percRitardo2Blip = Integer.parseInt(parametri[104].substring(0, parametri[104].indexOf(".")));
                }
                if (parametri.length > 105 && parametri[105] != null) {
                    minTps = Float.parseFloat(parametri[105]);
                }
                if (parametri.length > 106 && parametri[106] != null) {
                    maxTps = Float.parseFloat(parametri[106]);
                }
                if (parametri.length > 107 && parametri[107] != null) {
                    sogliaTpsDownShift = Float.parseFloat(parametri[107]);
                }
                if (parametri.length > 108 && parametri[108] != null) {
                    sogliaTpsUpShift = Float.parseFloat(parametri[108]);
                }
                if (parametri.length > 109 && parametri[109] != null) {
                    durataPostCarico = Integer.parseInt(parametri[109].substring(0, parametri[109].indexOf(".")));
                }
                if (parametri.length > 110 && parametri[110] != null) {
                    abilitaClosedLoop = parametri[110].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 111 && parametri[111] != null) {
                    durataPostCaricoDownshift = Integer.parseInt(parametri[111].substring(0, parametri[111].indexOf(".")));
                }
                if (parametri.length > 112 && parametri[112] != null) {
                    enableTPS = parametri[112].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 113 && parametri[113] != null) {
                    rangeCambioUpshift = Float.parseFloat(parametri[113]);
                }
                if (parametri.length > 114 && parametri[114] != null) {
                    rangeCambioDownShift = Float.parseFloat(parametri[114]);
                }
                if (parametri.length > 115 && parametri[115] != null) {
                    durataOverCut = Integer.parseInt(parametri[115].substring(0, parametri[115].indexOf(".")));
                }
                if (parametri.length > 116 && parametri[116] != null) {
                    percentualePotenzaPrecaricoDown = Integer.parseInt(parametri[116].substring(0, parametri[116].indexOf(".")));
                }
                if (parametri.length > 117 && parametri[117] != null) {
                    tensioneSgancioDownshift = Float.parseFloat(parametri[117]);
                }
                if (parametri.length > 118 && parametri[118] != null) {
                    tensioneSgancioUpshift = Float.parseFloat(parametri[118]);
                }
                if (parametri.length > 119 && parametri[119] != null) {
                    enableStrategyDown = parametri[119].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 120 && parametri[120] != null) {
                    enableStrategyUp = parametri[120].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 121 && parametri[121] != null) {
                    durataRetryColpoUp = Integer.parseInt(parametri[121].substring(0, parametri[121].indexOf(".")));
                }
                if (parametri.length > 122 && parametri[122] != null) {
                    durataRetryPausaUp = Integer.parseInt(parametri[122].substring(0, parametri[122].indexOf(".")));
                }
                if (parametri.length > 123 && parametri[123] != null) {
                    tentativiRetryUp = Integer.parseInt(parametri[123].substring(0, parametri[123].indexOf(".")));
                }
                if (parametri.length > 124 && parametri[124] != null) {
                    durataRetryColpoDown = Integer.parseInt(parametri[124].substring(0, parametri[124].indexOf(".")));
                }
                if (parametri.length > 125 && parametri[125] != null) {
                    durataRetryPausaDown = Integer.parseInt(parametri[125].substring(0, parametri[125].indexOf(".")));
                }
                if (parametri.length > 126 && parametri[126] != null) {
                    tentativiRetryDown = Integer.parseInt(parametri[126].substring(0, parametri[126].indexOf(".")));
                }
                // Replaces the default divisor of 4 only when the record reaches position 127;
                // "2.00" gives 2.
                if (parametri.length > 127 && parametri[127] != null) {
                    divisoreRPM = Integer.parseInt(parametri[127].substring(0, parametri[127].indexOf(".")));
                }
                if (parametri.length > 128 && parametri[128] != null) {
                    rpmX2 = parametri[128].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 129 && parametri[129] != null) {
                    segnaleSensoreCrescente = parametri[129].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 130 && parametri[130] != null) {
                    segnaleTPSCrescente = parametri[130].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 131 && parametri[131] != null) {
                    gestioneClosedLoopSoglia = parametri[131].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 132 && parametri[132] != null) {
                    primarioMarcia1 = Integer.parseInt(parametri[132].substring(0, parametri[132].indexOf(".")));
                }
                if (parametri.length > 133 && parametri[133] != null) {
                    secondarioMarcia1 = Integer.parseInt(parametri[133].substring(0, parametri[133].indexOf(".")));
                }
                if (parametri.length > 134 && parametri[134] != null) {
                    primarioMarcia2 = Integer.parseInt(parametri[134].substring(0, parametri[134].indexOf(".")));
                }
                if (parametri.length > 135 && parametri[135] != null) {
                    secondarioMarcia2 = Integer.parseInt(parametri[135].substring(0, parametri[135].indexOf(".")));
                }
                if (parametri.length > 136 && parametri[136] != null) {
                    primarioMarcia3 = Integer.parseInt(parametri[136].substring(0, parametri[136].indexOf(".")));
                }
                if (parametri.length > 137 && parametri[137] != null) {
                    secondarioMarcia3 = Integer.parseInt(parametri[137].substring(0, parametri[137].indexOf(".")));
                }
                if (parametri.length > 138 && parametri[138] != null) {
                    primarioMarcia4 = Integer.parseInt(parametri[138].substring(0, parametri[138].indexOf(".")));
                }
                if (parametri.length > 139 && parametri[139] != null) {
                    secondarioMarcia4 = Integer.parseInt(parametri[139].substring(0, parametri[139].indexOf(".")));
                }
                if (parametri.length > 140 && parametri[140] != null) {
                    primarioMarcia5 = Integer.parseInt(parametri[140].substring(0, parametri[140].indexOf(".")));
                }
                if (parametri.length > 141 && parametri[141] != null) {
                    secondarioMarcia5 = Integer.parseInt(parametri[141].substring(0, parametri[141].indexOf(".")));
                }
                if (parametri.length > 142 && parametri[142] != null) {
                    primarioMarcia6 = Integer.parseInt(parametri[142].substring(0, parametri[142].indexOf(".")));
                }
                if (parametri.length > 143 && parametri[143] != null) {
                    secondarioMarcia6 = Integer.parseInt(parametri[143].substring(0, parametri[143].indexOf(".")));
                }
                if (parametri.length > 144 && parametri[144] != null) {
                    inputAsFrizione = parametri[144].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 145 && parametri[145] != null) {
                    mVFinePrecaricoDown = Float.parseFloat(parametri[145]);
                }
                if (parametri.length > 146 && parametri[146] != null) {
                    ledIsRgb = parametri[146].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 147 && parametri[147] != null) {
                    enableBluetooth = parametri[147].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 148 && parametri[148] != null) {
                    selettoreAnalogico = parametri[148].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 149 && parametri[149] != null) {
                    luminositaLed = Integer.parseInt(parametri[149].substring(0, parametri[149].indexOf(".")));
                }
                if (parametri.length > 150 && parametri[150] != null) {
                    percentualePotenzaPostcarico = Integer.parseInt(parametri[150].substring(0, parametri[150].indexOf(".")));
                }
                if (parametri.length > 151 && parametri[151] != null) {
                    minSensore = Float.parseFloat(parametri[151]);
                }
                if (parametri.length > 152 && parametri[152] != null) {
                    maxSensore = Float.parseFloat(parametri[152]);
                }
                if (parametri.length > 153 && parametri[153] != null) {
                    limRPMEnabled = parametri[153].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 154 && parametri[154] != null) {
                    disabledRetro = parametri[154].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 155 && parametri[155] != null) {
                    anticipoCut = Integer.parseInt(parametri[155].substring(0, parametri[155].indexOf(".")));
                }
                if (parametri.length > 156 && parametri[156] != null) {
                    isCambioKart = parametri[156].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 157 && parametri[157] != null) {
                    tensioneKartLow = Float.parseFloat(parametri[157]);
                }
                if (parametri.length > 158 && parametri[158] != null) {
                    tensioneKartZero = Float.parseFloat(parametri[158]);
                }
                if (parametri.length > 159 && parametri[159] != null) {
                    tensioneKartHigh = Float.parseFloat(parametri[159]);
                }
                // Any values after position 162 are ignored.
                if (parametri.length > 161 && parametri[161] != null) {
                    enableRPMCanbus = parametri[161].equalsIgnoreCase("1.00") ? true : false;
                }
                if (parametri.length > 162 && parametri[162] != null) {
                    enablePaddleCanbus = parametri[162].equalsIgnoreCase("1.00") ? true : false;
                }

            } catch (Exception e) {
                // The exception is reported here and not rethrown, so a caller cannot tell from
                // the return that the optional part was only partly applied.
                Utils.logException(e, "ERRORE NEL PARSING DEI DATI");
            }

        }

    }

    /**
     * Writes a restore file: stringaRipristino on the first line, then a line holding a single
     * space, the firmware and PCB version lines read from the applet, and another single-space
     * line. If popolaParametriEeprom never received a non-null record, the first line is empty.
     */
    public void salvaConfigurazione(MyFastronik applet, String pathRipristino) {
        PrintWriter outputRipristino;
        // The writer for pathRipristino is obtained from the applet rather than opened directly.
        outputRipristino = applet.createWriter(pathRipristino);
        // Written unparsed, so the line still ends with '#' and any text that followed it, exactly
        // as received.
        outputRipristino.println(stringaRipristino);
        outputRipristino.println(" ");
        // The fixed-width labels keep both version values in the same column. The versions are
        // read from the applet at save time, not from the record.
        outputRipristino.println("000 - Versione firmware installata:       " + applet.firmwareVersionDetected);
        outputRipristino.println("000 - Versione PCB:                       " + applet.pcbVersionDetected);
        outputRipristino.println(" ");
        // Flushing and closing here means the file is complete when the method returns; the writer
        // is not kept for later use.
        outputRipristino.flush();
        outputRipristino.close();
    }

}
