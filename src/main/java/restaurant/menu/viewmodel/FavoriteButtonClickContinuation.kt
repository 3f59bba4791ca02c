/*
 * Builds a FavoriteClickData from the view model's favorite button state and events and the
 * restaurant's uuid and name, tagged "Merchant Catalog", and passes it to the favorite click use
 * case to toggle.
 */
package restaurant.menu.viewmodel

import br.com.miretec.database.entity.restaurant.RestaurantEntity
import app.favorite.click.FavoriteClickData

internal suspend fun RestaurantMenuViewModel.sendFavoriteButtonClick(
    isToFavorite: Boolean,
    restaurant: RestaurantEntity,
) {
    val clickData = FavoriteClickData(
        isToFavorite,
        favoriteButton.state,
        favoriteButton.events,
        restaurant.uuid,
        restaurant.name,
        "Merchant Catalog"
    )
    favoriteClickUseCase.toggleFavorite(clickData)
}
