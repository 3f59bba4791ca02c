/*
 * Analytics event for a tap on a payment method, carrying status, alias, brand, method and type.
 * Each value is optional, and a missing value is sent as a null entry.
 */
package analytics.payment

import app.analytics.events6.AnalyticsEvent

data class ClickPaymentMethod(
    private val status: String? = null,
    private val alias: String? = null,
    private val brand: String? = null,
    private val method: String? = null,
    private val pType: String? = null,
) : AnalyticsEvent {

    override val id get() = "click_payment_method"

    override val params: Map<String, Any?> get() = mapOf(
        "status" to status,
        "alias" to alias,
        "brand" to brand,
        "method" to method,
        "pType" to pType,
    )

    /**
     * This reports version 1, while the other payment events here report 0.
     */
    override val version get() = 1
}
