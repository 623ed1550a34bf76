// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls. See README.md.
package g4p_controls;

/** Data a window hands to its draw handler; myFastronik's handlers keep none. */
public class GWinData {
}
