/*
 * Wraps favorite content and like data in SocialEvent values, so favorite saves and like sends are
 * expressed as events of the fullscreen image screen.
 */
package app.profile.di2

import api.request.FavoriteService
import api.request.LikeService
import api.request.ViewActionDelegateFactory
import favorites2.FavoriteContent
import app.like.data.LikeData

internal class ReactionActionFactory(): ViewActionDelegateFactory, FavoriteService<SocialEvent>, LikeService<SocialEvent> {
    override fun saveFavorite(favoriteContent: FavoriteContent): SocialEvent {
        return SocialEvent.FavoriteUpdateAction(favoriteContent)
    }

    override fun sendLike(likeData: LikeData): SocialEvent {
        return SocialEvent.LikeUpdateSocialFullscreenImageAction(likeData)
    }
}
