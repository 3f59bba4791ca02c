/*
 * Turns service calls into Action values rather than performing them: saving a favorite yields
 * FavoriteUpdateAction and sending a like yields LikeUpdateAction.
 */
package app.analytics6

import api.request.ChildService
import api.request.FavoriteService
import api.request.LikeService
import api.request.SectionService
import api.request.ViewActionDelegateFactory
import favorites2.FavoriteContent
import app.like.data.LikeData

class ActionFactory :
    ViewActionDelegateFactory,
    SectionService<Action>,
    FavoriteService<Action>,
    ChildService,
    LikeService<Action> {
    override fun saveFavorite(favoriteContent: FavoriteContent) = Action.FavoriteUpdateAction(favoriteContent)

    override fun sendLike(likeData: LikeData) = Action.LikeUpdateAction(likeData)

    /**
     * Ignores sectionId, null or not, and always returns DismissAction.
     */
    override fun fetchSection(sectionId: String?) = Action.DismissAction
}
