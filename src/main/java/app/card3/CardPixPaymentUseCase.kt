/*
 * Declares the Pix variant of the card payment contract, with the same inputs as
 * CardPaymentUseCase. The success side of its Result2 carries a DralaTecPixResponse instead of a
 * String.
 */
package app.card3

import app.result2.Result2
import payment.state.StatusMessage
import br.com.miretec.purchaseifoodcard.api.models.response.DralaTecPixResponse
import app.payment.model.PaymentMethodGroup

interface CardPixPaymentUseCase {
    suspend fun processPixPayment(
        paymentMethod: PaymentMethodGroup,
        amount: String,
        securityParameters: Map<String, String>,
        additionalData: Map<String, String>,
        autoRedeem: Boolean?
    ): Result2<DralaTecPixResponse, StatusMessage>
}
