/*
 * Card action routed by the groceries page path, carrying a required merchant id plus optional
 * title, origin and context title.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenGroceriesAction(
    val merchantId: String,
    val title: String?,
    val actionOrigin: String?,
    val contextTitle: String?
) : CardAction {
    override val actionType: String = AppPage.Groceries.path
}
