/*
 * Builds the "show_inbox_fab" analytics event, version 0, passing the nullable origin and
 * orderUuid through params under keys of the same names.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

class ShowInboxFabEvent(
        private val origin: String?,
        private val orderUuid: String?
) : AnalyticsEvent {
    override val id: String = "show_inbox_fab"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
                "origin" to origin,
                "orderUuid" to orderUuid
        )

}
