/*
 * Menu navigation; the restaurant uuid is optional and defaults to null.
 */
package loyalty.state

sealed class MenuNavigation {
    data class OpenMenuRestaurant(val restaurantUuid: String? = null) : MenuNavigation()
}
