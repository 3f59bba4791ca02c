/*
 * Holds a small icon card read from JSON. Only contentDescription may be null, and imageUrl is
 * required.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmallIconCardDataResponse(
    val id: String,
    val action: String,
    val title: String,
    val contentDescription: String?,
    val imageUrl: String,
)
