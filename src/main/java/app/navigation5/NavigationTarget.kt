/*
 * Navigation destinations: a restaurant by optional restaurantUuid, or an access point by its
 * LoadState.
 */
package app.navigation5

import app.navigation3.LoadState

sealed class NavigationTarget {
    class RestaurantTarget(val restaurantUuid: String?) : NavigationTarget()
    class AccessPointTarget(val accessPoint: LoadState) : NavigationTarget()
}
