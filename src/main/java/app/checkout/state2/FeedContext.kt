/*
 * Enumerates the feed variants and bundles, for each, an alias and the identifiers used when
 * listing content, opening restaurants or dishes, and loading dynamic content.
 */
package app.checkout.state2

import app.catalog.context.PageOrigin
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.restaurant.menu2.NavigationOrigin
import tracking.accesspoint.ListAccessPoint

/**
 * Each entry builds its list context and page origin from the label of its own list access point,
 * so the three identifiers stay in step.
 */
enum class FeedContext(
    val alias: String,
    val listAccessPoint: ListAccessPoint,
    val restaurantOrigin: ListContext,
    val restaurantAccessPoint: AnalyticsPage,
    val dishAccessPoint: NavigationOrigin,

    val dynamicContentContext: PageOrigin
) {
    /**
     * FEED keeps its full name as alias, while the tab variants use a shortened alias;
     * CheckoutState lists no tab for FEED.
     */
    FEED(
        "FEED",
        ListAccessPoint.FEED,
        ListContext.AnalyticsIdList(ListAccessPoint.FEED.label),
        AnalyticsPage.FEED,
        NavigationOrigin.FEED,
        PageOrigin.Feed(ListAccessPoint.FEED.label)
    ),
    FEED_EXPLORE(
        "EXPLORE",
        ListAccessPoint.FEED_EXPLORE,
        ListContext.AnalyticsIdList(ListAccessPoint.FEED_EXPLORE.label),
        AnalyticsPage.FEED_EXPLORE,
        NavigationOrigin.FEED_EXPLORE,
        PageOrigin.Feed(ListAccessPoint.FEED_EXPLORE.label)
    ),
    FEED_FOLLOWING(
        "FOLLOWING",
        ListAccessPoint.FEED_FOLLOWING,
        ListContext.AnalyticsIdList(ListAccessPoint.FEED_FOLLOWING.label),
        AnalyticsPage.FEED_FOLLOWING,
        NavigationOrigin.FEED_FOLLOWING,
        PageOrigin.Feed(ListAccessPoint.FEED_FOLLOWING.label)
    );
}
