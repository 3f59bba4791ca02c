/*
 * Holds one required string, qrCode, stored under the JSON key of the same name.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PixResponse(
    @field:Json(name = "qrCode")
    val qrCode: String
)
