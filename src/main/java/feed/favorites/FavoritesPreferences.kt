/*
 * Stores four per-user boolean flags in SharedPreferences: whether favorites were opened, whether
 * the favorites and feed new badges were opened, and whether the first favorite animation was
 * shown. Each getter and setter pair builds its key by appending the user uuid to a fixed prefix,
 * so each user has separate flags.
 */
package feed.favorites

import android.content.SharedPreferences

class FavoritesPreferences(private val favoritesSharedPreferences: SharedPreferences) {

    /**
     * Unset keys read as false, so a user with no stored flags starts with nothing opened or
     * shown.
     */
    fun isFavoriteOpened(userUuid: String): Boolean {
        return favoritesSharedPreferences.getBoolean(favoriteOpenedKey(userUuid), false)
    }

    fun isFavoriteNewBadgeOpened(userUuid: String): Boolean {
        return favoritesSharedPreferences.getBoolean(favoriteNewBadgeKey(userUuid), false)
    }

    fun isFeedNewBadgeOpened(userUuid: String): Boolean {
        return favoritesSharedPreferences.getBoolean(feedNewBadgeKey(userUuid), false)
    }

    fun isFirstFavoriteAnimationShown(userUuid: String): Boolean {
        return favoritesSharedPreferences.getBoolean(firstFavoriteAnimationKey(userUuid), false)
    }

    fun setFavoriteOpened(value: Boolean, userUuid: String) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        favoritesSharedPreferences.edit().putBoolean(favoriteOpenedKey(userUuid), value)
            .apply()
    }

    fun setFavoriteNewBadgeOpened(value: Boolean, userUuid: String) {
        favoritesSharedPreferences.edit().putBoolean(favoriteNewBadgeKey(userUuid), value)
            .apply()
    }

    fun setFeedNewBadgeOpened(value: Boolean, userUuid: String) {
        favoritesSharedPreferences.edit().putBoolean(feedNewBadgeKey(userUuid), value)
            .apply()
    }

    fun setFirstFavoriteAnimationShown(value: Boolean, userUuid: String) {
        favoritesSharedPreferences.edit().putBoolean(firstFavoriteAnimationKey(userUuid), value)
            .apply()
    }

    /**
     * For example, user uuid "abc" gives the key "favorite_opened_from_profile_at_least_once_abc".
     */
    private fun favoriteOpenedKey(userUuid: String) =
        "$USER_CLICKED_IN_FAVORITE_OPENED$userUuid"

    private fun favoriteNewBadgeKey(userUuid: String) =
        "$FAVORITE_NEW_OPEN_BADGE_CLICK$userUuid"

    private fun feedNewBadgeKey(userUuid: String) =
        "$FEED_NEW_OPEN_BADGE_CLICK$userUuid"

    private fun firstFavoriteAnimationKey(userUuid: String) =
        "$FAVORITE_ANIMATION_OPENED$userUuid"

    companion object {
        /**
         * Changing a prefix leaves the flags already stored under the old key unread, so their
         * getters return false again.
         */
        private const val FAVORITE_NEW_OPEN_BADGE_CLICK = "favorite_new_badge_opened_from_profile_"
        private const val USER_CLICKED_IN_FAVORITE_OPENED = "favorite_opened_from_profile_at_least_once_"
        private const val FEED_NEW_OPEN_BADGE_CLICK = "feed_new_badge_opened_from_profile_"
        private const val FAVORITE_ANIMATION_OPENED = "first_favorite_animation_"
    }
}
