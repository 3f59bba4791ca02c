package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the generated ContextMessagePromotionResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ContextMessagePromotionResponse(
    val backgroundColor: String,
    val contentDescription: String,
    val text: String
)
