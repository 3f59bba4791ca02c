package app.payment.action.contract

import app.payment.action3.NextAction
import br.com.miretec.payment.api.models.PaymentExpectedActionResponse

interface ProcessPaymentResponseToPaymentActionModelMapper {
    fun map(response: PaymentExpectedActionResponse?): NextAction?
}
