/*
 * Lists the actions the feed profile screen handles as a sealed hierarchy, so a when over them can
 * be exhaustive. Reset, Refresh and Retry carry no data and are singletons.
 */
package app.feedprofile.presentation

import app.factory.feed.FeedProfileFragmentArgs
import favorites2.FavoriteContent
import app.like.data.LikeData
import app.payment2.ImageUrl

sealed class FeedAction {
    /**
     * A plain class rather than a data class, so two instances with equal args still compare
     * unequal.
     */
    class OpenWithArgs(val args: FeedProfileFragmentArgs) : FeedAction()
    data class FavoriteUpdateAction(val favoriteContent: FavoriteContent) : FeedAction()
    data class LikeUpdateAction(val likeData: LikeData) : FeedAction()
    data class FavoriteButtonClick(val shouldFavorite: Boolean) : FeedAction()
    data class LoadMoreCards(val cursor: String, val sectionId: String) : FeedAction()
    data class ShareClick(val message: String, val imageUrl: ImageUrl, val imageUrlString: String) :
        FeedAction()

    object Reset : FeedAction()
    object Refresh : FeedAction()
    object Retry : FeedAction()
}
