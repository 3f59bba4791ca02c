/*
 * Analytics event for viewing the dynamic showcase menu that carries only the view reference id.
 * It reports version 0 and exposes eventId as its id.
 */
package app.ui.callback

import app.analytics.events6.AnalyticsEvent

data class ViewDynamicShowcaseMenu(
    private val viewReferenceId: String
) : AnalyticsEvent {
    private val eventId: String = "view_dynamic_showcase_menu"
    override val version: Int = 0

    override val params: Map<String, Any?> get() {
        return mapOf("viewReferenceId" to viewReferenceId)
    }

    override val id: String get() {
        return eventId
    }
}
