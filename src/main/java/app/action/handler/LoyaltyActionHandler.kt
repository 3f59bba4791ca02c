/*
 * Opens loyalty for any LoyaltyAction, passing the page name from the attributes' general context;
 * no field of the action itself is read, and other actions return false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.LoyaltyAction
import app.catalog.context.CardStackAttributes
import payment.navigation.LoyaltyNavigator

class LoyaltyActionHandler(
    private val loyaltyNavigator: LoyaltyNavigator
) : ActionHandler2 {

	override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
		return when (action) {
			is LoyaltyAction -> {
				loyaltyNavigator.openLoyalty(attributes.generalContext.pageName)
				true
			}
			else -> false
		}
	}
}
