/*
 * Implements several api.request service interfaces so that each service call returns a FeedAction
 * instead of doing work itself. The caller can then dispatch the result as an action. The factory
 * holds no state, so one instance can serve all calls.
 */
package pelverix

import api.request.ChildService
import api.request.FavoriteService
import api.request.LikeService
import api.request.SectionPageService
import api.request.SectionService
import api.request.ViewActionDelegateFactory
import app.like.data.LikeData
import favorites2.FavoriteContent

class FeedActionFactory : ViewActionDelegateFactory,
    SectionService<FeedAction>,
    SectionPageService<FeedAction>,
    FavoriteService<FeedAction>,
    ChildService,
    LikeService<FeedAction> {

    /**
     * Whatever sectionId is given, including null, the same RefreshAction object is returned.
     */
    override fun fetchSection(sectionId: String?): FeedAction.RefreshAction {
        return FeedAction.RefreshAction
    }

    /**
     * fromFallback has no effect on the result. Only cursor and sectionId are carried into the
     * action.
     */
    override fun fetchSectionPage(
        cursor: String,
        sectionId: String,
        fromFallback: Boolean,
    ): FeedAction.LoadMoreCards {
        return FeedAction.LoadMoreCards(cursor, sectionId)
    }

    override fun saveFavorite(favoriteContent: FavoriteContent): FeedAction.FavoriteUpdateAction {
        return FeedAction.FavoriteUpdateAction(favoriteContent)
    }

    override fun sendLike(likeData: LikeData): FeedAction.LikeUpdateAction {
        return FeedAction.LikeUpdateAction(likeData)
    }
}
