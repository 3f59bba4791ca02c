package app.order.polling

import paymentaction.PaymentActionResult
import checkout3.CheckoutAction

interface PaymentView :
    ClearKeyPairListUseCase {
    /**
     * The action result is stored before the order is processed, so processing can read it.
     */
    fun handlePaymentActionResult(paymentActionResult: PaymentActionResult) {
        setPaymentActionResult(paymentActionResult.result)
        dispatchViewAction(CheckoutAction.ProcessOrder())
    }
}
