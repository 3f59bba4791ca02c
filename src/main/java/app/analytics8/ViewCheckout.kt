/*
 * Wraps the fifteen constructor values of a checkout screen view as an analytics event. They are
 * hidden from callers and exposed only through a params map keyed by each property's own name,
 * next to a fixed event id and schema version.
 */
package app.analytics8

import app.analytics.events6.AnalyticsEvent

/** Analytics event triggered when checkout screen is viewed. */
data class ViewCheckout(
    private val frnUuid: String,
    private val deliveryFee: Number,
    private val merchantName: String?,
    private val orderItemsTotal: Number,
    private val deliveryMode: String?,
    private val scheduleDelivery: Boolean?,
    private val currentStep: String,
    private val checkoutType: String,
    private val cartId: String,
    private val isLogged: Boolean,
    private val addressId: String?,
    private val totalAmount: Number,
    private val serviceFee: Number,
    private val paymentMethodType: String?,
    private val paymentMethodDescription: String?
) : AnalyticsEvent {

    override val id: String = "view_checkout"

    /**
     * The schema version is reported together with the id.
     */
    override val version: Int = 29

    /**
     * The getter builds a new map on each read. Nullable fields stay in the map with null values
     * rather than being left out, and Number values pass through unconverted.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "frnUuid" to frnUuid,
            "deliveryFee" to deliveryFee,
            "merchantName" to merchantName,
            "orderItemsTotal" to orderItemsTotal,
            "deliveryMode" to deliveryMode,
            "scheduleDelivery" to scheduleDelivery,
            "currentStep" to currentStep,
            "checkoutType" to checkoutType,
            "cartId" to cartId,
            "isLogged" to isLogged,
            "addressId" to addressId,
            "totalAmount" to totalAmount,
            "serviceFee" to serviceFee,
            "paymentMethodType" to paymentMethodType,
            "paymentMethodDescription" to paymentMethodDescription
        )
}
