/*
 * Opens the merchant menu search screen for a menu search action and returns false for any other
 * action. The origin passed on is a title resolved from the action's context title and from the
 * merchant context's screen name, origin area and feature resolution.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenMerchantMenuSearchAction
import app.catalog.context.CardStackAttributes
import app.merchant.menu.MerchantMenuNavigator
import app.singleton.factory.ScreenTitleProvider

class MerchantMenuSearchActionHandler(
    private val merchantMenuSearchNavigator: MerchantMenuNavigator,
    private val bagOriginFactory: ScreenTitleProvider
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action !is OpenMerchantMenuSearchAction) {
            false
        } else {
            val merchantContext = attributes.merchantContext

            merchantMenuSearchNavigator.showMerchantMenuSearchFragment(
                searchQuery = action.merchantId,
                searchPrefilled = false,
                origin = bagOriginFactory.resolveTitle(
                    merchantContext.screenName,
                    action.contextTitle,
                    merchantContext.originArea,
                    merchantContext.originFeatureResolution
                )
            )
            true
        }
}
