package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BrCodeCheckoutPayerRequest(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String
)
