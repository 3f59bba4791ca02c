/*
 * Records the result of loading a dynamic payments page as an analytics event, reporting each
 * constructor value under a key with the same name. Nullable values such as pageTitle or loadTime
 * stay in the map as null entries, so every key is always present.
 */
package analytics.payment

import app.analytics.events6.AnalyticsEvent

data class CallbackDynamicPaymentsPage(
    private val pageId: String,
    private val pageTitle: String?,
    private val viewReferenceId: String,
    private val loadTime: Number?,
    private val succeed: Boolean,
    private val errors: String?,
    private val fallbackSignals: String?,
    private val sectionIdsLoaded: String?,
) : AnalyticsEvent {

    override val id get() = "callback_dynamic_payments_page"

    /**
     * This is a getter with no backing field, so each read builds a new map from the current
     * values.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "pageId" to pageId,
        "pageTitle" to pageTitle,
        "viewReferenceId" to viewReferenceId,
        "loadTime" to loadTime,
        "succeed" to succeed,
        "errors" to errors,
        "fallbackSignals" to fallbackSignals,
        "sectionIdsLoaded" to sectionIdsLoaded
    )

    override val version get() = 0
}
