/*
 * Describes one dynamic feed load result as an analytics event, with id "callback_dynamic_feed"
 * and schema version 1, whose constructor fields become the event parameters.
 */
package analyticsevents

import app.analytics.events6.AnalyticsEvent

data class CallbackDynamicFeed(
    val viewReferenceId: String,
    val loadTime: Number?,
    val succeed: Boolean,
    val errors: String?,
    val fallbackSignals: String?,
    val sectionIdsLoaded: String?,
    val pageId: String?,
    val alias: String?
) : AnalyticsEvent {
    override val id: String = "callback_dynamic_feed"
    override val version: Int = 1

    /**
     * Rebuilt on every read from the current fields; each key matches its property name, and null
     * values stay in the map as null entries.
     */
    override val params: Map<String, Any?>
        get() =
            mapOf(
                "viewReferenceId" to viewReferenceId,
                "loadTime" to loadTime,
                "succeed" to succeed,
                "errors" to errors,
                "fallbackSignals" to fallbackSignals,
                "sectionIdsLoaded" to sectionIdsLoaded,
                "pageId" to pageId,
                "alias" to alias
            )
}
