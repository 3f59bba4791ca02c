package selection

import app.payment.model.OfflinePaymentMethodModel

/**
 * Told when a payment method row is tapped, with whether that method can be chosen on this list.
 */
interface PaymentSelectionListener {
    fun onPaymentSelected(paymentModel: OfflinePaymentMethodModel, isAvailable: Boolean)
}
