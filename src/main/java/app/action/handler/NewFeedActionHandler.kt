/*
 * Routes an open-feed action to one of two feed tabs and passes an anchor post id to the chosen
 * screen.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenFeedAction
import app.catalog.context.CardStackAttributes
import app.feed.FeedNavigator
import tracking.accesspoint.ListAccessPoint
import br.com.miretec.core.domain.model.analytics.TabOrigin

/**
 * Routes OpenFeedAction to the following or explore tab, and always reports the action as handled.
 */
class NewFeedActionHandler(
    private val newFeedNavigator: FeedNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action is OpenFeedAction) {
            // The tab string picks the screen, and the anchor post id is forwarded unchanged, even
            // when it is null.
            routeByTab(attributes, action.anchorPostId, action.tab)
            true
        } else {
            false
        }

    private fun routeByTab(
        attributes: CardStackAttributes,
        anchorPostId: String?,
        tab: String?
    ) {
        // Only the exact, case-sensitive string FOLLOWING opens the following tab. Null, an empty
        // string or any other value, for example "following", goes to the explore tab.
        when (tab) {
            "FOLLOWING" -> openFollowingFeed(attributes, anchorPostId)
            else -> openNewFeed(attributes, anchorPostId)
        }
    }

    private fun openFollowingFeed(attributes: CardStackAttributes, anchorPostId: String?) {
        // Both branches use the same fallbacks when there is no screen context: Profile as the tab
        // origin and HOME as the access point. Both also pass a null app destination.
        newFeedNavigator.showFeedScreenTabFollowing(
            tabOrigin = attributes.screenContext?.tabOrigin ?: TabOrigin.Profile,
            listAccessPoint = attributes.screenContext?.listAccessPoint ?: ListAccessPoint.HOME,
            appDestination = null,
            anchorPostId = anchorPostId
        )
    }

    private fun openNewFeed(attributes: CardStackAttributes, anchorPostId: String?) {
        newFeedNavigator.showFeedScreenTabExplore(
            tabOrigin = attributes.screenContext?.tabOrigin ?: TabOrigin.Profile,
            listAccessPoint = attributes.screenContext?.listAccessPoint ?: ListAccessPoint.HOME,
            appDestination = null,
            anchorPostId = anchorPostId
        )
    }
}
