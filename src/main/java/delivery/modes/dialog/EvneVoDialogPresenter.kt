/*
 * Defines the user actions for the delivery-mode dialog: dismissing it and choosing a mode.
 */
package delivery.modes.dialog

import app.delivery.DeliveryMode

interface EvneVoDialogPresenter {
    fun onDismissClick()
    fun selectDeliveryMode(mode: DeliveryMode)
}
