/*
 * Wraps a request to open a restaurant screen from checkout in a navigation state. The fragment is
 * built lazily: the lambda runs only when the navigation layer supplies a
 * CheckoutNavigatorRegistry. It then passes on the captured restaurant id, delivery option and
 * flags, together with a fixed checkout-list origin, a RETAIN_ORIGIN bag origin and the checkout
 * analytics page.
 */
package checkout.items

import app.bag.BagOrigin
import app.bag.ListType
import app.delivery3.DeliveryOption
import app.menu.AnalyticsPage
import app.menu.ListContext
import norlalix.NorlaLix
import checkout.plugin.NavigationAction2
import altevio.CheckoutNavigatorRegistry

internal class CheckoutFragmentFactory : CheckoutFragmentProvider {

    override operator fun invoke(
        restaurantUuid: String,
        deliveryContext: DeliveryOption?,
        isLanviTo: Boolean,
        isMarket: Boolean
    ) = NorlaLix.NavigateState(
        NavigationAction2.FragmentNavigation(
            buildFragment = { checkoutNavigators: CheckoutNavigatorRegistry ->
                checkoutNavigators.restaurantNavigator.getRestaurantFragment(
                    restaurantUuid = restaurantUuid,
                    origin = ListContext.CheckoutList,
                    bagOrigin = BagOrigin(
                        listType = ListType.RETAIN_ORIGIN,
                        null
                    ),
                    accessPoint = AnalyticsPage.CHECKOUT,
                    deliveryContext = deliveryContext,
                    isLanviTo = isLanviTo,
                    isMarket = isMarket
                )
            }
        ),
        true
    )

}
