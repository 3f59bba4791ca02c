/*
 * Moshi model of a category with a required code, name and items list (JSON key "itens"), plus
 * optional order and enabled.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridaNixCategoryResponse(
    val code: String,
    val name: String,
    @Json(name = "itens") val items: List<BridaNixItemResponse>,
    val order: Int?,
    val enabled: Boolean?,
)
