/*
 * Lists the payment-source outcomes: an access point string, a model with a last-page flag
 * defaulting to false, a model with extra string data defaulting to empty, or a selected model.
 */
package ifood.card.ui

import app.payment5.PaymentSourceModel

sealed class PaymentSourceAction {
    class WithAccessPoint(val accessPoint: String) : PaymentSourceAction()
    /**
     * isLastPage is private, so receivers can read only the model.
     */
    class LastPage(
        val paymentSourceModel: PaymentSourceModel?,
        private val isLastPage: Boolean? = false
    ) : PaymentSourceAction()
    class WithAdditionalData(
        val paymentSourceModel: PaymentSourceModel?,
        val additionalData: Map<String, String> = emptyMap()
    ) : PaymentSourceAction()
    class Selected(val paymentSourceModel: PaymentSourceModel?) : PaymentSourceAction()
}
