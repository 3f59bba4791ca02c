/*
 * Holds one customization entry as five required strings, which Moshi reads from and writes to
 * JSON under the same names.
 */
package br.com.miretec.splash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomizationModel(
    @Json(name = "type") val type: String,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "stopDate") val stopDate: String,
    @Json(name = "asset") val asset: String,
    @Json(name = "target") val target: String
)
