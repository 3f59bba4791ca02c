/*
 * Single fallback feed action handler with no members of its own.
 */
package app.feed.action

object DefaultFeedAction : FeedActionHandler
