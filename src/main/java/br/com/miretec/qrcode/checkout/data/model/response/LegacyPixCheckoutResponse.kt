package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyPixCheckoutResponse(
    val order: OrderResponse
) {

    @JsonClass(generateAdapter = true)
    data class OrderResponse(
        @Json(name = "id") val id: String
    )
}
