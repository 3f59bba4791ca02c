/*
 * Full-screen video action carrying the video, loop and mute flags, a current position and a head,
 * typed with the FullScreenVideo path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenFullScreenVideoAction(
	val merchantId: String,
	val postId: String,
	val video: String,
	val isLoop: Boolean,
	val isMuted: Boolean,
	val currentPosition: Int,
	val text: String?,
	val head: OpenFullScreenVideoHead
) : CardAction {
	override val actionType: String = AppPage.FullScreenVideo.path
}
