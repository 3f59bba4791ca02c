/*
 * Analytics event, version 0, for a click on a merchant in an ads ranking, sending its three
 * identifiers as parameters.
 */
package app.analytics.events14

import app.analytics.events6.AnalyticsEvent

data class ClickAdsRankingMerchant(
    val merchantId: String,
    val deciderId: String,
    val adsId: String
) : AnalyticsEvent {

    override val id = "click_ads_ranking_merchant"

    override val version = 0

    override val params get() = mapOf(
        "merchantId" to merchantId,
        "deciderId" to deciderId,
        "adsId" to adsId
    )
}
