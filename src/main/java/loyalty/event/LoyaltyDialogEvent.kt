/*
 * Describes the loyalty dialog view as an analytics event with a fixed id and version 0. Its
 * parameters are the identifier, dialog type and progress values, in a map rebuilt on each read.
 */
package loyalty.event

import app.analytics.events6.AnalyticsEvent

class LoyaltyDialogEvent(
    private val frnUuid: String,
    private val dialogType: String,
    private val loyaltyProgress: Number,
    private val loyaltyTotal: Number
) : AnalyticsEvent {

    private val dialogId: String = "view_loyalty_dialog"
    private var priority: Int = 0

    override val version: Int get() = priority

    override val params: Map<String, Any?> get() = mapOf(
        "frnUuid" to frnUuid,
        "dialogType" to dialogType,
        "loyaltyProgress" to loyaltyProgress,
        "loyaltyTotal" to loyaltyTotal
    )

    override val id: String get() = dialogId
}
