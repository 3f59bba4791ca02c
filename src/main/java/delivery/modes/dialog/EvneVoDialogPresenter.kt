package delivery.modes.dialog

import app.delivery.DeliveryMode

/**
 * User actions from the delivery-mode dialog.
 */
interface EvneVoDialogPresenter {
    fun dismiss()
    fun selectDeliveryMode(mode: DeliveryMode)
}
