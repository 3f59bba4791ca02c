/*
 * Sets the favorite button's state from the restaurant's isFavorite flag, always passing false as
 * the second FavoriteViewState value.
 */
package restaurant.menu.viewmodel

import br.com.miretec.database.entity.restaurant.RestaurantEntity
import app.favorite.click.FavoriteViewState

internal fun RestaurantMenuViewModel.applyFavoriteState(restaurant: RestaurantEntity) {
    val favorite = restaurant.isFavorite
    favoriteButton.state.value = FavoriteViewState(favorite, false)
}
