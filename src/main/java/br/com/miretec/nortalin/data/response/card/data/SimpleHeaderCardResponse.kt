/*
 * Moshi data model for a header: required title and id, with optional action and description.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleHeaderCardResponse(
    val action: String?,
    val title: String,
    val contentDescription: String?,
    val id: String,
)
