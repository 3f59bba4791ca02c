/*
 * Turns calls from the shared section, paging, favorite and like service interfaces into
 * FeedAction values. Each method only wraps its arguments into an action; no request is performed
 * here.
 */
package app.feedprofile.presentation

import api.request.ChildService
import api.request.FavoriteService
import api.request.LikeService
import api.request.SectionPageService
import api.request.SectionService
import api.request.ViewActionDelegateFactory
import favorites2.FavoriteContent
import app.like.data.LikeData

class FeedActionFactory : ViewActionDelegateFactory, SectionService<FeedAction>,
    SectionPageService<FeedAction>, FavoriteService<FeedAction>,
    ChildService,
    LikeService<FeedAction> {
    /**
     * sectionId is ignored, and every call returns the same Reset singleton.
     */
    override fun fetchSection(sectionId: String?): FeedAction.Reset {
        return FeedAction.Reset
    }

    /**
     * fromFallback is dropped; only cursor and sectionId reach the action.
     */
    override fun fetchSectionPage(
        cursor: String,
        sectionId: String,
        fromFallback: Boolean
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
