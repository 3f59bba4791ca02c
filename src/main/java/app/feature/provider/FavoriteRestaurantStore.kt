/*
 * Per-user boolean flags for favorite restaurants, each with a getter and setter keyed by
 * userUuid, for favorite, pending, synced and hidden states.
 */
package app.feature.provider

interface FavoriteRestaurantStore {

    fun setFavoriteRestaurant(value: Boolean, userUuid: String)

    fun isFavoriteRestaurant(userUuid: String): Boolean

    fun setFavoriteRestaurantPending(value: Boolean, userUuid: String)

    fun isFavoriteRestaurantPending(userUuid: String): Boolean

    fun setFavoriteRestaurantSynced(value: Boolean, userUuid: String)

    fun isFavoriteRestaurantSynced(userUuid: String): Boolean

    fun isFavoriteRestaurantHidden(userUuid: String): Boolean

    fun setFavoriteRestaurantHidden(value: Boolean, userUuid: String)
}
