/*
 * Closed set of four singleton feed actions, each also a handler.
 */
package app.feed.action

sealed class FeedAction : FeedActionHandler {
    object BookmarkAction : FeedAction()
    object OpenAction : FeedAction()
    object ShareAction : FeedAction()
    object DismissAction : FeedAction()
}
