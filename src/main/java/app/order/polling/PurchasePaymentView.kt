/*
 * Routes checkout purchase failures either to a background payment action or to a final error
 * result. Error events are mapped into a CheckoutResult failure and passed to
 * handlePurchaseErrorResult, which picks the path. Both paths first emit the purchase and callback
 * events through completePurchaseWithError. Finishing then posts the raw failure. The
 * payment-action path instead emits a RequestPaymentAction to the view model, and only when the
 * cart has a selected payment method.
 */
package app.order.polling

import app.cart.Cart
import app.cart.PurchasedOrderModel
import app.order.extensions.orderTotalValue
import app.order.extensions.selectedPaymentSource
import app.order.history.PaymentErrorEventMapper
import app.payment.action3.NextAction
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.model.PaymentErrorEvent
import checkout.state.CheckoutResult

interface PurchasePaymentView : ViewStateDisplayer,
    EventEmitter,
    PaymentView {

    fun getErrorMapper(): PaymentErrorEventMapper

    /**
     * No cart is passed here, so every step downstream receives a null cart.
     */
    fun handlePaymentErrorEvent(purchasedOrderModel: PurchasedOrderModel, paymentErrorEvent: PaymentErrorEvent) {
        handlePurchaseErrorResult(
            purchasedOrderModel,
            executePurchaseError =
                Result2.Failure(
                    getErrorMapper().mapFrom(
                        paymentErrorEvent
                    )
                )
        )
    }

    /**
     * The order is reported through the error path, wrapped as an UnknownError failure.
     */
    fun showPurchasedOrder(purchasedOrder: PurchasedOrderModel) {
        finishWithError(purchasedOrder, executePurchaseError = Result2.Failure(CheckoutResult.UnknownError()))
    }

    fun executePaymentAction(
        purchasedOrderModel: PurchasedOrderModel?,
        cart: Cart?,
        paymentAction: NextAction,
        executePurchaseError: Result2.Failure<CheckoutResult>
    ) {
        // The events fire even when no payment method is found and nothing is requested. This path
        // never calls postRawResult.
        completePurchaseWithError(purchasedOrderModel, cart, executePurchaseError)

        val totalValue = cart.orderTotalValue
        val paymentMethod = cart.selectedPaymentSource?.paymentMethod

        // If no payment source is selected, no action is emitted, and the events above have
        // already been sent.
        if (paymentMethod != null) {
            emitViewModelAction(
                AlteVio.RequestPaymentAction(
                    paymentAction = paymentAction,
                    payment = paymentMethod,
                    orderAmount = totalValue,
                )
            )
        }
    }

    fun handlePurchaseErrorResult(
        purchasedOrderModel: PurchasedOrderModel? = null,
        cart: Cart? = null,
        executePurchaseError: Result2.Failure<CheckoutResult>
    ) {
        // For example, a PaymentActionError whose paymentActionModel is null, or is not performed
        // in the background, ends in finishWithError just like any other result.
        when (val checkoutResult = executePurchaseError.value) {
            is CheckoutResult.PaymentActionError -> {
                // Only actions performed in the background are executed here; anything else ends the purchase.
                val nextAction = checkoutResult.paymentActionModel
                if (nextAction?.isActionPerformedInBackground == true) {
                    executePaymentAction(purchasedOrderModel, cart, nextAction, executePurchaseError)
                    // Returning here keeps finishWithError from also running, which would post the
                    // failure and emit the events a second time.
                    return
                }
                finishWithError(purchasedOrderModel, cart, executePurchaseError)
            }
            else -> finishWithError(purchasedOrderModel, cart, executePurchaseError)
        }
    }

    /**
     * All three emitters receive the same cart, order and unwrapped CheckoutResult.
     */
    private fun completePurchaseWithError(
        purchasedOrderModel: PurchasedOrderModel?,
        cart: Cart?,
        executePurchaseError: Result2.Failure<CheckoutResult>
    ) {
        emitPurchaseAppEvent(cart, purchasedOrderModel, executePurchaseError.value)
        emitCallbackCheckoutPurchaseEvent(cart, purchasedOrderModel, executePurchaseError.value)
        emitCallbackGroceriesReplacementOptionEvent(cart, purchasedOrderModel, executePurchaseError.value)
    }

    private fun finishWithError(
        purchasedOrderModel: PurchasedOrderModel? = null,
        cart: Cart? = null,
        executePurchaseError: Result2.Failure<CheckoutResult>
    ) {
        completePurchaseWithError(
            purchasedOrderModel = purchasedOrderModel,
            cart = cart,
            executePurchaseError = executePurchaseError
        )
        // The failure is posted only after the events are emitted.
        postRawResult(executePurchaseError)
    }
}
