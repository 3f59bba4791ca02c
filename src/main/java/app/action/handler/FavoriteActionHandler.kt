/*
 * Shows the create-folder dialog for a CreateFavoritesFolderAction, taking tab origin and list
 * access point from the screen context when present.
 */
package app.action.handler

import app.action.CardAction
import app.action2.CreateFavoritesFolderAction
import app.catalog.context.CardStackAttributes
import br.com.miretec.core.domain.model.analytics.TabOrigin
import favorites.FavoriteNavigator
import tracking.accesspoint.ListAccessPoint

class FavoriteActionHandler(
    private val favoriteNavigator: FavoriteNavigator,
) : ActionHandler2 {

    private fun openFavorites(attributes: CardStackAttributes) {
        // Each elvis falls back when either the screen context or its field is null, so with no
        // screen context the dialog gets TabOrigin.Profile and ListAccessPoint.HOME;
        // appDestination is always null.
        favoriteNavigator.showCreateFolderDialog(
            tabOrigin = attributes.screenContext?.tabOrigin ?: TabOrigin.Profile,
            listAccessPoint = attributes.screenContext?.listAccessPoint ?: ListAccessPoint.HOME,
            appDestination = null
        )
    }

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is CreateFavoritesFolderAction -> {
                openFavorites(attributes)
                true
            }
            else -> false
        }
    }
}
