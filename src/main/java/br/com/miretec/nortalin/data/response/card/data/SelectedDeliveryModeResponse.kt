package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the generated SelectedDeliveryModeResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class SelectedDeliveryModeResponse(
    val type: String,
    val content: String,
    val contentDescription: String
)
