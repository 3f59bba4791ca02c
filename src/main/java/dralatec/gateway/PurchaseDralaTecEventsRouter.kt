package dralatec.gateway

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.AnalyticsEvent

/**
 * The card value and purchase screens' events (their view models call it purchaseDralaTecEvents): the payment's
 * start and result with the value in cents and the method's code, a value the user typed, and the confirmation's
 * actions (ValdaLixViewModel's), sent to the app's analytics.
 */
class PurchaseDralaTecEventsRouter(private val analytics: AnalyticsTracker) : Gateway, events.Gateway {

    private class PurchaseEvent(override val id: String, override val params: Map<String, Any?>) : AnalyticsEvent {
        override val version: Int = 0
    }

    private fun send(id: String, params: Map<String, Any?>) =
        analytics.sendEvent(PurchaseEvent(id, params), listOf(ProviderType.FASTER))

    override fun trackPaymentEvent(value: Int?, label: String, paymentMethodCode: String?) =
        send("dralatec_purchase_payment", mapOf("label" to label, "value" to value, "paymentMethod" to paymentMethodCode))

    override fun trackPaymentResult(label: String, value: Int?, paymentMethodCode: String?, errorMessage: String?) =
        send(
            "dralatec_purchase_payment_result",
            mapOf("label" to label, "value" to value, "paymentMethod" to paymentMethodCode, "error" to errorMessage)
        )

    override fun trackCustomValueEvent(cardId: String, value: String, autoRedeem: Boolean, originalAmount: Long?) =
        send(
            "dralatec_purchase_custom_value",
            mapOf("cardId" to cardId, "value" to value, "autoRedeem" to autoRedeem, "originalAmount" to originalAmount)
        )

    override fun trackAction(action: String, triggerFrom: String?) =
        send("dralatec_purchase_action", mapOf("action" to action, "triggerFrom" to triggerFrom))
}
