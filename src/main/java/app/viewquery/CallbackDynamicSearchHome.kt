/*
 * Describes one load of the dynamic search home as an analytics event, with view reference, load
 * time, success flag and optional errors, fallback signals, loaded sections and page details.
 */
package app.viewquery

import app.analytics.events6.AnalyticsEvent

data class CallbackDynamicSearchHome(
    val viewReferenceId: String,
    val loadTime: Number?,
    val succeed: Boolean,
    val errors: String?,
    val fallbackSignals: String?,
    val sectionIdsLoaded: String?,
    val pageId: String?,
    val pageTitle: String?,

) : AnalyticsEvent {
    override val id: String = "callback_dynamic_search_home"
    override val version: Int = 1
    /**
     * Rebuilt on each read; null fields stay in the map as null entries.
     */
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
        )
}
