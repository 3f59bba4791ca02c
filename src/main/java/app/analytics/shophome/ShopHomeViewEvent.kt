/*
 * An analytics event with a fixed id, empty parameters and a version starting at zero.
 */
package app.analytics.shophome

import app.analytics.events6.AnalyticsEvent

class ShopHomeViewEvent : AnalyticsEvent {
    override var version: Int = 0
    override val id: String
        get() = "view_ifood_shop_home"

    override val params: Map<String, Any>
        get() = mapOf()
}
