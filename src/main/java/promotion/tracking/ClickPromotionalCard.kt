/*
 * Builds the analytics event for a tap on a promotional card, sent as "click_promotional_card" at
 * version 0. Unlike the print event, this one also carries an action.
 */
package promotion.tracking

import app.analytics.events6.AnalyticsEvent

data class ClickPromotionalCard(
    private val campaignUuid: String?,
    private val cardMsg: String,
    private val accessPoint: String,
    private val merchantUuid: String,
    private val merchantName: String,
    private val cuisine: String,
    private val campaignType: String,
    private val action: String?

) : AnalyticsEvent {

    override val id: String = "click_promotional_card"
    override val version: Int = 0

    /**
     * Rebuilt on every read. Only campaignUuid and action can be null, while the other six values
     * are always present.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "campaignUuid" to campaignUuid,
            "cardMsg" to cardMsg,
            "accessPoint" to accessPoint,
            "merchantUuid" to merchantUuid,
            "merchantName" to merchantName,
            "cuisine" to cuisine,
            "campaignType" to campaignType,
            "action" to action
        )
}
