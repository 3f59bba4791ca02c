/*
 * Analytics event recording a dynamic menu search view, carrying only the view reference id.
 */
package menusearch

import app.analytics.events6.AnalyticsEvent

data class ViewDynamicMenuSearch(
    val viewReferenceId: String
) : AnalyticsEvent {
    override val id: String = "view_dynamic_menu_search"
    override val params: Map<String, Any?>
        get() = mapOf("viewReferenceId" to viewReferenceId)
    override val version = 0
}
