/*
 * Opens the loyalty detail screen for an OpenLoyaltyDetailAction using the action's merchant uuid;
 * the card stack attributes are not read and other actions return false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenLoyaltyDetailAction
import app.catalog.context.CardStackAttributes
import payment.navigation.LoyaltyNavigator

class LoyaltyDetailsActionHandler(
    private val loyaltyNavigator: LoyaltyNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is OpenLoyaltyDetailAction -> {
                loyaltyNavigator.openLoyaltyDetail(action.merchantUuid)
                true
            }
            else -> false
        }
    }
}
