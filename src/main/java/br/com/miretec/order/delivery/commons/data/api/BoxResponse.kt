/*
 * Holds a box's QR code, location and first code; JSON key boxDescription fills location.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxResponse(
    @Json(name = "qrcode") val qrCode: String,
    @Json(name = "boxDescription") val location: String,
    val firstCode: String
)
