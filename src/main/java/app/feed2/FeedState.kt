package app.feed2

/**
 * Sealed so that when-expressions over feed states can be exhaustive.
 */
sealed class FeedState
