package app.feed.tracking

import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import app.feed2.FeedEmpty
import app.feed2.FeedError
import app.feed2.FeedState
import errors.ErrorModel

class DefaultFeedErrorLogger(private val backendEventsUseCases: ErrorReporter) : FeedErrorLogger {

    /**
     * The parameter is named extra here; Kotlin warns about the name mismatch with the interface
     * but allows it.
     */
    override fun logInvalidParameters(extra: String) {
        backendEventsUseCases.appErrorReport(
            code = FeedErrorCode.BBX_FEED_IP,
            title = null,
            errorDetails = null,
            severity = ErrorSeverity.WARNING,
            extra = extra
        )
    }

    /**
     * Severity is left to the reporter's default here, unlike the invalid-parameters warning.
     */
    override fun logLoadError(alias: String, error: FeedState) {
        backendEventsUseCases.appErrorReport(
            code = FeedErrorCode.BBX_FEED_L,
            title = errorTitle(error),
            errorDetails = errorDetail(error),
            extra = "FEED-ID = $alias"
        )
    }

    private fun errorTitle(error: FeedState): String {
        return when (error) {
            is FeedError -> "[Network Error]"
            // An empty feed is reported as an address problem, matching the "Missing session
            // address" detail.
            FeedEmpty -> "[Address Error]"
        }
    }

    private fun errorDetail(error: FeedState): String {
        return when (error) {
            is FeedError -> (error.error as? ErrorModel.NetworkError)?.networkError ?: error.error.errorDetails
            FeedEmpty -> "Missing session address"
        }
    }
}
