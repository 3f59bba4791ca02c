/*
 * Processes a payment action result: it stores the action's additional data as parameters, then
 * dispatches a ProcessOrder checkout action.
 */
package app.order.polling

import paymentaction.PaymentActionResult
import checkout3.CheckoutAction

interface PaymentView :
    CheckoutUpdater {
    /**
     * The parameters are set before ProcessOrder is dispatched, so order processing runs with the
     * additional data already in place.
     */
    fun handlePaymentActionResult(paymentActionResult: PaymentActionResult) {
        setAdditionalParameters(paymentActionResult.additionalData)
        dispatchViewAction(CheckoutAction.ProcessOrder())
    }
}
