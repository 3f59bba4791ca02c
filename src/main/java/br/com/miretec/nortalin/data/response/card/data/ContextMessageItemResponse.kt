package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the generated ContextMessageItemResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ContextMessageItemResponse(
    val backgroundColor: String,
    val contentDescription: String,
    val text: String
)
