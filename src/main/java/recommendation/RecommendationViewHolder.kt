/*
 * Binds a restaurant recommendation card and reports clicks on it. bind acts only on a card in the
 * content state, of the waiting-restaurant type, whose content is WaitingRestaurantItemData. The
 * restaurant binder draws the restaurant and forwards clicks to a listener, which builds a click
 * action from the adapter position and the order data and then dispatches it.
 */
package recommendation

import app.action.CardViewHolder
import app.bag.BagOrigin
import app.bag.ListType
import app.card.core.CardModel
import app.card.core.CardState
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.restaurant.evaluation.RestaurantEvaluationCardBinding
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import ui.restaurant.RestaurantCardBinder
import ui.restaurant.RestaurantClickListener
import waiting.restaurant.WaitingRestaurantItemCard
import waiting.restaurant.WaitingRestaurantItemClickCardAction
import waiting.restaurant.WaitingRestaurantItemData

class RecommendationViewHolder(
    private val binding: RestaurantEvaluationCardBinding
) : CardViewHolder(binding.root) {

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        // Non-content states and other card types are ignored, so the views keep what they showed
        // before.
        if (state is CardState.Content && cardModel.card is WaitingRestaurantItemCard) {
            val data = state.content
            if (data is WaitingRestaurantItemData) {
                openRestaurant(data)
            }
        }
    }

    private fun openRestaurant(
        data: WaitingRestaurantItemData
    ) {
        val cardBinder = RestaurantCardBinder(binding)

        // The listener ignores the clicked entity and tracks with the data captured when the card
        // was bound.
        cardBinder.bind(data.restaurant, object : RestaurantClickListener {
            override fun onRestaurantClicked(restaurantEntity: RestaurantEntity) {
                trackRecommendation(data)
            }
        })
    }

    private fun trackRecommendation(data: WaitingRestaurantItemData) {
        // layoutPosition is read when the click happens, so it reports the position at tap time,
        // not at bind time.
        val action = WaitingRestaurantItemClickCardAction(
            position = layoutPosition,
            accessPoint = AnalyticsPage.WAITING_RESTAURANT_RECOMMENDATION,
            list = ListContext.WaitingRecommendationList,
            origin = BagOrigin(ListType.USER_AREA, BagOrigin.Companion.defaultListName()),
            orderUuid = data.orderUuid,
            restaurantUuid = data.restaurantUuid,
            restaurantOpen = data.restaurantOpen,
            verifyAddress = true,
            market = data.restaurant.isMarket
        )
        dispatch(action)
    }
}
