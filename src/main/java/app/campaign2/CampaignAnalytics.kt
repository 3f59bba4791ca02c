/*
 * Sends promotional-card analytics events through the injected AnalyticsTracker, routed only to
 * the FASTER provider. Each method copies its arguments into one event object and sends it at
 * once. The class keeps no state between calls, so the two methods can be called in any order.
 */
package app.campaign2

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import promotion.tracking.ClickPromotionalCard
import promotion.tracking.PrintPromotionalCard
import tracking3.EventTracker

internal class CampaignAnalytics(
    private val analytics: AnalyticsTracker
) : EventTracker {
    /**
     * Builds a ClickPromotionalCard event with every argument copied field for field, including
     * the action. campaignUUID may be null and is passed on as null.
     */
    override fun trackEvent(
        campaignUUID: String?,
        cardMsg: String,
        accessPoint: String,
        merchantUuid: String,
        cuisine: String,
        campaignType: String,
        merchantName: String,
        action: String
    ) {
        analytics.sendEvent(
            ClickPromotionalCard(
                campaignUuid = campaignUUID,
                cardMsg = cardMsg,
                accessPoint = accessPoint,
                merchantUuid = merchantUuid,
                merchantName = merchantName,
                cuisine = cuisine,
                campaignType = campaignType,
                action = action
            ),
            providers = listOf(
                ProviderType.FASTER
            )
        )
    }

    /**
     * Sends a PrintPromotionalCard event, which has no action field. Its campaignType slot is
     * filled from cardPriorityString, so a null priority arrives as a null campaign type.
     */
    override fun trackShortEvent(
        campaignUUID: String?,
        cardMsg: String,
        accessPoint: String,
        merchantUuid: String,
        merchantName: String,
        cuisine: String,
        cardPriorityString: String?
    ) {
        analytics.sendEvent(
            PrintPromotionalCard(
                campaignUuid = campaignUUID,
                cardMsg = cardMsg,
                accessPoint = accessPoint,
                merchantUuid = merchantUuid,
                merchantName = merchantName,
                cuisine = cuisine,
                campaignType = cardPriorityString
            ),
            providers = listOf(
                ProviderType.FASTER
            )
        )
    }
}
