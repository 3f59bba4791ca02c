package api

import app.review.events2.ViewRestaurantEvaluation

/**
 * The screen a restaurant's reviews were opened from.
 */
enum class RestaurantAccessPoint {
    REPUTATION_PROFILE,
    RESTAURANT_MENU,
    CATALOG,
    REPUTATION;

    /**
     * The same screen as the restaurant evaluation event names it.
     */
    fun toEvaluationAccessPoint(): ViewRestaurantEvaluation.AccessPoint = when (this) {
        REPUTATION_PROFILE -> ViewRestaurantEvaluation.AccessPoint.REPUTATION_PROFILE
        RESTAURANT_MENU -> ViewRestaurantEvaluation.AccessPoint.RESTAURANT_MENU
        CATALOG -> ViewRestaurantEvaluation.AccessPoint.CATALOG
        REPUTATION -> ViewRestaurantEvaluation.AccessPoint.REPUTATION
    }
}
