/*
 * Card action carrying a title, post id and merchant id, typed by the PostDetails page path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenPostDetailsAction(
    val title: String,
    val postId: String,
    val merchantId: String
) : CardAction {
    override val actionType: String
        get() = AppPage.PostDetails.path
}
