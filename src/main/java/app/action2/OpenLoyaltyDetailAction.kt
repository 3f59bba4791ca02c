/*
 * Card action carrying a merchant UUID, typed by the AppPage Loyalty path.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenLoyaltyDetailAction(
    val merchantUuid: String
) : CardAction {
    override val actionType: String
        get() = AppPage.Loyalty.path
}
