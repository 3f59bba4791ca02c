package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `cancel_groceries_refund_preferences_dialog`, version 0.
 *
 * Parameters:
 * orderId -> ID of the order whose refund preferences are not updated
 * userId -> ID of the user
 */
data class CancelGroceriesRefundPreferencesDialog (
    val orderId: String, 
    val userId: String, 
) : AnalyticsEvent {
    /**
     * The id repeats the event name in the KDoc; the two must stay identical.
     */
    override val id: String = "cancel_groceries_refund_preferences_dialog"

    override val version: Int = 0

    /**
     * A getter, so each read builds a new map from the current property values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
        "orderId" to orderId, 
        "userId" to userId, 
        )
}
