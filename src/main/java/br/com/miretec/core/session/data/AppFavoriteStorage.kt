/*
 * Keeps favorite restaurants as one JSON list under a single key in a SharedPreferences file and
 * publishes them through one LiveData. Each write method reads the whole stored list, changes it,
 * writes it back with apply, then posts the result. getFavoriteRestaurants records an email that
 * filters the current value and every later post. Before it is first called, writes post entries
 * for all emails.
 */
package br.com.miretec.core.session.data

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.SharedPreferences

import br.com.miretec.database.entity.restaurant.RestaurantFavorite
import br.com.miretec.webservice.toolkit.JSONUtils

import javax.inject.Inject
import javax.inject.Named

class AppFavoriteStorage @Inject constructor(@Named("FAVORITES") private val favoritesSharedPreferences: SharedPreferences) {

    /**
     * One instance serves every caller of getFavoriteRestaurants, so all observers share the same
     * stream whatever email they passed.
     */
    private val favoriteRestaurantLiveData = MutableLiveData<List<RestaurantFavorite>>()

    /**
     * Stays null until getFavoriteRestaurants runs. After that, each call replaces it, so only the
     * last email given filters later posts.
     */
    private var observedEmail: String? = null

    /**
     * postValue can be called from any thread. If posts follow each other quickly, observers may
     * see only the last one.
     */
    private fun postFavorites(favorites: List<RestaurantFavorite>) {
        val email = observedEmail
        favoriteRestaurantLiveData.postValue(if (email == null) favorites else favorites.filter { it.email == email })
    }

    fun saveFavoriteRestaurant(restaurant: RestaurantFavorite) {
        val favoritesFromSp = JSONUtils.getListObject(favoritesSharedPreferences.getString(RESTAURANTS, ""), RestaurantFavorite::class.java).toMutableList()
        // Nothing checks for an existing entry, so saving the same restaurant twice stores it
        // twice.
        favoritesFromSp.add(restaurant)
        favoritesSharedPreferences.edit().putString(RESTAURANTS, JSONUtils.getJson(favoritesFromSp)).apply()
        // The value is posted filtered by the email last requested through
        // getFavoriteRestaurants.
        postFavorites(favoritesFromSp)
    }

    fun removeFavoriteRestaurant(restaurant: RestaurantFavorite) {
        val favoritesFromSp = JSONUtils.getListObject(favoritesSharedPreferences.getString(RESTAURANTS, ""), RestaurantFavorite::class.java).toMutableList()
        // Entries are matched on uuid across every email. Removing one entry therefore also drops
        // any other user's entry with that uuid.
        favoritesFromSp.removeAll { it.uuid == restaurant.uuid }
        favoritesSharedPreferences.edit().putString(RESTAURANTS, JSONUtils.getJson(favoritesFromSp)).apply()
        postFavorites(favoritesFromSp)
    }

    fun saveFavoriteRestaurants(restaurants: List<RestaurantFavorite>) {
        val favoritesFromSp = JSONUtils.getListObject(favoritesSharedPreferences.getString(RESTAURANTS, ""), RestaurantFavorite::class.java).toMutableList()
        // Appends all given entries in one write, with no check against entries already stored.
        favoritesFromSp.addAll(restaurants)
        favoritesSharedPreferences.edit().putString(RESTAURANTS, JSONUtils.getJson(favoritesFromSp)).apply()
        postFavorites(favoritesFromSp)
    }

    fun isRestaurantFavorite(id: Long): Boolean {
        val favoritesFromSp = JSONUtils.getListObject(favoritesSharedPreferences.getString(RESTAURANTS, ""), RestaurantFavorite::class.java)
        if (favoritesFromSp.isEmpty()) {
            return false
        }
        // Matches on id rather than uuid. It looks through all users' entries and ignores the
        // observed email.
        return favoritesFromSp.any { it.id == id }
    }

    fun getFavoriteRestaurants(email: String): LiveData<List<RestaurantFavorite>> {
        val favoritesFromSp = JSONUtils.getListObject(favoritesSharedPreferences.getString(RESTAURANTS, ""), RestaurantFavorite::class.java)
        observedEmail = email
        // Uses an exact string comparison, so emails that differ only in letter case do not match.
        val favoriteFilteredByUser = favoritesFromSp.filter { it.email == email }
        favoriteRestaurantLiveData.postValue(favoriteFilteredByUser)
        return favoriteRestaurantLiveData
    }

    companion object {
        private const val RESTAURANTS = "RESTAURANTS"
    }
}
