/*
 * Card action pairing a merchant and post with a VideoError; it reports the shared default action
 * type.
 */
package app.action2

import app.action.CardAction
import app.player.state.VideoError

data class VideoErrorAction(
    val merchantId: String,
    val postId: String,
    val videoError: VideoError
) : CardAction {
    override val actionType: String
        get() = DefaultAction.ACTION_TYPE_DEFAULT
}
