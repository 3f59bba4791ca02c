/*
 * Records the chosen delivery method and mode; the slot id and start time may be absent.
 */
package app.ui.model

data class SelectedDeliveryMethodModel(
    val methodId: String,
    val mode: String,
    val slotId: String?,
    val startDateTime: Long?
)
