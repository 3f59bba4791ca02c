/*
 * Forwards a video player error for a merchant's post to the event logger, sending the names of
 * the error's cause and extra code as description and extra.
 */
package app.history.di

import app.factory.service.EventLogger
import app.player.state.VideoError

internal class FeedDetailVideoErrorReporter(
    private val feedDetailBbxEventRouter: EventLogger
) : VideoErrorReporter {

    override fun reportVideoError(merchantId: String, postId: String, videoError: VideoError) {
        feedDetailBbxEventRouter.logVideoError(
            merchantId = merchantId,
            postId = postId,
            description = videoError.errorCause.name,
            errorExtra = videoError.extraCode.name
        )
    }
}
