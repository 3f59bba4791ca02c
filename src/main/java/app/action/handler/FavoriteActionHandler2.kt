package app.action.handler

import app.action.CardAction
import app.action2.OpenFavoriteAction
import app.catalog.context.CardStackAttributes
import tracking.accesspoint.ListAccessPoint
import br.com.miretec.core.domain.model.analytics.TabOrigin
import favorites.FavoriteNavigator

/**
 * Handles only OpenFavoriteAction. When the id is null or empty it opens the restaurants list, and
 * otherwise it opens folders. Both paths fall back to Profile tab and HOME access point.
 */
class FavoriteActionHandler2(
    private val favoriteNavigator: FavoriteNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean =
        if (action is OpenFavoriteAction) {
            // An empty string counts as absent, so "" opens the list. The id itself is never
            // passed on.
            if (action.favoriteId.isNullOrEmpty()) {
                openFavoriteList(attributes)
            } else {
                openFavoriteDetail(attributes)
            }
            true
        } else {
            false
        }

    private fun openFavoriteList(attributes: CardStackAttributes) {
        favoriteNavigator.showFavoriteScreen(
            attributes.screenContext?.tabOrigin ?: TabOrigin.Profile,
            attributes.screenContext?.listAccessPoint ?: ListAccessPoint.HOME,
            null
        )
    }

    private fun openFavoriteDetail(attributes: CardStackAttributes) {
        favoriteNavigator.showFavoriteFolders(
            attributes.screenContext?.tabOrigin ?: TabOrigin.Profile,
            attributes.screenContext?.listAccessPoint ?: ListAccessPoint.HOME,
            null
        )
    }
}
