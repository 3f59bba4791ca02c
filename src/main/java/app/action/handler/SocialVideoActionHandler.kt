/*
 * Opens a fullscreen video player for a fullscreen video action after sending an analytics feature
 * event. Other actions return false. openSocialVideo splits the action into three argument sets:
 * merchant, playback configuration and post. It passes all three together in one object to the
 * launcher.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenFullScreenVideoAction
import app.analytics.items.ItemAnalyticsSink
import app.catalog.context.CardStackAttributes
import app.common.orFalse
import app.factory.data.SocialVideoArgs
import app.factory.data.SocialVideoLauncher
import app.factory.data.VideoConfigArgs
import app.factory.data.VideoMerchantArgs
import app.factory.data.VideoPostArgs

class SocialVideoActionHandler(
    private val socialVideoNavigator: SocialVideoLauncher,
    private val socialFullscreenEventsRouter: ItemAnalyticsSink
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action is OpenFullScreenVideoAction) {
            openSocialVideo(action, FULLSCREEN_VIDEO)
            true
        } else {
            false
        }

    private fun openSocialVideo(action: OpenFullScreenVideoAction, analyticsFeature: String) {
        // The event is sent before the player opens. A missing like turns the content id into an
        // empty string.
        socialFullscreenEventsRouter.trackFeature(analyticsFeature, action.head.like?.contentId.orEmpty())
        val merchantArgs = VideoMerchantArgs(
            merchantId = action.merchantId,
            merchantName = action.head.merchantName,
            merchantImage = action.head.merchantImage,
            merchantAction = action.head.merchantAction
        )

        // The video, looping, muting and current position values are copied from the action
        // unchanged.
        val videoConfig = VideoConfigArgs(
            video = action.video,
            isLoop = action.isLoop,
            isMuted = action.isMuted,
            currentPosition = action.currentPosition
        )

        // With no like data, isLiked becomes false, actionScheme and count stay null, and the
        // content id is empty, matching what the tracking call received.
        val postArgs = VideoPostArgs(
            postId = action.postId,
            text = action.text,
            shareAction = action.head.shareAction,
            isFollowing = action.head.isFollowing,
            contentId = action.head.like?.contentId.orEmpty(),
            actionScheme = action.head.like?.actionScheme,
            isLiked = action.head.like?.isLiked.orFalse(),
            count = action.head.like?.count,
            priceTagAction = action.head.priceTagAction,
            priceTagClickAction = action.head.priceTagClickAction
        )

        val args = SocialVideoArgs(
            videoMerchantArgs = merchantArgs,
            videoConfigArgs = videoConfig,
            videoPostArgs = postArgs
        )
        socialVideoNavigator.openSocialVideo(args)
    }

    private companion object {
        /**
         * Feature name sent with the analytics event for every handled video action.
         */
        const val FULLSCREEN_VIDEO = "fullscreen video"
    }
}
