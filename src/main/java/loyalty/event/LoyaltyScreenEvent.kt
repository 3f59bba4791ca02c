/*
 * Describes the loyalty screen view event, which has version 1 unlike the details and dialog
 * events. All three parameters are nullable and go into the map as given, so null values appear as
 * null entries.
 */
package loyalty.event

import app.analytics.events6.AnalyticsEvent

class LoyaltyScreenEvent(
    private val loyaltyQtt: Number?,
    private val loyaltyQttCompleted: Number?,
    private val accessPoint: String?
) : AnalyticsEvent {

    private val screenId: String = "view_loyalty_screen"
    private val priority: Int = 1

    override val version: Int get() = priority

    override val params: Map<String, Any?> get() = mapOf(
        "loyaltyQtt" to loyaltyQtt,
        "loyaltyQttCompleted" to loyaltyQttCompleted,
        "accessPoint" to accessPoint
    )

    override val id: String get() = screenId
}
