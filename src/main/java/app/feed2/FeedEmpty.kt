/*
 * Singleton FeedState subtype with no data, so only one instance exists.
 */
package app.feed2

object FeedEmpty : FeedState()
