/*
 * Holds one item card read from JSON, and @JsonClass has Moshi generate its adapter, so id, name,
 * available and mainCategory are required while the nullable properties may be absent.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZentaTroItemCardDataResponse(
    val id: String,
    val action: String?,
    val imageUrl: String?,
    val name: String,
    val available: Boolean,
    val mainCategory: String,
    val userRating: Float?,
    val deliveryTimeMinMinutes: Int?,
    val deliveryTimeMaxMinutes: Int?,
    val isNew: Boolean?,
    val contextMessage: ContextMessageResponse?,
    val isFavorite: Boolean?
)
