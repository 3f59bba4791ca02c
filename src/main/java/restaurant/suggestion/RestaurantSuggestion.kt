/*
 * Immutable restaurant suggestion state; only placeId may be null.
 */
package restaurant.suggestion

data class RestaurantSuggestion(
    val placeId: String?,
    val restaurantName: String,
    val restaurantAddress: String,
    val isLoading: Boolean,
    val suggested: Boolean,
    val isSuggestButtonVisible: Boolean
)
