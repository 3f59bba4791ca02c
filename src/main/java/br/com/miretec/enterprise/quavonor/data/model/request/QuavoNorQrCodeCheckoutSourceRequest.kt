/*
 * One payment source in a checkout: a method, its amount and a token, with paymentMethod sent as
 * payment_method.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorQrCodeCheckoutSourceRequest(
    @Json(name = "payment_method") val paymentMethod: String,
    val amount: QuavoNorQrCodeCheckoutAmountRequest,
    val token: String
)
