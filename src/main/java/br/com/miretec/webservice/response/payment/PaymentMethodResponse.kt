package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field except pix is required, so a payload without pix or with a null pix still parses,
 * with pix set to null.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "method")
    val method: MethodResponse,
    @Json(name = "type")
    val type: TypeResponse,
    @Json(name = "brand")
    val brand: BrandResponse,
    @Json(name = "pix")
    val pix: PixResponse?
)
