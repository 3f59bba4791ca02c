/*
 * Sealed base of the feed detail states, with Empty as one subclass in this package.
 */
package app.feeddetail

sealed class FeedDetailState
