/*
 * Interaction event marking a press, with pressPosition stored as a Long.
 */
package app.interaction

class Press(val pressPosition: Long) : AuthOtpType {

}
