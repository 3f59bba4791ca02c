/*
 * Builds the favorite folders screen as a fragment whose arguments are taken from the given tab
 * origin and access point.
 */
package favorites

import androidx.fragment.app.Fragment
import br.com.miretec.common.view.FavoriteFolderFragment
import br.com.miretec.core.domain.model.analytics.TabOrigin
import by.FragmentFactory
import favorite.FavoriteFragmentArgs
import tracking.accesspoint.ListAccessPoint

class FavoriteFolderFactory: FragmentFactory {

    override fun createFragment(tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint,showBackButton: Boolean): Fragment {
        // Only tabOrigin and listAccessPoint go into the arguments, and showBackButton has no
        // effect on the fragment built here.
        val args = FavoriteFragmentArgs(tabOrigin = tabOrigin, listAccessPoint = listAccessPoint)
        return FavoriteFolderFragment.newInstance(args)
    }
}
