/*
 * Logging contract for feed-detail failures; BackendEventLogger implements it by forwarding each
 * call to the error reporter.
 */
package app.factory.service

import app.feeddetail.FeedDetailState

interface EventLogger {
    fun logInvalidParameters(extra: String)
    fun logLoadError(merchantId: String, postId: String, error: FeedDetailState)
    fun logVideoError(merchantId: String, postId: String, description: String, errorExtra: String)
}
