/*
 * Defines the event_purchase_app event at version 0, carrying eighteen order, payment, location
 * and merchant fields. Every constructor value defaults to null, so callers pass by name only the
 * fields they know. The params getter then hands each field to the TrackingEvent consumer under a
 * key equal to its property name.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class EventPurchaseApp(
    private val originFeature: String? = null,
    private val frnUuid: String? = null,
    private val state: String? = null,
    private val orderItemsTotal: Number? = null,
    private val city: String? = null,
    private val paymentType: String? = null,
    private val paymentOption: String? = null,
    private val trackableDelivery: Boolean? = null,
    private val didSucceed: String? = null,
    private val deliveryType: String? = null,
    private val cuisine: String? = null,
    private val paymentDescription: String? = null,
    private val originArea: String? = null,
    private val merchantName: String? = null,
    private val superRestaurant: Boolean? = null,
    private val appliedVoucherCode: String? = null,
    private val paidAmount: Number? = null,
    private val serviceFeeValue: Number? = null
): TrackingEvent {
    override val id: String = "event_purchase_app"
    override val version = 0
    /**
     * The map is rebuilt on every read, and fields that were never set remain as null entries,
     * kept in declaration order.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "originFeature" to originFeature,
        "frnUuid" to frnUuid,
        "state" to state,
        "orderItemsTotal" to orderItemsTotal,
        "city" to city,
        "paymentType" to paymentType,
        "paymentOption" to paymentOption,
        "trackableDelivery" to trackableDelivery,
        "didSucceed" to didSucceed,
        "deliveryType" to deliveryType,
        "cuisine" to cuisine,
        "paymentDescription" to paymentDescription,
        "originArea" to originArea,
        "merchantName" to merchantName,
        "superRestaurant" to superRestaurant,
        "appliedVoucherCode" to appliedVoucherCode,
        "paidAmount" to paidAmount,
        "serviceFeeValue" to serviceFeeValue
    )
}
