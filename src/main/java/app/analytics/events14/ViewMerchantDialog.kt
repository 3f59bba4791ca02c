/*
 * Analytics event, version 1, for viewing a merchant dialog; params carries the merchant id and a
 * possibly null access point.
 */
package app.analytics.events14

import app.analytics.events6.AnalyticsEvent

data class ViewMerchantDialog(
    val merchantId: String,
    val accessPoint: String?
) : AnalyticsEvent {

    override val id = "view_merchant_dialog"

    override val version = 1

    override val params get() = mapOf(
        "merchantId" to merchantId,
        "accessPoint" to accessPoint
    )
}
