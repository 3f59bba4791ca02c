/*
 * Pairs the resource IDs for the status view's text and background.
 */
package app.internalstatus

data class StatusViewState(
    val textRes: Int,
    val backgroundRes: Int
) {

    override fun toString() = "InternalAppStatusViewState(textRes=$textRes, backgroundRes=$backgroundRes)"
}
