/*
 * Records the chosen delivery mode, method id and optional slot and start time.
 * SelectedDeliveryMethodModel.toDeliveryMethod reads it to build a DeliveryMethod.
 */
package app.merchant.cart

import app.delivery3.DeliveryMode
import app.delivery3.isTakeaway

data class SelectedDeliveryMethodModel(
    val selectedDeliveryMode: DeliveryMode,
    val deliveryMethodId: String,
    val slotId: String? = null,
    val startDateTime: Long? = null
) {
    /**
     * Computed once at construction; because slotId is a val, it stays consistent, and copy
     * recomputes it.
     */
    val isSlotMissing: Boolean = this.slotId == null

    // Check if it is Takeout
    private val isDeliveryModeValid: Boolean = selectedDeliveryMode.isTakeaway()
}
