/*
 * Defines the contract for reporting discovery-page events: page views, section load results,
 * page-level errors, informational logs and quick-filter outcomes. Implementations decide the
 * analytics providers and error channels; callers pass page state as DiscoveryState plus
 * identifiers and timing.
 */
package app.dalvorix

import br.com.miretec.core.domain.model.analytics.TabOrigin
import discovery2.DiscoveryPageModel
import discovery2.DiscoveryState
import discovery2.PageIdentifier
import app.filter.SelectedFilters

interface PageTracker {
    fun trackPageView(pageId: PageIdentifier, viewReferenceId: String, origin: TabOrigin, accessPoint: String?)
    /**
     * idsAllowedForBraze lets the caller choose which pages get extra provider routing.
     */
    fun trackSectionView(
        succeed: Boolean,
        pageId: PageIdentifier,
        pageModel: DiscoveryPageModel?,
        viewReferenceId: String,
        sectionError: DiscoveryState?,
        loadTime: Number?,
        fallbackSignals: String?,
        idsAllowedForBraze: List<String>,
        eventName: String?
    )
    fun trackPageError(pageId: PageIdentifier, pageError: DiscoveryState)
    fun logInfo(extra: String)
    fun trackQuickFilter(
        succeed: Boolean,
        name: String?,
        quantity: Int?,
        sectionError: DiscoveryState?,
        selectedFilters: SelectedFilters
    )
}
