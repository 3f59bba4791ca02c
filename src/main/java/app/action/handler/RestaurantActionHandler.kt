/*
 * Opens the restaurant screen for a merchant menu action, using the action and the merchant
 * context from the stack attributes. Other actions return false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenMerchantMenuAction
import app.catalog.context.CardStackAttributes
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.singleton.factory.ScreenTitleProvider
import payment.navigation.RestaurantNavigator

class RestaurantActionHandler(
    private val restaurantNavigator: RestaurantNavigator,
    private val bagOriginFactory: ScreenTitleProvider
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action !is OpenMerchantMenuAction) {
            false
        } else {
            val merchantContext = attributes.merchantContext
            restaurantNavigator.showRestaurantFragment(
                action.merchantId,
                merchantContext.origin ?: when (merchantContext.restaurantAccessPoint) {
                    AnalyticsPage.HOME -> ListContext.HomeList(action.title, null)
                    else -> null
                },
                bagOriginFactory.resolveTitle(
                    merchantContext.screenName,
                    action.contextTitle,
                    merchantContext.originArea,
                    merchantContext.originFeatureResolution
                ),
                merchantContext.restaurantAccessPoint,
                null,
                false,
                null,
                false,
                action.title,
                trackingId = action.actionOrigin
            )
            true
        }
}
