/*
 * Carries a required string "type" and a required double "value", read from JSON members with the
 * same names.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryFeeInfoResponse(

    @field:Json(name = "type")
    val type: String,

    @field:Json(name = "value")
    val value: Double
)
