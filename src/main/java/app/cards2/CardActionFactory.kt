/*
 * Turns the section, section-page, favorite and like service calls into CardAction values. Each
 * call wraps its arguments in the matching action object instead of doing any request work.
 */
package app.cards2

import api.request.ChildService
import api.request.FavoriteService
import api.request.LikeService
import api.request.SectionPageService
import api.request.SectionService
import api.request.ViewActionDelegateFactory
import app.like.data.LikeData
import favorites2.FavoriteContent

class CardActionFactory :
    ViewActionDelegateFactory,
    SectionService<CardAction>,
    SectionPageService<CardAction>,
    FavoriteService<CardAction>,
    ChildService,
    LikeService<CardAction> {

    /**
     * The section id is ignored, and every call returns the same Dismiss singleton.
     */
    override fun fetchSection(sectionId: String?): CardAction.Dismiss {
        return CardAction.Dismiss
    }

    /**
     * The fromFallback flag is dropped, so the action keeps only the cursor and the section id.
     */
    override fun fetchSectionPage(cursor: String, sectionId: String, fromFallback: Boolean): CardAction.LoadMoreCards {
        return CardAction.LoadMoreCards(cursor, sectionId)
    }

    override fun saveFavorite(favoriteContent: FavoriteContent): CardAction.FavoriteUpdateAction {
        return CardAction.FavoriteUpdateAction(favoriteContent)
    }

    override fun sendLike(likeData: LikeData): CardAction.LikeUpdateAction {
        return CardAction.LikeUpdateAction(likeData)
    }
}
