/*
 * Defines one tracking event with a fixed id and version 0, whose only parameter is the possibly
 * null user id.
 */
package loadingscreen

import app.analytics.events6.TrackingEvent

data class LoadingScreenShopList(val userId: String? = null) : TrackingEvent {
    override val id: String = "loading_screen_shop_list"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() {
            return mapOf(
                "userId" to userId
            )
        }
}
