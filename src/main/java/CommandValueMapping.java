/**
 * Holds shared numeric settings as public static fields with no methods, grouped by its section
 * comments into limit values, configuration values and operating values. Every field is non-final,
 * so any code can reassign one and every reader in the process then sees the new value. Nothing in
 * the class checks or bounds such changes. The float fields are set from double literals through
 * an explicit cast, so a value such as 0.01 is stored as the nearest float rather than exactly.
 */
class CommandValueMapping {
	
	//START PARAMETRI INFORMATIVI
	public static float maxVolt = (float) 4.00;
	public static int maxMillis = 500;
	public static float maxTemp = (float) 200.0;
	public static int maxMillisTest = 5000;
	public static int maxPrecarico = 200;
	public static int maxRPM = 5000;
	public static int maxAnticipoBlip = 200;
	/**
	 * This and minRangeCambio are the only negative entries among the limits, so a range built
	 * from either one starts below zero.
	 */
	public static int minMillisSoglie = -20;
	public static int maxDentiRuotaFonica = 50;
	public static float minRangeCambio = (float) -0.5;
	public static float maxRatioUser = (float) 4.0;
	//END PARAMETRI INFORMATIVI
	
	//START PARAMETRI DI CONFIGURAZIONE
	public static float cmdAValue = (float) 0.2;
	public static float cmdBValue = (float) 0.5;
	public static int cmdCValue = 5;
	public static int cmdDValue = 5;
	public static int cmdEValue = 5;
	public static int cmdFValue = 5;
	public static int cmdGValue = 5;
	public static int cmdHValue = 5;
	public static int cmdIValue = 5;
	public static int cmdJValue = 1;
	public static int cmdKValue = 5;
	public static int cmdLValue = 5;
	public static int cmdMValue = 5;
	public static int cmdNValue = 5;
	public static int cmdOValue = 5;
	public static int cmdUValue = 1;
	public static int cmdVValue = 5;
	public static int cmdSValue = 5;
	/**
	 * The six cmdExtra float entries in this section share the value 0.01, so changing one of them
	 * leaves the other five unchanged.
	 */
	public static float cmdExtra1Value = (float) 0.01;
	public static float cmdExtra2Value = (float) 0.01;
	public static float cmdExtra3Value = (float) 0.01;
	public static float cmdExtra4Value = (float) 0.01;
	public static float cmdExtra5Value = (float) 0.01;
	public static float cmdExtra6Value = (float) 0.01;
	//END PARAMETRI DI CONFIGURAZIONE
	
	//START PARAMETRI DI FUNZIONAMENTO
	public static int cmd0AValue = 1;
	public static int cmd0BValue = 1;
	public static int cmd0CValue = 1;
	public static int cmd0FValue = 5;
	public static int cmd0HValue = 1;
	public static int cmd0IValue = 1;
	public static int cmd0JValue = 5;
	public static int cmd0KValue = 5;
	public static int cmd0GValue = 1;
	public static int cmd0LValue = 1;
	public static int cmd0UValue = 5;
	public static int cmd0VValue = 5;
	/**
	 * This is the smallest fraction in the class, and 0.005 is held only approximately as a float,
	 * so adding it up many times drifts from the exact decimal multiple.
	 */
	public static float cmd0WValue = (float) 0.005;
	public static int cmd0XValue = 1;
	public static int cmd1AValue = 1;
	public static int cmd1BValue = 1;
	public static int cmd1CValue = 1;
	public static int cmd1DValue = 1;
	public static int cmd1EValue = 1;
	public static int cmd1FValue = 1;
	public static int cmd1GValue = 1;
	public static int cmd1HValue = 1;
	public static int cmd1IValue = 1;
	public static int cmd1JValue = 1;
	public static float cmd1KValue = (float) 0.01;
	public static int cmd1MValue = 1;
	public static int cmd1NValue = 1;
	public static int cmd1PValue = 1;
	public static int cmd1QValue = 1;
	public static float cmd1RValue = (float) 0.01;
	public static int cmd1SValue = 1;
	public static int cmd1UValue = 1;
	public static int cmd1VValue = 1;
	public static int cmd1WValue = 1;
	public static int cmd1XValue = 1;
	public static int cmdExtra9Value = 1;
	public static float cmdExtra10Value = (float) 0.01;
	public static float cmdExtra11Value = (float) 0.01;
	public static int cmdExtra12Value = 1;
	/**
	 * The cmd2H through cmd2L entries hold 10, the largest value among all the cmd int fields,
	 * where the others hold 1 or 5.
	 */
	public static int cmd2HValue = 10;
	public static int cmd2IValue = 10;
	public static int cmd2JValue = 10;
	public static int cmd2KValue = 10;
	public static int cmd2LValue = 10;
	public static int cmd2MValue = 5;
	public static int cmd2NValue = 5;
	public static int cmd2PValue = 1;
	public static int cmd2QValue = 1;
	public static int cmd2XValue = 1;
	public static float cmdExtra7Value = (float) 0.1;
	public static float cmdExtra8Value = (float) 0.1;
	/**
	 * Stays a float like cmd3AValue and cmd3BValue beside it, so mixing it with the int entries
	 * that follow promotes the result to float.
	 */
	public static float incMinMaxSensore = (float) 0.01;
	public static float cmd3AValue = (float) 0.01;
	public static float cmd3BValue = (float) 0.01;
	public static int cmd3EValue = 1;
	public static int cmd3FValue = 1;
	public static int cmd3GValue = 1;
	public static int cmd3HValue = 1;
	public static int cmd3IValue = 1;
	public static int cmd3JValue = 1;
	public static float incSogliaMarcia = (float) 0.01;
	//END PARAMETRI DI FUNZIONAMENTO

}
