/*
 * One carousel item: five strings that must be present and non-null, plus an optional borderMode.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoPosterCarouselCardContentResponse(
    val id: String,
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val borderMode: String?,
    val action: String
)
