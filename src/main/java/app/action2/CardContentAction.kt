/*
 * Card action routed by the card content page path, carrying a cursor and a fallback flag.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class CardContentAction(
    val cursor: String,
    val fromFallback: Boolean
) : CardAction {
    override val actionType: String = AppPage.CardContent.path
}
