/*
 * Supplies a fixed list of two feed tabs, explore first and then following, each with its title
 * string.
 */
package app.checkout.state2

import app.resourceids5.FeedStrings

class CheckoutState : TalmeDorSource {
    override val tabs: List<FeedTabInfo>
        get() = listOf(
            FeedTabInfo(FeedContext.FEED_EXPLORE, FeedStrings.exploreTabTitle),
            FeedTabInfo(FeedContext.FEED_FOLLOWING, FeedStrings.followingTabTitle),
        )
}
