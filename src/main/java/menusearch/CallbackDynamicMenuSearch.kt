/*
 * Analytics event describing the outcome of a dynamic menu search load, with timing, errors,
 * loaded sections and result count.
 */
package menusearch

import app.analytics.events6.AnalyticsEvent

data class CallbackDynamicMenuSearch(
    val viewReferenceId: String,
    val loadTime: Number?,
    val succeed: Boolean,
    val errors: String?,
    val sectionIdsLoaded: String?,
    val menuSearchId: String?,
    val searchTerm: String?,
    val cardContentCount: Number?
) : AnalyticsEvent {
    override val id: String = "callback_dynamic_menu_search"
    /**
     * The getter rebuilds the map on every read, keyed by property names; null values stay as null
     * entries.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "viewReferenceId" to viewReferenceId,
            "loadTime" to loadTime,
            "succeed" to succeed,
            "errors" to errors,
            "sectionIdsLoaded" to sectionIdsLoaded,
            "menuSearchId" to menuSearchId,
            "searchTerm" to searchTerm,
            "cardContentCount" to cardContentCount
        )
    override val version = 0
}
