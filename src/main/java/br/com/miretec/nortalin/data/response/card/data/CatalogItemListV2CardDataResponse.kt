package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Raw catalog items stay untyped (List<Any>); each one is parsed when the card is mapped.
 */
@JsonClass(generateAdapter = true)
data class CatalogItemListV2CardDataResponse(
    val header: CardHeaderDataResponse?,
    val contentDescription: String?,
    val catalogItems: List<Any>
)
