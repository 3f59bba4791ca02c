/*
 * Carries one list-item card read from JSON. Only the image URL and the color theme may be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelmeVoListItemCardDataResponse(
    val id: String,
    val name: String,
    val description: String,
    val itemImageUrl: String?,
    val action: String,
    val pricing: BelmeVoListItemPrice,
    val colorTheme: String?,
)
