/*
 * Declares the analytics calls the aisle screen makes, so callers report add-item results,
 * merchant clicks and restaurant views without touching event classes or providers.
 */
package ixvolia

import app.groceries.args.GroceriesAisleArgs
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.analytics.events6.ViewAisleScreen
import app.restaurant.menu2.ItemAccessPoint
import app.restaurant.menu2.ItemEntryMode

interface AisleEventRouter {
    /**
     * Callers that leave out accessPoint get AISLE, and callers that leave out feature get
     * QUICK_ADD; these defaults apply to calls made through this interface type.
     */
    fun sendClickAddItemEvent(
        result: AisleResult,
        args: GroceriesAisleArgs,
        accessPoint: ItemAccessPoint = ItemAccessPoint.AISLE,
        groceriesAisleModel: GroceriesAisleItemUiModel,
        feature: ItemEntryMode = ItemEntryMode.QUICK_ADD,
        source: String?,
        sectionName: String?,
    )

    fun trackMerchantClick(
        merchantUuid: String,
        merchantName: String,
        listSize: Int?,
        categoryName: String?,
        originArea: String?,
        taxonomy: String?,
        navigationContext: ViewAisleScreen.NavigationContext?,
    )

    fun trackRestaurantView(
        restaurantUuid: String?,
        availableDishes: Int?,
        requestId: String?,
        restaurantCuisine: String?,
    )
}
