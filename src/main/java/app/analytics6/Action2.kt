/*
 * Closed set of screen actions: three argument-less signals, navigation with detail arguments,
 * favorite and like updates, and a share request.
 */
package app.analytics6

import favorites2.FavoriteContent
import feeddetail2.FeedDetailFragmentArgs
import app.like.data.LikeData
import app.payment2.ImageUrl

sealed class Action {
    object ResetAction : Action()

    object RetryAction : Action()

    object DismissAction : Action()

    /**
     * Not a data class, so two instances with equal args are not equal.
     */
    class NavigateAction(
        val args: FeedDetailFragmentArgs,
    ) : Action()

    data class FavoriteUpdateAction(
        val favoriteContent: FavoriteContent,
    ) : Action()

    data class LikeUpdateAction(
        val likeData: LikeData,
    ) : Action()

    /**
     * Same three fields as Notice.Show and ShareAction.OpenShare.
     */
    data class ShareClick(
        val message: String,
        val imageUrl: ImageUrl,
        val imageUrlString: String,
    ) : Action()
}
