/*
 * Opens the review screen for a merchant rating action by its id, always with the CATALOG origin.
 * The stack attributes are not read, and other actions return false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenMerchantMenuRatingAction
import app.api.RestaurantReviewNavigator
import app.api.ReviewOrigin
import app.catalog.context.CardStackAttributes

class RestaurantReviewActionHandler(
    private val restaurantReviewNavigator: RestaurantReviewNavigator
) : ActionHandler2 {
    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        if (action !is OpenMerchantMenuRatingAction) return false

        restaurantReviewNavigator.openRestaurantReview(action.id, origin = ReviewOrigin.CATALOG)
        return true
    }
}
