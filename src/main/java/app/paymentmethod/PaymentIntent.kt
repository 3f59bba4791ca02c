/*
 * Lists the intents a payment plugin can receive, as a sealed hierarchy, so a when over them can
 * cover every case. Objects stand for steps that carry no data. The other classes carry the
 * result, amount, merchant, voucher limits or payment source that their step needs.
 */
package app.paymentmethod

import app.payment.action3.NextAction
import paymentaction.PaymentActionResult
import app.payment.model.PaymentMethodGroup
import app.payment4.PaymentResult
import app.payment5.PaymentSourceModel
import java.math.BigDecimal

sealed class PaymentIntent {
    object InitializePayment : PaymentIntent()
    /**
     * This is a plain class, not a data class, so two instances with the same result are not
     * equal.
     */
    class OnPaymentResult(val result: PaymentResult) : PaymentIntent()
    data class OnPaymentActionResult(val paymentActionResult: PaymentActionResult) : PaymentIntent()
    data class HandlePaymentActionError(val error: NextAction) : PaymentIntent()
    /**
     * Like OnPaymentResult, this compares by identity, and it bundles the chosen group, the
     * amount, the next action and the merchant.
     */
    class HandlePayment(val payment: PaymentMethodGroup, val amount : BigDecimal, val paymentActionModel : NextAction, val merchantUuid: String) : PaymentIntent()
    data class ShowTalleNor(val merchantUuid: String, val orderTotal: BigDecimal, val tags: String?, val isTakeAway: Boolean) : PaymentIntent()
    data class RetryPayment(val additionalData: Map<String, String>, val paymentSourceModel: PaymentSourceModel) : PaymentIntent()
    object ResetPayment : PaymentIntent()
    object DismissPayment : PaymentIntent()
    data class OnUiModelUpdate(val totalOrder: BigDecimal) : PaymentIntent()
    data class UpdateSelectorOrderValue(val totalOrder: BigDecimal) : PaymentIntent()
    data class UpdateVoucherAvailablePayments(val paymentMethods: List<String>, val paymentTypes: List<String>) : PaymentIntent()
    data class SetPaymentMethod(val paymentSourceModel: PaymentSourceModel) : PaymentIntent()
}
