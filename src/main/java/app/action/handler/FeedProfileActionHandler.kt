/*
 * Turns a feed profile action into a navigator call and returns false for every other action.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenFeedProfileAction
import app.catalog.context.CardStackAttributes
import app.factory.feed.FeedProfileNavigator
import app.factory.feed.FeedProfileParameter
import tracking.accesspoint.ListAccessPoint
import br.com.miretec.core.domain.model.analytics.TabOrigin

/**
 * Opens an author's feed profile for OpenFeedProfileAction.
 */
class FeedProfileActionHandler(
    private val feedProfileNavigator: FeedProfileNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action is OpenFeedProfileAction) {
            // Returns the result of openFeedProfile, which is always true.
            openFeedProfile(action, attributes)
        } else {
            false
        }

    private fun openFeedProfile(action: OpenFeedProfileAction, attributes: CardStackAttributes): Boolean {
        // Without a screen context, the tab origin defaults to Profile and the access point to
        // FEED. navDomainType is always passed as null.
        feedProfileNavigator.openFeedProfile(
            parameter = FeedProfileParameter(
                authorId = action.authorId,
                name = action.name,
                tabOrigin = attributes.screenContext?.tabOrigin ?: TabOrigin.Profile,
                navDomainType = null,
                accessPoint = attributes.screenContext?.listAccessPoint ?: ListAccessPoint.FEED
            )
        )

        return true
    }
}
