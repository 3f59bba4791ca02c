/*
 * Moshi model of an item complement group: a required code, name, min and max, optional order,
 * availability and enabled, and a choices list read from JSON key "garnishItens".
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridaNixItemComplementResponse(
    val code: String,
    val name: String,
    val min: Int,
    val max: Int,
    val order: Int?,
    val availability: String?,
    @Json(name = "garnishItens") val choices: List<BridaNixItemComplementChoiceResponse>?,
    val enabled: Boolean?,
)
