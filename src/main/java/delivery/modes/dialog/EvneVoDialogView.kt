/*
 * Defines the rendering calls for the delivery-mode dialog: options from a delivery result, a
 * titled message with a button, or a selected mode.
 */
package delivery.modes.dialog

import app.delivery.DeliveryMode
import app.merchant.cart.DeliveryResult

interface EvneVoDialogView {
    fun showOptions(result: DeliveryResult)
    fun showMessage(title: String, message: String, buttonLabel: String)
    fun showDeliveryMode(deliveryMode: DeliveryMode)
}
