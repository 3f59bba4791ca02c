/*
 * Tracking event with a fixed id and version 0 whose params map carries the six banner fields
 * under their own property names.
 */
package galriza

import app.analytics.events6.TrackingEvent

data class ClickWellaRiaBanner(
        val position: String,
        val bannerType: String,
        val action: String?,
        val title: String?,
        val subtitle: String?,
        val bannerId: String
) : TrackingEvent {
    override val version: Int = 0

    override val id: String = "click_voucher_wallet_banner"

    /**
     * This is a getter, so the map is rebuilt on every read; nullable fields appear with null
     * values rather than being left out.
     */
    override val params: Map<String, Any?> get() =
            mapOf(
                    "position" to position,
                    "bannerType" to bannerType,
                    "action" to action,
                    "title" to title,
                    "subtitle" to subtitle,
                    "bannerId" to bannerId
            )
}
