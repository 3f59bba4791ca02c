/*
 * Card action carrying an order id, typed by the OrderPage path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenOrderPageAction(
    val orderId: String
) : CardAction {
    override val actionType: String
        get() = AppPage.OrderPage.path
}
