/*
 * Holds one item read from JSON; id, action and both image URLs are required, and the other four
 * fields may be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrendingEvdaDorItemResponse(
    val id: String,
    val action: String,
    val contentImageUrl: String,
    val logoImageUrl: String,
    val title: String?,
    val description: String?,
    val price: String?,
    val contentDescription: String?
)
