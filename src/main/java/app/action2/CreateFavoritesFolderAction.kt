package app.action2

import app.action.CardAction
import app.deeplink.AppPage

/**
 * Opens the screen that creates a new favorites folder.
 */
class CreateFavoritesFolderAction : CardAction {
    override val actionType: String = AppPage.CreateFavoritesFolder.path
}
