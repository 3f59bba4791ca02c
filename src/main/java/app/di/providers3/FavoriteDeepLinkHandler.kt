/*
 * Turns a resolved favorites deep link into navigation. Other deep link types are ignored. Either
 * branch passes the profile tab, the deep-link access point and the profile destination.
 */
package app.di.providers3

import tracking.accesspoint.ListAccessPoint
import app.bag.AppDestination
import app.deeplink.api.ResultCallback
import app.deeplink.model.DeepLink
import br.com.miretec.core.domain.model.analytics.TabOrigin
import favorites.FavoriteNavigator

class FavoriteDeepLinkHandler(private val favoriteNavigator: FavoriteNavigator) : ResultCallback {
    override fun onResult(deepLink: DeepLink) {
        if (deepLink is DeepLink.DeepLinkFavorite) {
            // A null or empty id opens the general favorites screen. Any non-empty id opens the
            // folders view instead, and the id itself is not forwarded.
            if (deepLink.favoriteId.isNullOrEmpty()) {
                favoriteNavigator.showFavoriteScreen(
                    TabOrigin.Profile,
                    ListAccessPoint.DEEP_LINK,
                    AppDestination.PROFILE
                )
            } else {
                favoriteNavigator.showFavoriteFolders(
                    TabOrigin.Profile,
                    ListAccessPoint.DEEP_LINK,
                    AppDestination.PROFILE
                )
            }
        }
    }
}
