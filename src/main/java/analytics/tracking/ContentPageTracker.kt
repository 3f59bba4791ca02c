/*
 * Reports the outcome of loading a dynamic payments page as one CallbackDynamicPaymentsPage event
 * sent to FASTER and AMPLITUDE. The page model is optional, so every field read from it may be
 * null.
 */
package analytics.tracking

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics.payment.CallbackDynamicPaymentsPage
import payment.transaction.PaymentTransactionPageModel

internal class ContentPageTracker(
    private val analytics: AnalyticsTracker,
) : DynamicPageCallback {
    override fun callbackDynamicPage(
        succeed: Boolean,
        page: PaymentTransactionPageModel?,
        pageId: String?,
        viewReferenceId: String,
        errors: String?,
        loadTime: Number,
        fallbackSignals: String?,
    ) {
        // A missing pageId is reported as "home". Card ids are flattened across sections into one
        // comma-separated string, so sections [a, b] and [c] give "a, b, c". A null page gives
        // null.
        analytics.sendEvent(
            event =
            CallbackDynamicPaymentsPage(
                pageId ?: "home",
                page?.header?.title,
                viewReferenceId.orEmpty(),
                loadTime,
                succeed,
                errors,
                fallbackSignals,
                page?.sections?.joinToString(", ") { section -> section.cards.joinToString(", ") { card -> card.id } },
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }
}
