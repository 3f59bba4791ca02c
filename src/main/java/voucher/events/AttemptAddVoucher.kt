/*
 * Analytics event attempt_add_voucher, version 6. Every field is optional and defaults to null, so
 * callers pass only what they know; the voucher-prefixed and selected-prefixed groups carry the
 * same five kinds of value.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

data class AttemptAddVoucher(
    val campaignUuid: String? = null,
    val success: Boolean? = null,
    val campaignCode: String? = null,
    val position: String? = null,
    val preApplied: Boolean? = null,
    val voucherOrigin: String? = null,
    val voucherCode: String? = null,
    val ruleViolationCode: String? = null,
    val voucherOrderValue: Number? = null,
    val voucherOrderPaymentType: String? = null,
    val voucherOrderPaymentMethod: String? = null,
    val voucherCardBrand: String? = null,
    val voucherIssuingBank: String? = null,
    val selectedOrderValue: Number? = null,
    val selectedOrderPaymentType: String? = null,
    val selectedOrderPaymentMethod: String? = null,
    val selectedCardBrand: String? = null,
    val selectedIssuingBank: String? = null,
    val merchantId: String? = null
) : TrackingEvent {
    /**
     * Declared in the body rather than the constructor, so id and version stay out of equals,
     * hashCode, copy and toString.
     */
    override val id = "attempt_add_voucher"
    override val version = 6
    /**
     * Rebuilt on each read; every key is always present, null fields appear as null values, and
     * the keys are literal strings that do not follow a property rename.
     */
    override val params get() = mapOf(
        "campaignUuid" to campaignUuid,
        "success" to success,
        "campaignCode" to campaignCode,
        "position" to position,
        "preApplied" to preApplied,
        "voucherOrigin" to voucherOrigin,
        "voucherCode" to voucherCode,
        "ruleViolationCode" to ruleViolationCode,
        "voucherOrderValue" to voucherOrderValue,
        "voucherOrderPaymentType" to voucherOrderPaymentType,
        "voucherOrderPaymentMethod" to voucherOrderPaymentMethod,
        "voucherCardBrand" to voucherCardBrand,
        "voucherIssuingBank" to voucherIssuingBank,
        "selectedOrderValue" to selectedOrderValue,
        "selectedOrderPaymentType" to selectedOrderPaymentType,
        "selectedOrderPaymentMethod" to selectedOrderPaymentMethod,
        "selectedCardBrand" to selectedCardBrand,
        "selectedIssuingBank" to selectedIssuingBank,
        "merchantId" to merchantId
    )
}
