/*
 * Describes the loyalty details screen view as an analytics event with a fixed id and version 0.
 * Its parameters are the four constructor values.
 */
package loyalty.event

import app.analytics.events6.AnalyticsEvent

class LoyaltyDetailsEvent(
    private val frnUuid: String,
    private val loyaltyProgress: Number,
    private val loyaltyTotal: Number,
    private val accessPoint: String,
) : AnalyticsEvent {

    private var priority: Int = 0
    private val screenId: String = "view_loyalty_details_screen"

    override val version: Int get() = priority

    /**
     * The getter builds a new map on each read, keyed by the same names as the properties.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "frnUuid" to frnUuid,
        "loyaltyProgress" to loyaltyProgress,
        "loyaltyTotal" to loyaltyTotal,
        "accessPoint" to accessPoint
    )

    override val id: String get() = screenId
}
