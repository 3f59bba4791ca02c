/*
 * Models checkout states as four sealed cases sharing a nullable purchaseRequestStatus.
 */
package checkout2

import app.cart.PurchaseRequestStatusModel
import app.payment.action3.NextAction

/**
 * IllegalCheckoutState passes null to the base, and the other three cases pass their
 * requestStatus, so only IllegalCheckoutState reads null here.
 */
sealed class CheckoutState(val purchaseRequestStatus: PurchaseRequestStatusModel?) {
    data class IllegalCheckoutState(val message: String?) : CheckoutState(null)
    data class PaymentActionError(val paymentActionModel: NextAction, val requestStatus: PurchaseRequestStatusModel) : CheckoutState(requestStatus)
    data class ServerError(val message: String?, val requestStatus: PurchaseRequestStatusModel) : CheckoutState(requestStatus)
    data class BenefitsError(val title: String, val message: String, val requestStatus: PurchaseRequestStatusModel) : CheckoutState(requestStatus)
}
