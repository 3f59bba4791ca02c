/*
 * Dagger component that injects the favorites restaurants fragment and the create-folder dialog,
 * taking outside objects from FavoritesDependencies and bindings from FavoriteModule.
 */
package favorite.injection

import tracking.accesspoint.ListAccessPoint
import br.com.miretec.common.view.FavoriteCreateNewFolderDialog
import br.com.miretec.common.view.FavoriteRestaurantsFragment
import br.com.miretec.core.domain.model.analytics.TabOrigin
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@Component(dependencies = [FavoritesDependencies::class], modules = [FavoriteModule::class])
interface FavoritesComponent {

    fun injectRestaurantsFragment(fragment: FavoriteRestaurantsFragment)
    fun injectCreateFolderDialog(dialog: FavoriteCreateNewFolderDialog)

    /**
     * The generated builder throws at build() if setDependencies was never called.
     */
    @Component.Builder
    interface FavoritesComponentBuilder {

        @BindsInstance
        fun setListAccessPoint(listAccessPoint: ListAccessPoint): FavoritesComponentBuilder

        @BindsInstance
        fun setTabOrigin(tabOrigin: TabOrigin): FavoritesComponentBuilder

        fun build(): FavoritesComponent

        fun setDependencies(dependencies: FavoritesDependencies): FavoritesComponentBuilder

        // Qualified by name, so this nullable String is injected only where the same @Named is
        // requested.
        @BindsInstance
        fun setAnchorPostId(@Named("anchorPostId") anchorPostId:String?): FavoritesComponentBuilder
    }
}
