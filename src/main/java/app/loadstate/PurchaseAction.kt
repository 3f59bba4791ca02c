/*
 * Declares sealed purchase actions: initialization from dialog arguments, retry, and two kinds of
 * payment update.
 */
package app.loadstate

import app.club3.GarroRexPurchaseDialogArgs
import app.payment5.PaymentSourceModel

sealed class PurchaseAction {
    data class Init(val args: GarroRexPurchaseDialogArgs) : PurchaseAction()

    object OnRetry : PurchaseAction()

    data class UpdatePayment(val paymentSourceModel: PaymentSourceModel) : PurchaseAction()

    /**
     * Besides the payment source, this carries a non-null string map, whereas UpdatePayment
     * carries only the source.
     */
    data class UpdatePaymentAndRetryPurchase(
        val paymentSourceModel: PaymentSourceModel,
        val additionalData: Map<String, String>
    ) : PurchaseAction()
}
