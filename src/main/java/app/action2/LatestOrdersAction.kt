package app.action2

import app.action.CardAction
import app.deeplink.AppPage

/**
 * Opens the list of the user's latest orders; it carries no data.
 */
object LatestOrdersAction : CardAction {
    override val actionType: String = AppPage.LatestOrders.path
}
