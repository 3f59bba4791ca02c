/*
 * Keeps the restaurant shown in the current dish card session as a uuid and name pair in the given
 * SharedPreferences. Writes go through apply, so they reach disk asynchronously but are visible at
 * once to later reads from the same preferences. A missing uuid is stored, and read back, as
 * INVALID_RESTAURANT_ID.
 */
package dish.card.session

import android.content.SharedPreferences

internal class DishCardSessionStorage(private val sessionSharedPreferences: SharedPreferences) {
    fun clear() {
        sessionSharedPreferences.edit()
            .remove(KEY_CURRENT_DISH_CARD_RESTAURANT_UUID)
            .remove(KEY_CURRENT_DISH_CARD_RESTAURANT_NAME)
            .apply()
    }

    /**
     * Before any save, or after clear, this returns INVALID_RESTAURANT_ID with an empty name.
     * Passing null to putString removes the key, so a null name reads back empty.
     */
    fun getCurrentRestaurant(): Pair<String, String> =
        Pair(
            sessionSharedPreferences.getString(KEY_CURRENT_DISH_CARD_RESTAURANT_UUID, INVALID_RESTAURANT_ID)!!,
            sessionSharedPreferences.getString(KEY_CURRENT_DISH_CARD_RESTAURANT_NAME, "")!!
        )

    fun saveCurrentRestaurant(restaurantUuid: String?, restaurantName: String?) {
        sessionSharedPreferences.edit()
            .putString(KEY_CURRENT_DISH_CARD_RESTAURANT_UUID, restaurantUuid ?: INVALID_RESTAURANT_ID)
            .putString(KEY_CURRENT_DISH_CARD_RESTAURANT_NAME, restaurantName)
            .apply()
    }

    private companion object {
        const val KEY_CURRENT_DISH_CARD_RESTAURANT_UUID = "KEY_CURRENT_DISH_CARD_RESTAURANT_UUID"
        const val KEY_CURRENT_DISH_CARD_RESTAURANT_NAME = "KEY_CURRENT_DISH_CARD_RESTAURANT_NAME"

        /**
         * Stored and returned when no restaurant uuid is available.
         */
        const val INVALID_RESTAURANT_ID = "-1"
    }
}
