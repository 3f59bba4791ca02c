/*
 * Supplies the fallback state, with both resource IDs set to 0.
 */
package app.internalstatus

object StatusViewStates {

    fun defaultState() = StatusViewState(
        textRes = 0,
        backgroundRes = 0
    )
}
