/*
 * Turns feed-detail failures into reports for the ErrorReporter, each tagged with a BbxFeedEvent
 * id. Load errors get their domain and description from errorLabel and errorMessage, which must
 * handle the same FeedDetailState cases. The other two reports build their text directly from the
 * caller's arguments.
 */
package app.factory.service

import errors.ErrorModel
import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.feeddetail.Empty
import app.feeddetail.FeedDetailState
import app.feeddetail.NetworkFailure

class BackendEventLogger(private val backendEventsUseCases: ErrorReporter) : EventLogger {

    /**
     * The when is an expression, so it must cover every FeedDetailState subtype; adding a state
     * needs a branch here and in errorMessage.
     */
    private fun errorLabel(error: FeedDetailState): String =
        when (error) {
            is NetworkFailure -> "[Network Error]"
            Empty -> "[Address Error]"
        }

    private fun errorMessage(error: FeedDetailState): String =
        when (error) {
            is NetworkFailure -> (error.error as? ErrorModel.NetworkError)?.message ?: error.error.toString()
            Empty -> "Missing session address"
        }

    /**
     * Only this report sets a severity; the other two use appErrorReport's default.
     */
    override fun logInvalidParameters(extra: String) {
        backendEventsUseCases.appErrorReport(
            id = BbxFeedEvent.BBX_FEED_DETAIL_IP,
            errorDomain = null,
            errorDescription = null,
            severity = ErrorSeverity.WARNING,
            extra = extra
        )
    }

    override fun logLoadError(merchantId: String, postId: String, error: FeedDetailState) {
        backendEventsUseCases.appErrorReport(
            id = BbxFeedEvent.BBX_FEED_DETAIL_L,
            errorDomain = errorLabel(error),
            errorDescription = errorMessage(error),
            extra = "POST-ID = $postId, MERCHANT-ID = $merchantId"
        )
    }

    override fun logVideoError(merchantId: String, postId: String, description: String, errorExtra: String) {
        backendEventsUseCases.appErrorReport(
            id = BbxFeedEvent.BBX_FEED_VIDEO_ERROR,
            errorDomain = "[Video Error]",
            errorDescription = description,
            extra = "POST-ID = $postId, MERCHANT-ID = $merchantId, EXTRA-ERROR = $errorExtra"
        )
    }
}
