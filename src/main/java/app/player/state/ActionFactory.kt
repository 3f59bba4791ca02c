/*
 * Turns favorite and like requests into VideoAction values, so the services it implements yield
 * actions to dispatch rather than doing the work here.
 */
package app.player.state

import api.request.FavoriteService
import api.request.LikeService
import api.request.ViewActionDelegateFactory
import app.like.data.LikeData
import favorites2.FavoriteContent

/**
 * Action Factory
 */
internal class ActionFactory : ViewActionDelegateFactory,
    FavoriteService<VideoAction>,
    LikeService<VideoAction> {

    /**
     * Wraps the content unchanged; nothing is saved at this point.
     */
    override fun saveFavorite(favoriteContent: FavoriteContent): VideoAction.FavoriteUpdateAction =
        VideoAction.FavoriteUpdateAction(favoriteContent)

    override fun sendLike(likeData: LikeData): VideoAction.LikeUpdateSocialVideoAction =
        VideoAction.LikeUpdateSocialVideoAction(likeData)

}
