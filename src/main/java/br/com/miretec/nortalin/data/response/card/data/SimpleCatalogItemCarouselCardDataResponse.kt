/*
 * Moshi data model holding an optional header and description plus a required list of untyped
 * content entries.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleCatalogItemCarouselCardDataResponse(
    val header: CardHeaderDataResponse?,
    val contentDescription: String?,
    val contents: List<Any>
)
