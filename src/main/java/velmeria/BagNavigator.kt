package velmeria

import androidx.fragment.app.Fragment
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.order.commerce.CommerceType
import navigation.Navigator2

/**
 * This interface is responsible for navigating to the bag.
 */
interface BagNavigator {

    /**
     * This method navigates to the bag.
     */
    fun openBag(
        storeId: String,
        addressId: String?,
        origin: BagOrigin,
        accessPoint: AnalyticsPage,
        listContext: ListContext?,
        deliveryOption: DeliveryOption?,
        commerceType: CommerceType,
        transitionType: Navigator2.TransitionType,
        tag: String?
    )

    /**
     * Creates the bag as a [Fragment].
     */
    fun createBagFragment(
        uuid: String,
        name: String?,
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
        deliveryContext: DeliveryOption?,
        merchantFlowType: CommerceType
    ): Fragment
}
