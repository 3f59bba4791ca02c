/*
 * Reorder click event with no parameters; as a plain class, its instances compare by identity.
 */
package app.analytics.events8

import app.analytics.events6.TrackingEvent

class ClickReorderOrderDetailsEvent : TrackingEvent {
    override val id = "click_reorder_order_details"
    override val version = 0
    override val params get() = emptyMap<String, Any?>()
}
