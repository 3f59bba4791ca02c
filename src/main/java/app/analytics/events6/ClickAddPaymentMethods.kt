/*
 * Reports a tap on adding a payment method, and all three fields are optional, so
 * ClickAddPaymentMethods() with no arguments is a valid event.
 */
package app.analytics.events6

data class ClickAddPaymentMethods(
    private val triggerFrom: String? = null,
    private val specifiedBrand: String? = null,
    private val method: String? = null
) : AnalyticsEvent {

    override val id = "click_add_payment_methods"

    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "triggerFrom" to triggerFrom,
            "specifiedBrand" to specifiedBrand,
            "method" to method
        )
}
