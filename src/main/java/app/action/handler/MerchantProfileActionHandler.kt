/*
 * Navigates to a merchant profile for a menu details action, passing its id and cuisine. Every
 * other action returns false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenMerchantMenuDetailsAction
import app.catalog.context.CardStackAttributes
import merchant.profile3.AccessPoint2
import merchant.profile3.MerchantProfileParameter
import merchant.profile3.ProfileNavigator

class MerchantProfileActionHandler(
    private val merchantProfileNavigator: ProfileNavigator
) : ActionHandler2 {
    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        if (action !is OpenMerchantMenuDetailsAction) {
            return false
        }
        // The access point is always RESTAURANT_NAME, because the stack attributes are never read
        // here.
        merchantProfileNavigator.navigate(
            MerchantProfileParameter(
                merchantId = action.id,
                cuisine = action.cuisine,
                accessPoint = AccessPoint2.RESTAURANT_NAME
            )
        )
        return true
    }
}
