/*
 * Callback receiving a merchant's uuid and its new favorite state.
 */
package app.restaurant.menu2

interface FavoriteListener {
    fun onFavoriteUpdated(merchantUuid: String, isFavorite: Boolean)
}
