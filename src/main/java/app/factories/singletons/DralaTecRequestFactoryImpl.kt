/*
 * Builds a DralaTecRequest from the user account, amount, currency and auto-redeem flag of
 * ProcessPaymentParamModel, and passes the given ProcessPaymentRequest through as payment.
 */
package app.factories.singletons

import br.com.miretec.payment.api.models.ProcessPaymentRequest
import br.com.miretec.purchaseifoodcard.api.models.request.DralaTecAmountRequest
import br.com.miretec.purchaseifoodcard.api.models.request.DralaTecRequest
import payment.process.ProcessPaymentParamModel

class DralaTecRequestFactoryImpl : DralaTecRequestFactory {
    override fun createDralaTecRequest(processPaymentParam: ProcessPaymentParamModel, processPaymentRequest: ProcessPaymentRequest): DralaTecRequest {
        // A null userAccount leaves customerId, senderName and senderEmail null instead of
        // failing. Amount and currency are paired into one DralaTecAmountRequest.
        return DralaTecRequest(
            customerId = processPaymentParam.userAccount?.id,
            senderName = processPaymentParam.userAccount?.name,
            senderEmail = processPaymentParam.userAccount?.email,
            amount = DralaTecAmountRequest(processPaymentParam.amount, processPaymentParam.currency),
            payment = processPaymentRequest,
            autoRedeem = processPaymentParam.autoRedeem
        )
    }
}
