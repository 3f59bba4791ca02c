/*
 * Analytics event for a favorite-merchant click whose params map copies all five properties under
 * their own names.
 */
package app.analytics.events14

import app.analytics.events6.AnalyticsEvent

data class ClickFavoriteMerchant(
    val clickType: String,
    val merchantName: String?,
    val merchantUuid: String,
    val accessPoint: String?,
    val cardId: String?
) : AnalyticsEvent {

    override val id = "click_favorite_merchant"

    override val version = 0

    /**
     * Merchant name, access point and card id can reach the map as null.
     */
    override val params get() = mapOf(
        "clickType" to clickType,
        "merchantName" to merchantName,
        "merchantUuid" to merchantUuid,
        "accessPoint" to accessPoint,
        "cardId" to cardId
    )
}
