/*
 * Describes the checkout purchase callback tracking event, which carries order, delivery, pricing,
 * payment and outcome fields. The params getter turns these fields into a map keyed by field name.
 * The two enums are converted to their rawValue strings, and nullable fields are passed through as
 * null values.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

/* ktlint-disable */

data class CallbackCheckoutPurchase(
        val cartId: String,
        val orderUuid: String,
        val checkoutType: String,
        val addressId: String,
        val frnUuid: String,
        val merchantName: String,
        val deliveryMode: String,
        val deliveryType: String,
        val scheduleDelivery: Boolean,
        val itemsQuantity: Number,
        val appliedVoucherCode: String?,
        val campaignCode: String?,
        val voucherValue: Number,
        val paidAmount: Number,
        val orderItemsTotal: Number,
        val deliveryFee: Number,
        val serviceFee: Number,
        val paidWithWallet: Number,
        val paymentType: PaymentType,
        val paymentMethod: String,
        val paymentBrand: String,
        val verificationSent: Boolean,
        val processType: ProcessType,
        val didSucceed: String,
        val expectedAction: String?,
        val serverCode: Number?
    ) : TrackingEvent {
    /**
     * rawValue is the string placed under "paymentType" in params, for example ONLINE becomes
     * "online".
     */
    enum class PaymentType(val rawValue: String) {
        OFFLINE("offline"),
        ONLINE("online")
    }

    /**
     * Constant names spell the letters apart, but params sends only rawValue, so S_Y_N_C is
     * reported as "SYNC".
     */
    enum class ProcessType(val rawValue: String) {
        A_S_Y_N_C("ASYNC"),
        S_Y_N_C("SYNC")
    }

    /**
     * The event name and version are fixed per class, so every instance reports
     * "callback_checkout_purchase" at version 0 whatever its field values.
     */
    override val id: String = "callback_checkout_purchase"
    override val version: Int = 0
    /**
     * This is a getter, so a new map is built on each read. Changing one of the map keys changes
     * the reported parameter name.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "cartId" to cartId,
            "orderUuid" to orderUuid,
            "checkoutType" to checkoutType,
            "addressId" to addressId,
            "frnUuid" to frnUuid,
            "merchantName" to merchantName,
            "deliveryMode" to deliveryMode,
            "deliveryType" to deliveryType,
            "scheduleDelivery" to scheduleDelivery,
            "itemsQuantity" to itemsQuantity,
            "appliedVoucherCode" to appliedVoucherCode,
            "campaignCode" to campaignCode,
            "voucherValue" to voucherValue,
            "paidAmount" to paidAmount,
            "orderItemsTotal" to orderItemsTotal,
            "deliveryFee" to deliveryFee,
            "serviceFee" to serviceFee,
            "paidWithWallet" to paidWithWallet,
            "paymentType" to paymentType.rawValue,
            "paymentMethod" to paymentMethod,
            "paymentBrand" to paymentBrand,
            "verificationSent" to verificationSent,
            "processType" to processType.rawValue,
            "didSucceed" to didSucceed,
            "expectedAction" to expectedAction,
            "serverCode" to serverCode
        )
}
