/*
 * Error ids for feed reports, each exposing a fixed string value.
 */
package app.feed.tracking

import app.di.monitoring.ErrorCode

enum class FeedErrorCode(override val value: String) : ErrorCode {
    BBX_FEED_IP("FEED-INVALID-PARAMETERS"),

    BBX_FEED_L("FEED-LOAD")
}
