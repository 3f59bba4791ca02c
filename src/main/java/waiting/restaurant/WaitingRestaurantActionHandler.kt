/*
 * Handles clicks on restaurant recommendation cards on the waiting screen. For a
 * WaitingRestaurantItemClickCardAction it first sends a payment tracking event and then opens the
 * restaurant screen with the action's data. Every other action is ignored.
 */
package waiting.restaurant

import app.action.CardAction
import app.analytics9.RouteEvents
import app.card.core.CardModel
import app.catalog.context.CardStackDelegate
import payment.navigation.RestaurantNavigator

internal class WaitingRestaurantActionHandler(
    private val restaurantNavigator: RestaurantNavigator,
    private val eventsRouter: RouteEvents
) : CardStackDelegate {
    private fun navigateToRestaurant(action: WaitingRestaurantItemClickCardAction) {
        restaurantNavigator.showRestaurantFragment(
            restaurantUuid = action.restaurantUuid,
            origin = action.origin,
            bagOrigin = action.bagOrigin,
            accessPoint = action.accessPoint,
            isMarket = action.isMarket,
            dishAlertReason = action.dishAlertReason
        )
    }

    /**
     * The zero-based card position is sent as one-based, so the first card is reported as position
     * 1.
     */
    private fun sendClickEvent(action: WaitingRestaurantItemClickCardAction) = eventsRouter.trackPayment(
        action.orderUuid,
        action.restaurantUuid,
        action.position + 1,
        action.isRestaurantOpen
    )

    override fun onCardAction(action: CardAction, cardModel: CardModel?) {
        if (action is WaitingRestaurantItemClickCardAction) {
            sendClickEvent(action)
            navigateToRestaurant(action)
        }
    }
}
