/*
 * Reads the favorites that each account has in a separate SharedPreferences file and converts them
 * to RestaurantFavorite entries tied to that account. Keys are built from a prefix and the account
 * email in upper case. Reading the favorites also sets the migrated flag that alreadyMigrated
 * checks.
 */
package br.com.miretec.core.session.data

import android.content.SharedPreferences

import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.restaurant.RestaurantFavorite
import br.com.miretec.database.entity.restaurant.toRestaurantEntity
import br.com.miretec.database.entity.restaurant.toSessionFavorite
import br.com.miretec.webservice.response.restaurant.RestaurantResponse
import br.com.miretec.webservice.toolkit.JSONUtils

import javax.inject.Inject
import javax.inject.Named

class OldAppFavoritesStorage @Inject constructor(
    @Named("OLD_APP_FAVORITES") private val sharedPreferences: SharedPreferences
) {

    internal fun alreadyMigrated(account: Account): Boolean {
        return sharedPreferences.getBoolean("$KEY_ALREADY_MIGRATED${account.email.uppercase()}", false)
    }

    internal fun getFavoriteRestaurants(account: Account): List<RestaurantFavorite> {
        sharedPreferences.edit().putBoolean("KEY_ALREADY_MIGRATED${account.email.uppercase()}", true).apply()

        return JSONUtils.getListObject(sharedPreferences.getString("FAVORITE_RESTAURANTS${account.email.uppercase()}", ""), RestaurantResponse::class.java)
            .map { it.toRestaurantEntity().toSessionFavorite(account.email) }
    }

    companion object {
        private const val KEY_ALREADY_MIGRATED = "KEY_ALREADY_MIGRATED"
    }
}
