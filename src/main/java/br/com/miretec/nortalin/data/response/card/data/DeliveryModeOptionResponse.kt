/*
 * Holds one delivery-mode option: an id, a type, content and its description, and whether the
 * option is enabled.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryModeOptionResponse(
    val id: String,
    val type: String,
    val content: String,
    val contentDescription: String,
    val isEnabled: Boolean,
)
