/*
 * Outcomes of a favorite toggle request, which FavoriteClickHandlerImpl turns into snack bars and
 * icon updates.
 */
package app.favorite.click

sealed class FavoriteClickAction {
    object FavoriteSuccessAction : FavoriteClickAction()
    object UnfavoriteSuccessAction : FavoriteClickAction()
    object WarningAction : FavoriteClickAction()
    object ErrorAction : FavoriteClickAction()
}
