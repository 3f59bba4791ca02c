/*
 * Contract for logging feed profile detail warnings and load failures.
 */
package app.feed.analytics

import feedprofile2.FeedProfileItem

interface FeedDetailLogger {
    fun logWarning(extra: String)
    fun logError(authorId: String, error: FeedProfileItem)
}
