/*
 * Holds one merchant group for a carousel card as Moshi reads it; only imageUrl may be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MerchantGroupedCarouselCardContentResponse(
    val action: String,
    val id: String,
    val name: String,
    val imageUrl: String?,
    val items: List<EvdaDorItemCardDataResponse>
)
