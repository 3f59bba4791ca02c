/*
 * Carousel entry data where every field is nullable, so any key may be missing or null in the
 * JSON.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionButtonCarouselCardDataResponse(
    val id: String?,
    val imageUrl: String?,
    val contentDescription: String?,
    val action: String?,
    val title: String?,
    val subtitle: String?
)
