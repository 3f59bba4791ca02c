/*
 * Defines the actions the fullscreen social video player can dispatch, from setup and playback
 * control to sharing, likes, favorites and errors. Data classes carry the inputs a step needs,
 * such as the MediaPlayer, surface or screen sizes, while objects mark commands without
 * parameters.
 */
package app.player.state

import android.media.MediaPlayer
import android.view.SurfaceHolder
import app.action.CardAction
import app.catalog.type.ItemType
import app.like.data.LikeData
import favorites2.FavoriteContent
import social.video.fullscreen.SocialVideoFullScreenVideoArgs

/**
 * Video Action
 */
internal sealed class VideoAction {

    data class Init(val argsFull: SocialVideoFullScreenVideoArgs) : VideoAction()

    /**
     * isPlaying is nullable, so handlers must cope with an unknown playback state.
     */
    data class PlayPauseVideo(val isPlaying: Boolean?) : VideoAction()

    data class ConfigTimer(val mediaPlayer: MediaPlayer?) : VideoAction()

    data class SeekTo(
        val fromUser: Boolean,
        val position: Int,
        val mediaPlayer: MediaPlayer?
    ) : VideoAction()

    object Dismiss : VideoAction()

    data class Back(
        val isPlaying: Boolean?,
        val mediaPlayer: MediaPlayer?
    ) : VideoAction()

    data class Release(val isPlaying: Boolean?) : VideoAction()

    data class FetchSocialContents(val argsFull: SocialVideoFullScreenVideoArgs) : VideoAction()

    data class ShareAction(val action: CardAction?) : VideoAction()

    data class MerchantAction(
        val action: CardAction?,
        val isPlaying: Boolean?
    ) : VideoAction()

    object Reset : VideoAction()

    object Retry : VideoAction()

    data class FavoriteUpdateAction(val favoriteContent: FavoriteContent) : VideoAction()

    data class LikeUpdateSocialVideoAction(val likeData: LikeData) : VideoAction()

    /**
     * Screen and video sizes share one type, so positional construction must keep widths and
     * heights in field order.
     */
    data class ConfigScreenVideoSize(
        val screenWidth: Int,
        val screenHeight: Int,
        val videoWidth: Int,
        val videoHeight: Int
    ) : VideoAction()

    /**
     * Unlike mediaPlayer, surfaceHolder is non-null, so this action can only be built with a
     * holder in hand.
     */
    data class ConfigAndPlay(
        val argsFull: SocialVideoFullScreenVideoArgs,
        val mediaPlayer: MediaPlayer?,
        val surfaceHolder: SurfaceHolder
    ) : VideoAction()

    /**
     * errorType and extraCode stay raw integers here; MediaErrorType.fromCode can turn them into
     * named causes.
     */
    data class Error(
        val merchantId: String,
        val postId: String,
        val errorType: Int,
        val extraCode: Int
    ) : VideoAction()

    data class PriceTagAction(
        val actionType: ItemType?,
        val action: CardAction?
    ) : VideoAction()
}
