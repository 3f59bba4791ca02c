/*
 * Closed result of a feed action: a singleton success or failure.
 */
package app.feed.action

sealed class FeedActionResult {
    object FeedActionSuccess : FeedActionResult()
    object FeedActionFailure : FeedActionResult()
}
