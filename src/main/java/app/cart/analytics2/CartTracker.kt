/*
 * Declares the cart analytics contract: one event for a feed action result, one for opening the
 * cart, and one for each item quantity change.
 */
package app.cart.analytics2

import app.feed.action.FeedActionResult
import app.feed.action.FeedTrigger

interface CartTracker {
    enum class CartAction {
        ADD,
        REMOVE
    }

    fun trackTrigger(triggerFrom: FeedActionResult)

    fun trackCartOpened()

    fun trackItemChange(
        belroDexId: String,
        itemId: String,
        action: CartAction,
        quantity: Int,
        triggerFrom: FeedTrigger,
    )
}
