/*
 * Builds the favorites component from a tab origin, an access point and the dependencies.
 */
package favorite.injection

import tracking.accesspoint.ListAccessPoint
import br.com.miretec.core.domain.model.analytics.TabOrigin

object FavoritesComponentFactory {
    fun create(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint, dependencies: FavoritesDependencies): FavoritesComponent {
        return FavoriteComponent
            .builder()
            .setTabOrigin(tabOrigin)
            .setListAccessPoint(listAccessPoint)
            .setAnchorPostId(null)
            .setDependencies(dependencies)
            .build()
    }
}
