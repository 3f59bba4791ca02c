/*
 * Describes one available payment method: a required code, an optional description, and an
 * optional list of payment options that defaults to null.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvveDexAvailablePaymentMethodResponse(
    @Json(name = "code") val code: String,
    @Json(name = "description") val description: String?,
    @Json(name = "paymentOptions") val paymentOptions: List<PaymentOptionResponse>? = null
)
