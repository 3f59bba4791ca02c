package app.feeddetail

import errors.ErrorModel

/**
 * The feed detail request failed on the network or server; error says how (what
 * FeedDetailServiceDataSource returns, what FeedDetailViewModel shows as an error card).
 */
data class NetworkFailure(val error: ErrorModel) : FeedDetailState()
