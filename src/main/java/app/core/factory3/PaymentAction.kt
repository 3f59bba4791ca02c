/*
 * Lists the inputs a payment flow can receive, from campaign setup and account or source choice to
 * amount, priority, retry and confirm. Each subclass carries only the data its input needs.
 */
package app.core.factory3

import app.payment5.PaymentSourceModel

sealed class PaymentAction {
    class CampaignConfig(val campaignId: String? = null, val customButtonDefaultText: String? = null) : PaymentAction()
    class AccountSelected(val accountUuid: String) : PaymentAction()
    class QuantityChanged : PaymentAction() {
        val quantity: Int = 0
    }
    class CustomValueSelected(val value: Double?) : PaymentAction()
    class PrioritySelected(val priority: Priority) : PaymentAction()

    class PaymentSourceSelected(val paymentSourceModel: PaymentSourceModel?, val accessPoint: String) : PaymentAction()
    /**
     * AdditionalData defaults to an empty map, so callers with no extra data can leave it out.
     */
    class PaymentSourceWithData(val paymentSourceModel: PaymentSourceModel?, val additionalData: Map<String, String> = emptyMap()) : PaymentAction()

    object Retry : PaymentAction()
    object Confirm : PaymentAction()
}
