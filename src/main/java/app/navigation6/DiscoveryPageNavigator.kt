/*
 * Defines the entry points for reaching a discovery page identified by a PageId. Callers can show
 * the page, get it back as a Fragment, open it as a tab page, or open it from raw string context
 * values.
 */
package app.navigation6

import androidx.fragment.app.Fragment
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint

interface DiscoveryPageNavigator {
    fun showDiscoveryPage(pageId: PageId, hasCover: Boolean = false, title: String? = null, listAccessPoint: ListAccessPoint, tabOrigin: TabOrigin)
    /**
     * Unlike showDiscoveryPage, this returns the Fragment for the caller to place itself;
     * showBackButton defaults to true.
     */
    fun getDiscoveryPage(
        pageId: PageId,
        hasCover: Boolean = false,
        title: String? = null,
        listAccessPoint: ListAccessPoint,
        tabOrigin: TabOrigin,
        showBackButton: Boolean = true
    ): Fragment
    /**
     * Has no defaults, so every argument must be passed, and title is required here while subtitle
     * may be null.
     */
    fun openTabPage(pageId: PageId, title: String, hasCover: Boolean, subtitle: String?, listAccessPoint: ListAccessPoint, tabOrigin: TabOrigin)
    /**
     * Takes the access point as a raw string and no tab origin, unlike the other entry points.
     */
    fun openPage(pageId: PageId, listAccessPoint: String?, deliveryContext: String?, deliveryNotes: String?)
}
