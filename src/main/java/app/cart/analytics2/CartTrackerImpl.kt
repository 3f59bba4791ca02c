/*
 * Turns cart tracker calls into analytics events and sends each one through the injected
 * AnalyticsTracker, always to the single provider ProviderType.FASTER. Private extension functions
 * translate the tracker's enum and the feed trigger and result types into the event classes' own
 * enums before anything is sent. No state is kept between calls, so the three tracking methods can
 * be called in any order.
 */
package app.cart.analytics2

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics8.CheckoutClickEditItem
import app.analytics8.ClickChangeCheckoutItem
import app.analytics8.ShowCheckoutItemContextMenu
import app.feed.action.FeedAction
import app.feed.action.FeedActionResult
import app.feed.action.FeedTrigger

class CartTrackerImpl constructor(
    private val analytics: AnalyticsTracker
) : CartTracker {

    /**
     * This `when` is exhaustive over CartAction, so adding a new value breaks the build until it
     * gets a mapping here.
     */
    private fun CartTracker.CartAction.mapAction(): ClickChangeCheckoutItem.ChangeAction {
        return when (this) {
            CartTracker.CartAction.ADD -> ClickChangeCheckoutItem.ChangeAction.ADD
            CartTracker.CartAction.REMOVE -> ClickChangeCheckoutItem.ChangeAction.REMOVE
        }
    }

    /**
     * Each of the four FeedAction cases gets its own trigger; any FeedTrigger that is not a
     * FeedAction falls back to EXTERNAL.
     */
    private fun FeedTrigger.mapTrigger(): ClickChangeCheckoutItem.ChangeTrigger {
        return when (this) {
            is FeedAction -> when (this) {
                FeedAction.ShareAction -> ClickChangeCheckoutItem.ChangeTrigger.CHECKOUT_ITEM
                FeedAction.BookmarkAction -> ClickChangeCheckoutItem.ChangeTrigger.CROSS_SELLING
                FeedAction.OpenAction -> ClickChangeCheckoutItem.ChangeTrigger.ITEM_CONTENT_MENU
                FeedAction.DismissAction -> ClickChangeCheckoutItem.ChangeTrigger.ITEM_SWIPE
            }
            else -> ClickChangeCheckoutItem.ChangeTrigger.EXTERNAL
        }
    }

    /**
     * Only a FeedActionSuccess counts as ITEM_CLICK; every other result is reported as
     * CONTEXT_MENU.
     */
    private fun FeedActionResult.mapSelectionSource(): CheckoutClickEditItem.EditItemTrigger {
        return when (this) {
            is FeedActionResult.FeedActionSuccess -> CheckoutClickEditItem.EditItemTrigger.ITEM_CLICK
            else -> CheckoutClickEditItem.EditItemTrigger.CONTEXT_MENU
        }
    }

    override fun trackTrigger(triggerFrom: FeedActionResult) {
        analytics.sendEvent(
            CheckoutClickEditItem(triggerFrom.mapSelectionSource()),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackCartOpened() {
        analytics.sendEvent(
            ShowCheckoutItemContextMenu(),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackItemChange(
        belroDexId: String,
        itemId: String,
        action: CartTracker.CartAction,
        quantity: Int,
        triggerFrom: FeedTrigger,
    ) {
        // The arguments are passed through in this order, and quantity is sent as given, with no
        // check for zero or negative values.
        analytics.sendEvent(
            ClickChangeCheckoutItem(
                belroDexId,
                itemId,
                action.mapAction(),
                quantity,
                triggerFrom.mapTrigger()
            ),
            listOf(ProviderType.FASTER)
        )
    }
}
