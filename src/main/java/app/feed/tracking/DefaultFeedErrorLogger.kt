/*
 * Reports feed problems to the ErrorReporter under the two FeedErrorCode ids. Invalid parameters
 * go out as a WARNING carrying only the extra text. Load failures carry a title and detail derived
 * from the FeedState, plus the feed alias in extra.
 */
package app.feed.tracking

import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.feed2.FeedEmpty
import app.feed2.FeedError
import app.feed2.FeedState
import errors.ErrorModel

class DefaultFeedErrorLogger(private val backendEventsUseCases: ErrorReporter) : FeedErrorLogger {

    override fun logInvalidParameters(extra: String) {
        backendEventsUseCases.appErrorReport(
            id = FeedErrorCode.BBX_FEED_IP,
            errorDomain = null,
            errorDescription = null,
            severity = ErrorSeverity.WARNING,
            extra = extra
        )
    }

    override fun logLoadError(alias: String, error: FeedState) {
        backendEventsUseCases.appErrorReport(
            id = FeedErrorCode.BBX_FEED_L,
            errorDomain = errorTitle(error),
            errorDescription = errorDetail(error),
            extra = "FEED-ID = $alias"
        )
    }

    private fun errorTitle(error: FeedState): String {
        // This when has no else branch, so it must cover FeedError and FeedEmpty exhaustively, and
        // a new FeedState subtype needs a branch in both helpers.
        return when (error) {
            is FeedError -> "[Network Error]"
            FeedEmpty -> "[Address Error]"
        }
    }

    private fun errorDetail(error: FeedState): String {
        return when (error) {
            is FeedError -> (error.error as? ErrorModel.NetworkError)?.message ?: error.error.toString()
            FeedEmpty -> "Missing session address"
        }
    }
}
