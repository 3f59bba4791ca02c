package app.analytics.events6

import app.analytics.AnalyticsEvent

/**
 * accessPoint is required while viewType may be null and is then sent as a null value.
 */
data class ViewLoginMenu(
    private val accessPoint: String,
    private val viewType: String?
) : AnalyticsEvent {
    override val id: String = "view_login_menu"
    /**
     * A fixed val, so this event always reports version 8.
     */
    private val priority: Int = 8

    override fun getParams(): Map<String, Any?> =
        mapOf("accessPoint" to accessPoint,
            "viewType" to viewType)


    override fun getVersion(): Int = priority
}
