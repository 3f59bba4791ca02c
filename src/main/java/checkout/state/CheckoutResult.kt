/*
 * Models the outcome of a checkout with four data-class error variants and two singleton states,
 * Idle and Dismissed, so callers can match on it exhaustively with when.
 */
package checkout.state

import app.cart.PurchaseRequestStatusModel
import app.payment.action3.NextAction

/**
 * [ServerError] server returned error
 * [UnknownError] any other error
 * */
sealed class CheckoutResult(val purchaseRequestStatus: PurchaseRequestStatusModel? = null) {
    /**
     * Passes requestStatus to the base, so purchaseRequestStatus returns the same value.
     */
    data class ServerError(
        val message: String? = null,
        val requestStatus: PurchaseRequestStatusModel? = null
    ) : CheckoutResult(requestStatus)

    /**
     * Both fields are nullable but have no defaults, and requestStatus is also passed to the base.
     */
    data class PaymentActionError(
        val paymentActionModel: NextAction?,
        val requestStatus: PurchaseRequestStatusModel?
    ) : CheckoutResult(requestStatus)

    data class ClosedMerchantError(val requestStatus: PurchaseRequestStatusModel? = null) :
        CheckoutResult()

    data class UnknownError(
        val exception: Exception? = null,
        val requestStatus: PurchaseRequestStatusModel? = null,
        val message: String = "Tivemos um problema por aqui"
    ) : CheckoutResult()

    object Idle : CheckoutResult()
    object Dismissed : CheckoutResult()
    companion object
}
