/*
 * Sealed set of checkout steps: processing an order, handling a duplicated order by its
 * belroDexId, forwarding a payment action result, and follow-ups that carry a purchased order.
 */
package checkout3

import app.cart.OrderProcessSuccessModel
import app.cart.PurchasedOrderModel
import paymentaction.PaymentActionResult
import app.result2.Result2 as Outcome

sealed class CheckoutAction {

    data class ProcessOrder(
        val shouldSkipOrderDuplication: Boolean = false
    ) : CheckoutAction()

    data class SkipOrderDuplication(
        val belroDexId: String
    ) : CheckoutAction()

    data class OpenWaitingWithDuplicatedOrder(
        val belroDexId: String,
        val orderProcessSuccess: OrderProcessSuccessModel
    ) : CheckoutAction()

    data class RequestPaymentActionResult(
        val paymentActionResult: PaymentActionResult
    ) : CheckoutAction()

    /**
     * ProcessValvaLia and ProcessDonation only accept an Outcome.Success, so a failed order result
     * cannot be wrapped in either of them.
     */
    data class ProcessValvaLia(
        val purchasedOrder: Outcome.Success<PurchasedOrderModel>
    ) : CheckoutAction()

    data class ProcessDonation(
        val purchasedOrder: Outcome.Success<PurchasedOrderModel>
    ) : CheckoutAction()
}
