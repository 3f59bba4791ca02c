/*
 * Moshi model for an amount: a whole-number `value` plus a `currency` code, both required.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BrCodeCheckoutAmountResponse(
    @field:Json(name = "value")
    val value: Long,
    @field:Json(name = "currency")
    val currency: String
)
