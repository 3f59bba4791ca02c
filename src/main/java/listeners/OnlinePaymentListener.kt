package listeners

import veltaren.OnlinePaymentStatus

/**
 * Callbacks of the online payment list rows: a row click, and the remove and edit options.
 */
interface OnlinePaymentListener {
    fun onPaymentClick(position: Int, paymentStatus: OnlinePaymentStatus)

    fun onRemovePayment(position: Int, onPaymentDeleted: () -> Unit)

    fun onEditPayment(position: Int)
}
