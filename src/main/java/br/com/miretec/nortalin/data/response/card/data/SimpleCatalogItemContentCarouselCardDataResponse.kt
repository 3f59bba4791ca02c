/*
 * Moshi data model for one item: required id, name and pricing object, plus optional action, image
 * URL and currency.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleCatalogItemContentCarouselCardDataResponse(
    val id: String,
    val action: String?,
    val name: String,
    val imageUrl: String?,
    val currency: String?,
    val pricing: CardDataResponse
)
