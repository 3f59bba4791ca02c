package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `confirm_groceries_refund_preferences_dialog`, version 0.
 *
 * Parameters:
 * userId -> ID of the user
 * orderId -> ID of the order
 * optIn -> refund preferences selection:
 * true - user opted to get the refund preferences applied
 * false - user opted to not get the refund preferences applied
 */
data class ConfirmGroceriesRefundPreferencesDialog (
    val userId: String, 
    val orderId: String, 
    val optIn: Boolean, 
) : AnalyticsEvent {
    /**
     * Pairs with cancel_groceries_refund_preferences_dialog, which has no optIn parameter.
     */
    override val id: String = "confirm_groceries_refund_preferences_dialog"

    override val version: Int = 0

    /**
     * Key order differs from the constructor order, but mapOf keeps this insertion order when the
     * map is iterated.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
        "userId" to userId, 
        "orderId" to orderId, 
        "optIn" to optIn, 
        )
}
