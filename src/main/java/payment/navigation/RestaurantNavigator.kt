/*
 * Declares restaurant navigation: opening a menu search, building a restaurant fragment for the
 * caller to place, and showing a restaurant screen directly. The two restaurant calls share most
 * parameters but in a different order, so callers should pass them by name.
 */
package payment.navigation

import androidx.fragment.app.Fragment
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.menu.AnalyticsPage
import app.menu.ListContext
import dish.errors.DishErrorType
import navigation.Navigator2

interface RestaurantNavigator {

    /**
     * transition has no default here, unlike showRestaurantFragment, which falls back to SLIDE.
     */
    fun showRestaurantMenuSearchFragment(
        restaurantUuid: String,
        bagOrigin: BagOrigin,
        query: String,
        isDelivery: Boolean,
        deliveryContext: DeliveryOption,
        showBack: Boolean = true,
        transition: Navigator2.TransitionType
    )

    /**
     * Returns the Fragment instead of showing it; origin must be non-null, and there is no
     * merchantType, transition or trackingId parameter.
     */
    fun getRestaurantFragment(
        restaurantUuid: String,
        origin: ListContext,
        bagOrigin: BagOrigin,
        accessPoint: AnalyticsPage,
        requestId: String? = null,
        hasEconomicDelivery: Boolean = false,
        deliveryContext: DeliveryOption? = null,
        merchantName: String? = null,
        dishAlertReason: DishErrorType? = null,
        isLanviTo: Boolean = false,
        isMarket: Boolean = false,
        partnerSharedLink: Map<String,String>? = null
    ): Fragment

    /**
     * origin may be null here, while getRestaurantFragment requires it.
     */
    fun showRestaurantFragment(
        restaurantUuid: String,
        origin: ListContext?,
        bagOrigin: BagOrigin,
        accessPoint: AnalyticsPage,
        requestId: String? = null,
        hasEconomicDelivery: Boolean = false,
        deliveryContext: DeliveryOption? = null,
        isLanviTo: Boolean = false,
        merchantName: String? = null,
        merchantType: String? = null,
        dishAlertReason: DishErrorType? = null,
        partnerSharedLink: Map<String,String>? = null,
        isMarket: Boolean = false,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.SLIDE,
        trackingId: String? = null
    )
}
