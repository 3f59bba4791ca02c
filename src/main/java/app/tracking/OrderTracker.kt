package app.tracking

import app.cart.model.MellaRaButton
import app.cart.model.MellaRaDialog

/**
 * Tracks the order-editing moments: countdown clicks and prints, dialog navigation and actions,
 * and the polling call.
 */
interface OrderTracker {
    fun logEvent(orderUuid: String, secondsLeft: Number, totalMellaRa: Number, origin: String)

    fun logMetric(orderUuid: String, secondsLeft: Number, totalMellaRa: Number)

    fun logNavigation(buttonType: MellaRaButton, dialogType: MellaRaDialog, orderUuid: String)

    fun logOrderAction(
        dialogType: MellaRaDialog,
        orderUuid: String,
        origin: String?,
        hasCart: Boolean,
        cartMerchantId: String?,
    )

    fun logError(orderUuid: String)
}
