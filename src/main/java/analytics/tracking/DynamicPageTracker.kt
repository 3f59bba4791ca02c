/*
 * Implements DynamicDalvoRix for wallet page data. A load outcome becomes a
 * CallbackDynamicPaymentsPage event for FASTER and AMPLITUDE, while a page view becomes a
 * ViewDynamicPaymentsPage event for FASTER only.
 */
package analytics.tracking

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics.payment.CallbackDynamicPaymentsPage
import analytics.payment.ViewDynamicPaymentsPage
import galsavex.args.WalletPageData

class DynamicPageTracker(
    private val analytics: AnalyticsTracker
) : DynamicDalvoRix {

    override fun callbackDynamicPage(
        succeed: Boolean,
        page: WalletPageData?,
        pageId: String?,
        viewReferenceId: String?,
        errors: String?,
        loadTime: Number?,
        fallbackSignals: String?,
    ) {
        // A null pageId falls back to "home" and a null viewReferenceId becomes an empty string.
        // Card ids from every section are joined with ", " in section order, giving null when
        // there is no page or no sections.
        analytics.sendEvent(CallbackDynamicPaymentsPage(
            pageId ?: "home",
            page?.header?.title,
            viewReferenceId.orEmpty(),
            loadTime,
            succeed,
            errors,
            fallbackSignals,
            page?.sections
                ?.joinToString(", ") { section -> section.cards.joinToString(", ") { card -> card.id } }
        ), listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }

    /**
     * Only pageId and viewReferenceId reach the event, which goes to FASTER alone.
     */
    override fun trackPageViewed(pageId: String, viewReferenceId: String, sectionAmount: String?) {
        analytics.sendEvent(ViewDynamicPaymentsPage(pageId, viewReferenceId), listOf(ProviderType.FASTER))
    }
}
