/*
 * Contract for reporting feed parameter problems and failed feed loads.
 */
package app.feed.tracking

import app.feed2.FeedState

interface FeedErrorLogger {
    fun logInvalidParameters(errorMessage: String)

    fun logLoadError(alias: String, error: FeedState)
}
