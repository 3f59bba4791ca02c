/*
 * Contract for opening the feed profile screen from a FeedProfileParameter.
 */
package app.factory.feed

interface FeedProfileNavigator {
    fun openFeedProfile(parameter: FeedProfileParameter)
}
