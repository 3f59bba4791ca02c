/*
 * Closed set of actions on cart items: the ones without arguments are singletons, and the ones for
 * a single item name it by localId.
 */
package app.cart.presentation

import app.feed.action.FeedAction
import app.feed.action.FeedActionResult

sealed class ItemAction {
    object Refresh : ItemAction()
    object Confirm : ItemAction()
    object Retry : ItemAction()
    object Dismiss : ItemAction()
    object Cancel : ItemAction()
    object Back : ItemAction()
    /**
     * These are plain classes, not data classes, so two instances with the same localId are not
     * equal.
     */
    class ItemDecrement(val localId: String) : ItemAction()
    class ItemIncrement(val localId: String) : ItemAction()
    class EditItem(val localId: String, val editSource: FeedActionResult) : ItemAction()
    class RemoveItem(val localId: String, val removeSource: FeedAction) : ItemAction()
}
