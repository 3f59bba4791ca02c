package app.action2

import app.action.CardAction
import app.deeplink.AppPage

/**
 * Opens the general loyalty screen; [OpenLoyaltyDetailAction] opens one merchant's loyalty.
 */
object LoyaltyAction : CardAction {
    override val actionType: String = AppPage.Loyalty.path
}
