/*
 * Analytics event for the fast subscription purchase callback, carrying plan, group, price and aov
 * values under a fixed id and version 0.
 */
package subscription.events

import app.analytics.events6.AnalyticsEvent

data class CallbackSubscriptionFastPurchase(
    private val planId: String? = null,
    private val groupId: String? = null,
    private val planPrice: Number,
    private val aov: Number,
) : AnalyticsEvent {
    override val version: Int = 0
    override val id: String = "callback_subscription_fast_purchase"
    /**
     * The map is rebuilt on every read. A missing planId or groupId keeps its key with a null
     * value rather than dropping the key.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "planId" to planId,
            "groupId" to groupId,
            "planPrice" to planPrice,
            "aov" to aov,
        )
}
