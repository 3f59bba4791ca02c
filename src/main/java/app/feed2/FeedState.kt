package app.feed2

import errors.ErrorModel

/**
 * Sealed so that when-expressions over feed states can be exhaustive.
 */
sealed class FeedState

/**
 * The feed or one of its sections could not be loaded: error says why.
 */
data class FeedError(val error: ErrorModel) : FeedState()
