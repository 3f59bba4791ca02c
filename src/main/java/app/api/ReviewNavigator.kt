package app.api

/**
 * Opens a merchant's reviews; origin tells which screen asked for them.
 */
interface ReviewNavigator {
    fun openReview(merchantId: String, merchantName: String?, origin: ReviewOrigin)
}

/**
 * The same request from cards that know only the merchant's id.
 */
interface RestaurantReviewNavigator {
    fun openRestaurantReview(merchantId: String, origin: ReviewOrigin)
}
