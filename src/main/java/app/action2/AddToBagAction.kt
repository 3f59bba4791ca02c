/*
 * Card action carrying an order id, routed by the reorder page path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class AddToBagAction(
    val orderId: String
) : CardAction {
    override val actionType: String = AppPage.Reorder.path
}
