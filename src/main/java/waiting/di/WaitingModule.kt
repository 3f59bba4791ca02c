/*
 * Provides the two objects the waiting card stack uses. One is a CardStackDelegate, backed by
 * WaitingRestaurantActionHandler, that gets the restaurant navigator and the cancelled-order route
 * events. The other is a CardStackConfig that registers each injected view factory under its id.
 */
package waiting.di

import app.action.CardViewHolderFactory
import app.analytics9.RouteEvents
import app.catalog.context.CardStackConfig
import app.catalog.context.CardStackDelegate
import app.catalog.context.buildCardStackConfig
import payment.navigation.RestaurantNavigator
import waiting.restaurant.WaitingRestaurantActionHandler

object WaitingModule {

    @JvmStatic
    fun createWaitingOrderRouter(
        waitingOrderCancelledEventsRouter: RouteEvents,
        restaurantNavigator: RestaurantNavigator
    ) : CardStackDelegate {
        // The handler takes the navigator first and the route events second, the reverse of this
        // function's parameter order.
        return WaitingRestaurantActionHandler(
            restaurantNavigator,
            waitingOrderCancelledEventsRouter
        )
    }

    @JvmStatic
    fun createCardStackConfig(
        viewProviders: Map<String, CardViewHolderFactory>
    ): CardStackConfig {
        return buildCardStackConfig {
            // Each map entry adds one provider. The lambda returns the pair with the factory first
            // and the id second.
            viewProviders.forEach { (id, factory) ->
                addCardViewProvider { factory to id }
            }
        }
    }
}
