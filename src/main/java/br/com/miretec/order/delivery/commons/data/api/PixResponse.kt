/*
 * Holds the pix QR code string, read from and written to the key qrCode.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PixResponse(
    @field:Json(name = "qrCode")
    val qrCode: String
)
