/*
 * A FeedDetailState that carries no data, shared as a single object.
 */
package app.feeddetail

object Empty : FeedDetailState()
