/*
 * Favorite button appearance; isEnabled is true when not given.
 */
package app.favorite.click

data class FavoriteViewState(
    val isFavorite: Boolean,
    val shouldAnimate: Boolean,
    val isEnabled: Boolean = true
)
