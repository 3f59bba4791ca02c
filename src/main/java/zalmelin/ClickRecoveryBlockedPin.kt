/*
 * Analytics event, version 0, carrying only the view type under the key viewType.
 */
package zalmelin

import app.analytics.events6.AnalyticsEvent

data class ClickRecoveryBlockedPin(
    private val viewType: String
) : AnalyticsEvent {

    override val id: String = "click_recovery_blocked_pin"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
            "viewType" to viewType
        )
}
