/*
 * Error codes for feed profile detail reports; value gives the reporter each constant's code text.
 */
package app.feed.analytics

import app.di.monitoring.ErrorCode

enum class FeedDetailErrorCode(private val code: String) : ErrorCode {
    BBX_FEED_DETAIL_IP(code = "FEED-PROFILE-INVALID-PARAMETERS"),
    BBX_FEED_DETAIL_L(code = "FEED-PROFILE-LOAD");

    override val value: String
        get() = code
}
