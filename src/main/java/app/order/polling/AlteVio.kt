/*
 * Declares the closed set of AlteVio outcomes; since the class is sealed, a when expression over
 * an AlteVio without an else branch must cover all four cases, each carrying its own data.
 */
package app.order.polling

import app.cart.OrderProcessSuccessModel
import app.payment.action3.NextAction
import app.payment.model.PaymentMethodGroup
import app.result2.Result2
import checkout.state.CheckoutResult
import java.math.BigDecimal

sealed class AlteVio {
    data class GoBackWithResult(val result: Result2<OrderProcessSuccessModel, CheckoutResult>) : AlteVio()

    /**
     * orderAmount is nullable, so a handler must cope with a payment action request that carries
     * no amount.
     */
    data class RequestPaymentAction(
        val paymentAction: NextAction,
        val payment: PaymentMethodGroup,
        val orderAmount: BigDecimal?
    ) : AlteVio()

    data class DisplayOrderDuplicationDialog(
        val belroDexId: String,
        val orderProcessSuccess: OrderProcessSuccessModel
    ) : AlteVio()

    data class GoBackWithReachedMaxPoolingRetriesError(
        val orderUuid: String
    ) : AlteVio()
}
