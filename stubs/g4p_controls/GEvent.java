// Stand-in for G4P (Peter Lager's GUI library for Processing), which no reachable registry serves:
// only the members myFastronik calls. See README.md.
package g4p_controls;

/** The events a control reports to the sketch's handler. */
public enum GEvent {
	/**
	 * Only some of G4P's events; the library's GEvent has more constants.
	 */
	CLICKED, SELECTED, DESELECTED, VALUE_STEADY, LOST_FOCUS
}
