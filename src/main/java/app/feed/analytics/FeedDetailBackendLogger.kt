/*
 * Sends feed profile detail problems to the error reporter. Warnings carry only free extra text at
 * WARNING severity. Load errors carry the author id, plus a domain and a message taken from the
 * failed item. Each of the two methods reports under its own error code.
 */
package app.feed.analytics

import app.di.monitoring.ErrorReporter
import app.di.monitoring.ErrorSeverity
import errors.ErrorModel
import feedprofile2.FeedProfileCardError
import feedprofile2.FeedProfileItem

class FeedDetailBackendLogger(
    private val backendEventsUseCases: ErrorReporter
) : FeedDetailLogger {

    override fun logWarning(extra: String) {
        backendEventsUseCases.appErrorReport(
            id = FeedDetailErrorCode.BBX_FEED_DETAIL_IP,
            errorDomain = null,
            errorDescription = null,
            severity = ErrorSeverity.WARNING,
            extra = extra
        )
    }

    override fun logError(authorId: String, error: FeedProfileItem) {
        backendEventsUseCases.appErrorReport(
            id = FeedDetailErrorCode.BBX_FEED_DETAIL_L,
            extra = "FEED-PROFILE-ID = $authorId",
            errorDomain = error.type,
            errorDescription = error.extractMessage()
        )
    }

    /**
     * This when has a single branch, so FeedProfileCardError is the only subtype it handles. Any
     * new FeedProfileItem subtype must be added here and in extractMessage before the code
     * compiles.
     */
    private val FeedProfileItem.type: String
        get() = when (this) {
            is FeedProfileCardError -> "[Network Error]"
        }

    /**
     * A network error reports its own message, and any other error model falls back to its
     * toString text.
     */
    private fun FeedProfileItem.extractMessage(): String? {
        return when (this) {
            is FeedProfileCardError -> this.error.let {
                when(it) {
                    is ErrorModel.NetworkError -> it.message
                    else -> it.toString()
                }
            }
        }
    }
}
