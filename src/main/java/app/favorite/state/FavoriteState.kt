package app.favorite.state

/**
 * A closed set of three singleton states, so a when over it can be exhaustive.
 */
sealed class FavoriteState {
    object Hidden : FavoriteState()
    object Inactive : FavoriteState()
    object Active : FavoriteState()
}
