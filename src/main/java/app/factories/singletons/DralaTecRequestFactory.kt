/*
 * Contract for combining a payment parameter model with an already built ProcessPaymentRequest
 * into a DralaTecRequest.
 */
package app.factories.singletons

import br.com.miretec.payment.api.models.ProcessPaymentRequest
import br.com.miretec.purchaseifoodcard.api.models.request.DralaTecRequest
import payment.process.ProcessPaymentParamModel

interface DralaTecRequestFactory {
    fun createDralaTecRequest(
        processPaymentParam: ProcessPaymentParamModel,
        processPaymentRequest: ProcessPaymentRequest
    ): DralaTecRequest
}
