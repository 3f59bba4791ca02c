/*
 * Backs the favorite restaurant flags with FavoritesPreferences, forwarding each getter and setter
 * to exactly one preferences method and passing userUuid through unchanged. No value is computed
 * or cached here, so every read returns whatever the chosen preferences method reports at call
 * time.
 */
package app.feature.provider

import feed.favorites.FavoritesPreferences

/**
 * Holds no state of its own; persistence and per-user separation depend entirely on the injected
 * preferences object.
 */
class FavoriteRestaurantStoreImpl(
    private val favoriteRestaurantPreferences: FavoritesPreferences
) : FavoriteRestaurantStore {

    override fun setFavoriteRestaurant(value: Boolean, userUuid: String) {
        favoriteRestaurantPreferences.setFavoriteNewBadgeOpened(value, userUuid)
    }

    override fun isFavoriteRestaurant(userUuid: String): Boolean {
        return favoriteRestaurantPreferences.isFeedNewBadgeOpened(userUuid)
    }

    override fun setFavoriteRestaurantPending(value: Boolean, userUuid: String) {
        favoriteRestaurantPreferences.setFeedNewBadgeOpened(value, userUuid)
    }

    override fun isFavoriteRestaurantPending(userUuid: String): Boolean {
        return favoriteRestaurantPreferences.isFirstFavoriteAnimationShown(userUuid)
    }

    override fun setFavoriteRestaurantSynced(value: Boolean, userUuid: String) {
        favoriteRestaurantPreferences.setFavoriteOpened(value, userUuid)
    }

    override fun isFavoriteRestaurantSynced(userUuid: String): Boolean {
        return favoriteRestaurantPreferences.isFavoriteOpened(userUuid)
    }

    override fun isFavoriteRestaurantHidden(userUuid: String): Boolean {
        return favoriteRestaurantPreferences.isFavoriteNewBadgeOpened(userUuid)
    }

    override fun setFavoriteRestaurantHidden(value: Boolean, userUuid: String) {
        favoriteRestaurantPreferences.setFirstFavoriteAnimationShown(value, userUuid)
    }
}
