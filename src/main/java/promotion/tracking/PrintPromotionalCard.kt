/*
 * Builds the analytics event for a promotional card being shown, sent as "print_promotional_card"
 * at version 1. It has no action field.
 */
package promotion.tracking

import app.analytics.events6.AnalyticsEvent

data class PrintPromotionalCard(
    private val campaignUuid: String?,
    private val cardMsg: String,
    private val accessPoint: String,
    private val merchantUuid: String,
    private val merchantName: String,
    private val cuisine: String,
    private val campaignType: String?
) : AnalyticsEvent {

    override val id: String = "print_promotional_card"
    override val version: Int = 1

    /**
     * A new map is made on each read. Only campaignUuid and campaignType may be null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "campaignUuid" to campaignUuid,
            "cardMsg" to cardMsg,
            "accessPoint" to accessPoint,
            "merchantUuid" to merchantUuid,
            "merchantName" to merchantName,
            "cuisine" to cuisine,
            "campaignType" to campaignType
        )
}
