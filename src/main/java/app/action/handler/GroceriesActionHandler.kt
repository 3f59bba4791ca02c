/*
 * Opens grocery item details for an OpenGroceriesItemDetailsAction, building the navigation
 * arguments from the action and the card stack attributes. The list access point becomes a
 * navigation anchor, the merchant context and the action's context title are resolved into an
 * origin title, and the merchant flow type decides the quick-commerce flag.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenGroceriesItemDetailsAction
import app.catalog.context.CardStackAttributes
import app.restaurant.menu2.NavigationOrigin
import app.singleton.factory.ScreenTitleProvider
import shoppinglist.navigation2.GroceriesNavigator
import tracking.accesspoint.ListAccessPoint

class GroceriesActionHandler(
    private val groceriesNavigator: GroceriesNavigator,
    private val bagOriginFactory: ScreenTitleProvider
) : ActionHandler2 {

    /**
     * MERCHANT_MENU and GROCERIES_PAGE map to their namesakes; null or any other access point, for
     * example from a missing screen context, gives HOME.
     */
    private fun ListAccessPoint?.toListOrigin() = when (this) {
        ListAccessPoint.MERCHANT_MENU -> NavigationOrigin.MERCHANT_MENU
        ListAccessPoint.GROCERIES_PAGE -> NavigationOrigin.GROCERIES_PAGE
        else -> NavigationOrigin.HOME
    }

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is OpenGroceriesItemDetailsAction -> {
                groceriesNavigator.openGroceriesItemDetails(
                    merchantUuid = action.merchantId.orEmpty(),
                    itemSku = action.itemId,
                    anchor = attributes.screenContext?.listAccessPoint.toListOrigin(),
                    itemDetailsOrigin = attributes.merchantContext.let { merchantContext ->
                        bagOriginFactory.resolveTitle(
                            merchantContext.screenName,
                            action.contextTitle,
                            merchantContext.originArea,
                            merchantContext.originFeatureResolution
                        )
                    },
                    categoryName = action.categoryName,
                    isLanviToFlow = action.merchantFlowType.isLanviToFlow()
                )
                true
            }
            else -> false
        }
    }

    private fun String?.isLanviToFlow(): Boolean {
        // True only for exactly "QUICK_COMMERCE"; null, empty and any other value, including a
        // different letter case, give false.
        return !this.isNullOrEmpty() && this == "QUICK_COMMERCE"
    }
}
