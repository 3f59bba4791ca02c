/*
 * Declares the analytics events for restaurant browsing, menu search, the info and evaluation
 * screens, and restaurant suggestions. The interface is shaped so that callers pass raw entities,
 * counts and origins. How these become event properties is left to each implementation.
 */
package br.com.miretec.core.events

import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.suggestion.SuggestionEntity
import br.com.miretec.database.model.OrderModel
import br.com.miretec.restaurant.view.RestaurantInfoFragment
import br.com.miretec.suggestion.business.SuggestRestaurantOrigin
import java.util.Currency

interface MibeMexUseCases {
    /**
     * bagOrigin defaults to null, so callers without a bag context can leave it out. The other
     * origins must still be passed, even as null.
     */
    fun eventClickRestaurant(restaurantEntity: RestaurantEntity, accessPoint: AccessPoint?, restaurantOrigin: RestaurantOrigin?, bagOrigin: BagOrigin? = null)

    fun eventRestaurantMenuSearch(restaurantId: String?, dishName: String?, availableDishes: Int, requestId: String?, restaurantCuisine: String?, dishResults: Int)

    /**
     * Takes both hasTopPromotion and hasPromotion as separate flags, along with the address and
     * currency in effect when the screen opened.
     */
    fun viewRestaurantScreen(restaurantEntity: RestaurantEntity, previousOrders: List<OrderModel>?, addressEntity: AddressEntity, origin: RestaurantOrigin, deliversInAddress: Boolean, requestId: String?, currency: Currency, itemPosition: String?, hasTopPromotion: Boolean, hasPromotion: Boolean)

    fun viewRestaurantInfo(restaurantId: Long, restaurantName: String, restaurantDescription: String?, origin: RestaurantInfoFragment.Origin?)

    fun viewRestaurantEvaluation(restaurantEntity: RestaurantEntity, totalEvaluations: Int)

    fun clickMenuCategoriesOptions(categoryPosition: Int)

    fun viewSuggestRestaurant(origin: SuggestRestaurantOrigin)

    fun attemptSuggestRestaurant()

    fun callbackSuggestRestaurant(result: SuggestResult)

    fun clickVoteSuggestRestaurant(suggestionEntity: SuggestionEntity, position: Int)

    /**
     * Receives the count shown before loading and the count just loaded as two values rather than
     * a single total.
     */
    fun clickSuggestSeeMore(previousSuggestionsQuantity: Int, newLoadedSuggestionsQuantity: Int)
}
