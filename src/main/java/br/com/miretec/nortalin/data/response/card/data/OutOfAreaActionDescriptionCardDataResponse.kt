/*
 * Holds two required, non-null strings, content and contentDescription, mapped from a JSON object
 * by Moshi.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutOfAreaActionDescriptionCardDataResponse(
    val content: String,
    val contentDescription: String
)
