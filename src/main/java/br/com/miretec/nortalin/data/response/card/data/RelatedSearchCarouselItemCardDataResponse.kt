/*
 * A single related-search carousel entry with a required id, title and formatted title, plus an
 * optional action and font icon.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedSearchCarouselItemCardDataResponse(
    val id: String,
    val title: String,
    val formattedTitle: String,
    val action: String?,
    val fontIcon: String?
)
