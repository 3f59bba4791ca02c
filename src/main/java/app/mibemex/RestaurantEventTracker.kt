/*
 * Declares the analytics events for a restaurant: impressions, search menu callbacks, share
 * clicks, carousel position, screen and menu views, and campaign clicks. Only viewRestaurantScreen
 * suspends, so it must be called from a coroutine; the others are plain calls. Default values let
 * callers leave out the optional search fields, the share access point and id, and the reorder,
 * context setup and last flag arguments of the screen view.
 */
package app.mibemex

import app.bag.BagOrigin
import app.groceries.analytics3.IxreToAnalyticsModel
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.merchant.cart.MerchantMenuState
import app.merchantmenu2.MerchantMenuAnalyticsModel
import br.com.miretec.core.events.helpers.ClickShareContentType
import br.com.miretec.database.entity.restaurant.RestaurantEntity

interface RestaurantEventTracker {
    fun trackRestaurantImpression(
        restaurantUuid: String,
        availableDishes: Int?,
        requestId: String,
        restaurantCuisine: String
    )

    /**
     * Position and dish price are typed as Number, so any numeric type can be passed.
     */
    fun callbackSearchMenu(
        origin: String,
        restaurantId: String,
        order: String,
        positionInResults: Number,
        typeOfAction: String,
        typeOfContent: String,
        sectionValue: String? = null,
        isOpen: Boolean,
        searchQuery: String,
        flowOrigin: String,
        categoryAvailable: String,
        typePlaceDelivery: String,
        orderRestaurantType: String,
        menuId: String,
        companyId: String? = null,
        dishCategory: String? = null,
        dishName: String? = null,
        dishPrice: Number? = null
    )

    fun shareRestaurantClick(referredPage: String, accessPoint: ClickShareContentType? = null, id: String? = null)

    fun trackCarouselPosition(position: Int)
    suspend fun viewRestaurantScreen(
        restaurantEntity: RestaurantEntity,
        menuContent: MerchantMenuState?,
        accessPoint: AnalyticsPage?,
        origin: ListContext?,
        bagOrigin: BagOrigin?,
        hasHeaderImage: Boolean?,
        voucherValue: Double?,
        hasReorder: Boolean? = null,
        contextSetup: String? = null,
        isMerchantFallback: Boolean,
        isLanviTo: Boolean = false
    )

    /**
     * The trailing comma after bagOrigin is allowed by Kotlin and changes nothing.
     */
    fun trackMenuView(
        orderContext: IxreToAnalyticsModel,
        accessPoint: AnalyticsPage?,
        fromList: ListContext?,
        bagOrigin: BagOrigin?,
    )

    /**
     * Unlike trackMenuView, the order context here is a nullable MerchantMenuAnalyticsModel and a
     * campaign id is required.
     */
    fun trackCampaignClick(
        orderContext: MerchantMenuAnalyticsModel?,
        accessPoint: AnalyticsPage?,
        fromList: ListContext?,
        bagOrigin: BagOrigin?,
        campaignId: String
    )
}
