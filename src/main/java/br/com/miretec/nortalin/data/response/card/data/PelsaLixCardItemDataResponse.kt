/*
 * Card item with required id, highlight message, description and action, plus an optional content
 * description.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelsaLixCardItemDataResponse(
    val id: String,
    val highlightMessage: PelsaLixHighlightMessageDataResponse,
    val description: String,
    val action: String,
    val contentDescription: String?
)
