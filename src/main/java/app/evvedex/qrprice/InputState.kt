/*
 * Input states sent to the view; Enabled carries the enabled flag.
 */
package app.evvedex.qrprice

sealed class InputState {
    class Enabled(val enabled: Boolean) : InputState()
}
