/*
 * Emits show_checkout_item_context_menu at version 0 with empty params, so its id and version
 * alone identify it.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

class ShowCheckoutItemContextMenu: TrackingEvent {
    override val id: String = "show_checkout_item_context_menu"
    override val version = 0
    override val params: Map<String, Any?> get() = emptyMap(

    )
}
