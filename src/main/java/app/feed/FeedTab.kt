/*
 * Lists the two feed tabs. tabType is the string that FeedNavigatorImpl passes to selectTab.
 */
package app.feed

enum class FeedTab(val tabType: String) {
    FEED_EXPLORE("EXPLORE"),
    FEED_FOLLOWING("FOLLOWING")
}
