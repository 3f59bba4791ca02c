/*
 * Analytics event view_nps_waiting_page at version 0, whose params hold only orderId, which may be
 * null.
 */
package nps3

import app.analytics.events6.AnalyticsEvent

data class ViewNpsWaitingPage(
    val orderId: String? = null,
) : AnalyticsEvent {
    override val version = 0

    override val id = "view_nps_waiting_page"

    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
        )
}
