/*
 * Card action holding a post's image list, the position to open at, a header and optional text,
 * with action type "default".
 */
package app.action2

import app.action.CardAction
import app.payment2.ImageUrl

data class OpenFullscreenImageAction(val merchantId: String, val postId: String, val images: List<ImageUrl>, val imagePosition: Int, val head: OpenFullScreenImageHead, val text: String?) : CardAction {
    override val actionType: String = "default"
}
