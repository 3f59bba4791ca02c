/*
 * Analytics event for viewing the fast subscription purchase, with the same fields and params as
 * the callback event but its own id.
 */
package subscription.events

import app.analytics.events6.AnalyticsEvent

data class ViewSubscriptionFastPurchase(
    private val planId: String? = null,
    private val groupId: String? = null,
    private val planPrice: Number,
    private val aov: Number,
) : AnalyticsEvent {
    override val version: Int = 0
    override val id: String = "view_subscription_fast_purchase"
    /**
     * The fields are private, so params is built anew on each read and is the only way outside
     * code reaches their values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "planId" to planId,
            "groupId" to groupId,
            "planPrice" to planPrice,
            "aov" to aov,
        )
}
