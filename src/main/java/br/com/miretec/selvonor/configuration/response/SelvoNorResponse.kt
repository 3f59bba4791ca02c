/*
 * Describes one JSON object with a required identifier and enabled flag, plus optional content and
 * gapHours, read through its generated Moshi adapter.
 */
package br.com.miretec.selvonor.configuration.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelvoNorResponse(
    @Json(name = "identifier") val identifier: String,
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "content") val content: String?,
    @Json(name = "gapHours") val gapHours: Int?
)
