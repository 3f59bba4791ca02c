package by

import androidx.fragment.app.Fragment
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint

/**
 * Creates the fragment of a list screen (favourites, folders) for the tab and access point it is
 * opened from.
 */
interface FragmentFactory {
    fun createFragment(
        tabOrigin: TabOrigin,
        listAccessPoint: ListAccessPoint,
        showBackButton: Boolean = true
    ): Fragment
}
