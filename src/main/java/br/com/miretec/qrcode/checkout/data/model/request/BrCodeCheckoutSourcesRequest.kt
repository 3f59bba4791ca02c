/*
 * Describes the JSON shape of one payment source: a payment_method string, a nested amount and a
 * token, all non-null and required.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BrCodeCheckoutSourcesRequest (

    @Json(name = "payment_method")
    val paymentMethod: String,

    @Json(name = "amount")
    val amount: BrCodeCheckoutAmountRequest,

    @Json(name = "token")
    val token: String
)
