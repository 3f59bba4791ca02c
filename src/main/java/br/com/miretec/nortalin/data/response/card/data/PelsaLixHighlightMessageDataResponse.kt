/*
 * Highlight message with required text and optional text color, icon and background color.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelsaLixHighlightMessageDataResponse(
    val text: String,
    val textColor: String?,
    val icon: String?,
    val backgroundColor: String?
)
