/*
 * Opens a post's detail feed for an OpenPostDetailsAction, and every other action returns false.
 * openFeed fills gaps in the card stack's screen context with defaults before calling the feed
 * navigator.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenPostDetailsAction
import app.catalog.context.CardStackAttributes
import br.com.miretec.core.domain.model.analytics.TabOrigin
import feeddetail2.FeedDetailNavigation
import tracking.accesspoint.ListAccessPoint

public class FeedActionHandler(
    private val feedNavigator: FeedDetailNavigation,
) : ActionHandler2 {
    override fun handle(
        action: CardAction,
        attributes: CardStackAttributes,
    ): Boolean {
        return when (action) {
            is OpenPostDetailsAction -> {
                openFeed(attributes, action)
                true
            }
            else -> {
                false
            }
        }
    }

    private fun openFeed(
        attributes: CardStackAttributes,
        action: OpenPostDetailsAction,
    ) {
        // A missing screen context does not block the action. Tab origin falls back to Profile and
        // list access point to HOME, so a null context opens the feed with Profile and HOME.
        val screenContext = attributes.screenContext
        val tabOrigin = screenContext?.tabOrigin ?: TabOrigin.Profile
        val listAccessPoint = screenContext?.listAccessPoint ?: ListAccessPoint.HOME
        feedNavigator.openFeedDetail(
            title = action.title,
            postId = action.postId,
            tabOrigin = tabOrigin,
            appDestination = null,
            merchantId = action.merchantId,
            listAccessPoint = listAccessPoint,
        )
    }
}
