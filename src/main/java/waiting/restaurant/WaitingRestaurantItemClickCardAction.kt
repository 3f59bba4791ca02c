/*
 * A card action that carries what a restaurant card click needs: the position and order data for
 * the tracking event, and the restaurant, origin and alert details for navigation.
 */
package waiting.restaurant

import app.action.CardAction
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.bag.BagOrigin
import dish.errors.DishErrorType

data class WaitingRestaurantItemClickCardAction(
    val position: Int,
    val accessPoint: AnalyticsPage,
    val origin: ListContext,
    val bagOrigin: BagOrigin,
    val orderUuid: String,
    val restaurantUuid: String,
    val isRestaurantOpen: Boolean,
    val shouldVerifyAddress: Boolean,
    val dishAlertReason: DishErrorType? = null,
    val isMarket: Boolean
) : CardAction {
    override val actionType: String = "default"
}
