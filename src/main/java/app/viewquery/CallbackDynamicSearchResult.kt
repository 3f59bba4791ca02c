/*
 * Describes one load of the dynamic search result page as an analytics event: the same fields as
 * the home callback plus an optional content search id.
 */
package app.viewquery

import app.analytics.events6.AnalyticsEvent

data class CallbackDynamicSearchResult(
    val viewReferenceId: String,
    val loadTime: Number?,
    val succeed: Boolean,
    val errors: String?,
    val fallbackSignals: String?,
    val sectionIdsLoaded: String?,
    val pageId: String?,
    val pageTitle: String?,
    val contentSearchId: String?
) : AnalyticsEvent {
    /**
     * Declared in the body, so id and version are left out of the data class equals, hashCode,
     * copy and toString.
     */
    override val id: String = "callback_dynamic_search_result"
    override val version: Int = 2
    override val params: Map<String, Any?>
        get() = mapOf(
            "viewReferenceId" to viewReferenceId,
            "loadTime" to loadTime,
            "succeed" to succeed,
            "errors" to errors,
            "fallbackSignals" to fallbackSignals,
            "sectionIdsLoaded" to sectionIdsLoaded,
            "pageId" to pageId,
            "pageTitle" to pageTitle,
            "contentSearchId" to contentSearchId
        )
}
