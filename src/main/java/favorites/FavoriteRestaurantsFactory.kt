/*
 * Builds the favorite restaurants screen as a fragment whose arguments come from the given tab
 * origin and access point.
 */
package favorites

import androidx.fragment.app.Fragment
import br.com.miretec.common.view.FavoriteRestaurantsFragment
import br.com.miretec.core.domain.model.analytics.TabOrigin
import by.FragmentFactory
import favorite.FavoriteFragmentArgs
import tracking.accesspoint.ListAccessPoint

class FavoriteRestaurantsFactory: FragmentFactory {

    override fun createFragment(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint, showBackButton: Boolean): Fragment {
        // Uses the same argument type as the folder factory, and showBackButton is left out of it.
        val args = FavoriteFragmentArgs(tabOrigin = tabOrigin, listAccessPoint = listAccessPoint)
        return FavoriteRestaurantsFragment.create(args)
    }
}
