package payment.selector2

import app.payment.model.PaymentMethodGroup
import app.result2.Result2
import errors.ErrorModel
import java.math.BigDecimal
import br.com.miretec.order.details.data.extensions.toResult2

/**
 * Picks the payment method to preselect for an order through the [TalleNor] rules, as a [Result2].
 */
class PreSelectedPaymentUseCase(
    private val talleNor: TalleNor
) {
    fun getPreSelectedPayment(
        paymentList: List<PaymentMethodGroup>,
        orderTotal: BigDecimal = BigDecimal.ZERO
    ): Result2<PaymentMethodGroup?, ErrorModel> =
        talleNor.select(paymentList, orderTotal).toResult2()
}
