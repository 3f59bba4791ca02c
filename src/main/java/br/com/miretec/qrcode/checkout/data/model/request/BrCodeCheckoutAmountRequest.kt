/*
 * Request amount sent to the server as JSON keys value and currency; both are required and
 * non-null.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BrCodeCheckoutAmountRequest(
    @Json(name = "value") val value: Long,
    @Json(name = "currency") val currency: String
)
