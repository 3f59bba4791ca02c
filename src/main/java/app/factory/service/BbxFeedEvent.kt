/*
 * Report ids for feed events; each entry's value is the code string the reporter receives.
 */
package app.factory.service

import app.di.monitoring.ErrorCode

enum class BbxFeedEvent(override val value: String) : ErrorCode {
    BBX_FEED_DETAIL_IP("POST-INVALID-PARAMETERS"),
    BBX_FEED_DETAIL_L("POST-LOAD"),
    BBX_FEED_VIDEO_ERROR("FEED-VIDEO-ERROR")
}
