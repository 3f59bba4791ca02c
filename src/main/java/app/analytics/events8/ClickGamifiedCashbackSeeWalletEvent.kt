/*
 * Tracking event for the see-wallet click; its only parameter, the optional access point, may map
 * to null.
 */
package app.analytics.events8

import app.analytics.events6.TrackingEvent

data class ClickGamifiedCashbackSeeWalletEvent(
    private val accessPoint: String? = null
) : TrackingEvent {
    override val id = "click_gamified_cashback_see_wallet"
    override val version = 0
    override val params get() = mapOf(
        "accessPoint" to accessPoint
    )
}
