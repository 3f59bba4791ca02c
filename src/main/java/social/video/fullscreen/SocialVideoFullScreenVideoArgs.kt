/*
 * Parcelable arguments for one fullscreen video post: playback settings such as loop, mute and
 * start position, optional caption, thumbnail and like data, and its merchant header.
 */
package social.video.fullscreen

import android.os.Parcelable
import app.like.data.LikeData
import app.payment2.ImageUrl
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SocialVideoFullScreenVideoArgs(
    val merchantId: String,
    val postId: String,
    val video: String,
    val isLoop: Boolean,
    val isMuted: Boolean,
    val currentPosition: Int,
    val text: String?,
    val thumb: ImageUrl?,
    val head: SocialVideoFullScreenVideoMerchant,
    val like: LikeData?,
) : Parcelable
