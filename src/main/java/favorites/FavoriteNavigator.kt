/*
 * Defines navigation to the favorites screen, the favorite folders screen and the create-folder
 * dialog.
 */
package favorites

import app.bag.AppDestination
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint

interface FavoriteNavigator {
    /**
     * Only this method defaults appDestination to null. The other two require callers to pass it
     * explicitly.
     */
    fun showFavoriteScreen(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint, appDestination: AppDestination? = null)
    fun showFavoriteFolders(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint, appDestination: AppDestination?)
    fun showCreateFolderDialog(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint, appDestination: AppDestination?)
}
