/*
 * Declares page-load and page-view tracking for wallet dynamic pages; viewReferenceId and loadTime
 * are nullable but have no defaults.
 */
package analytics.tracking

import galsavex.args.WalletPageData

interface DynamicDalvoRix {
    fun callbackDynamicPage(succeed: Boolean, page: WalletPageData? = null, pageId: String? = null, viewReferenceId: String?, errors: String? = null, loadTime: Number?, fallbackSignals: String? = null)
    fun trackPageViewed(pageId: String, viewReferenceId: String, sectionAmount: String?)
}
