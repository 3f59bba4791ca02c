package app.action2

import app.action.CardAction
import app.deeplink.AppPage

/**
 * Starts the purchase flow; it carries no data.
 */
object PurchaseDralaTecAction : CardAction {
    override val actionType: String = AppPage.PurchaseDralaTec.path
}
