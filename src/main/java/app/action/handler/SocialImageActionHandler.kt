/*
 * Opens a fullscreen image viewer for a fullscreen image action after sending an analytics feature
 * event. Other actions return false. openSocialImage reads the action's head for both merchant
 * data and post data. It then wraps the two argument sets into one object for the navigator. The
 * tracking call always runs before navigation.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenFullscreenImageAction
import app.analytics.items.ItemAnalyticsSink
import app.catalog.context.CardStackAttributes
import app.common.orFalse
import social.fullscreen.SocialFullscreenImageArgs
import social.fullscreen.SocialFullscreenImageNavigation
import social.fullscreen.SocialFullscreenImagePostArgs
import social.fullscreen.SocialFullscreenMerchantArgs

class SocialImageActionHandler(
    private val socialFullscreenNavigator: SocialFullscreenImageNavigation,
    private val socialFullscreenEventsRouter: ItemAnalyticsSink
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action is OpenFullscreenImageAction) {
            openSocialImage(action, FULLSCREEN_IMAGE)
            true
        } else {
            false
        }

    private fun openSocialImage(action: OpenFullscreenImageAction, analyticsFeature: String) {
        // The content id comes from the head's like data. When like is null, both the event and
        // the post args use an empty string.
        socialFullscreenEventsRouter.trackFeature(analyticsFeature, action.head.like?.contentId.orEmpty())
        val merchantArgs = SocialFullscreenMerchantArgs(
            merchantId = action.merchantId,
            merchantName = action.head.merchantName,
            images = action.images,
            imagePosition = action.imagePosition,
            merchantAction = action.head.merchantAction
        )

        // With no like data, isLiked becomes false, while actionScheme and count stay null.
        val postArgs = SocialFullscreenImagePostArgs(
            postId = action.postId,
            contentId = action.head.like?.contentId.orEmpty(),
            text = action.text,
            isFollowing = action.head.isFollowing,
            isLiked = action.head.like?.isLiked.orFalse(),
            shareAction = action.head.shareAction,
            actionScheme = action.head.like?.actionScheme,
            count = action.head.like?.count,
            priceTagAction = action.head.priceTagAction,
            priceTagClickAction = action.head.priceTagClickAction
        )

        val args = SocialFullscreenImageArgs(
            socialFullscreenMerchantArgs = merchantArgs,
            socialFullscreenImagePostArgs = postArgs
        )

        socialFullscreenNavigator.openFullscreenImage(args)
    }

    private companion object {
        /**
         * Feature name sent with the analytics event for every handled image action.
         */
        const val FULLSCREEN_IMAGE = "fullscreen image"
    }
}
