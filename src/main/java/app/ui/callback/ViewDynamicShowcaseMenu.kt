package app.ui.callback

import app.analytics.events6.AnalyticsEvent

data class ViewDynamicShowcaseMenu(
    private val viewReferenceId: String
) : AnalyticsEvent {
    /**
     * Version zero is reported for this event, unlike the load callback event.
     */
    private val eventId: String = "view_dynamic_showcase_menu"
    private val version: Int = 0

    /**
     * The reference id is the only parameter.
     */
    override fun getParams(): Map<String, Any?> {
        return mapOf("viewReferenceId" to viewReferenceId)
    }

    override fun getId(): String {
        return eventId
    }

    override fun getVersion(): Int {
        return version
    }
}
