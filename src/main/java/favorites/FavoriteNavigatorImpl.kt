/*
 * Implements favorites navigation by asking a factory for the fragment and handing it to the
 * shared Navigator with a slide transition. The restaurants factory backs the favorites screen and
 * the folder factory backs the folders screen. The create-folder action shows a dialog instead of
 * a fragment.
 */
package favorites

import app.bag.AppDestination
import br.com.miretec.common.view.FavoriteCreateNewFolderDialog
import br.com.miretec.core.domain.model.analytics.TabOrigin
import navigation.Navigator
import tracking.accesspoint.ListAccessPoint

class FavoriteNavigatorImpl(
    private val navigator: Navigator,
    private val favoriteFragmentContainerFactory: FavoriteRestaurantsFactory,
    private val favoriteFolderContainerFactory: FavoriteFolderFactory
): FavoriteNavigator {

    /**
     * The fragment is created first and then shown. appDestination is forwarded unchanged to the
     * navigator.
     */
    override fun showFavoriteScreen(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        appDestination: AppDestination?
    ) = navigator.showFragment(
        fragment = favoriteFragmentContainerFactory.createFragment(tabOrigin = tabOrigin, listAccessPoint = listAccessPoint),
        appDestination = appDestination,
        transitionType = Navigator.TransitionType.SLIDE
    )

    /**
     * Uses the same slide transition and destination forwarding as showFavoriteScreen, but builds
     * the fragment from the folder factory.
     */
    override fun showFavoriteFolders(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        appDestination: AppDestination?
    ) = navigator.showFragment(
        fragment = favoriteFolderContainerFactory.createFragment(tabOrigin, listAccessPoint),
        appDestination = appDestination,
        transitionType = Navigator.TransitionType.SLIDE
    )

    /**
     * Passes only the dialog class to showDialog, so no tab origin, access point or destination
     * reaches the dialog.
     */
    override fun showCreateFolderDialog(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        appDestination: AppDestination?
    ) = navigator.showDialog(
        clazz = FavoriteCreateNewFolderDialog::class.java
    )
}
