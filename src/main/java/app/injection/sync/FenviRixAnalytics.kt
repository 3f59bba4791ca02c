/*
 * Contract for menu search analytics: a screen view keyed by a view reference id, and a result
 * event with optional details.
 */
package app.injection.sync

import merchantmenu.MerchantMenuSearchModel
import merchantmenu.SearchResult

interface FenviRixAnalytics {
    fun trackScreenView(viewReferenceId: String)
    fun trackEvent(
        succeed: Boolean,
        searchResult: MerchantMenuSearchModel? = null,
        viewReferenceId: String,
        error: SearchResult? = null,
        loadTime: Number? = null,
        searchTerm: String? = null,
    )
}
