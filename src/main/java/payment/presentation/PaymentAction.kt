/*
 * Closed set of payment-flow inputs: starting the flow with a payment model and access point, or
 * choosing a payment code.
 */
package payment.presentation

import app.navigation.AccessPoint2 as AccessPoint
import app.payment.model.AddablePaymentComponentModel

sealed class PaymentAction {
    class PaymentFlowStarted(val paymentModel: AddablePaymentComponentModel, val accessPoint: AccessPoint) :
        PaymentAction()

    class PaymentCodeSelected(val paymentCode: String) : PaymentAction()
}
