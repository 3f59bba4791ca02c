/*
 * Builds a map of purchase flags. It does not implement AnalyticsEvent, so it has no id or
 * version. Each flag is sent as a string.
 */
package app.analytics.events11

data class FirebasePurchaseEvent(
    private val firstOrder: Boolean,
    private val type: PurchaseEventType,
    private val churn: Boolean,
    private val shift: String,
    private val returningUser: Boolean,
) {

    /**
     * Booleans become "true" or "false". merchant_type is the enum constant's name, so renaming a
     * PurchaseEventType constant changes the value that is sent.
     */
    val parameters: Map<String, Any>
        get() {
            return mapOf(
                "first_order" to firstOrder.toString(),
                "merchant_type" to type.name,
                "churn" to churn.toString(),
                "shift" to shift,
                "returning_user" to returningUser.toString()
            )
        }
}
