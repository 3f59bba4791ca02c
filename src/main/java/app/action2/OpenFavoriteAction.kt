/*
 * Favorites card action; favoriteId defaults to null when callers give none.
 */
package app.action2

import app.action.CardAction
import app.deeplink.AppPage

data class OpenFavoriteAction(val favoriteId: String? = null) : CardAction {
	override val actionType: String = AppPage.Favorites.path
}
