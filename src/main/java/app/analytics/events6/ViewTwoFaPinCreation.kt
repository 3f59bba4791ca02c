/*
 * Analytics event view_two_fa_pin_creation has an optional entryPoint that defaults to null, so it
 * can be built with no arguments; version is 0.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

data class ViewTwoFaPinCreation(
    private val entryPoint: String? = null
) : AnalyticsEvent {
    override val id: String = "view_two_fa_pin_creation"
    private var priority: Int = 0

    override val params: Map<String, Any?> get() =
        mapOf("entryPoint" to entryPoint)

    override val version: Int get() = priority
}
