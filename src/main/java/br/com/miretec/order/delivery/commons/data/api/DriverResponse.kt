/*
 * Holds driver data read from JSON by Moshi, where the "modal" key fills type and only name is
 * required.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverResponse(
    val id: String?,
    val name: String,
    val photoUrl: String?,
    @field:Json(name = "modal") val type: String?,
    val licensePlate: String?,
    val tip: Long?
)
