/*
 * Holds one item decoded from JSON: required id, name and available, with optional action,
 * imageUrl, subtitle and isFavorite.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleEvdaDorItemResponse(
    val id: String,
    val action: String?,
    val imageUrl: String?,
    val name: String,
    val available: Boolean,
    val subtitle: String?,
    val isFavorite: Boolean?,
)
