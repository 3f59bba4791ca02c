package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Raw content stays untyped (List<Any>); each entry is parsed when the card is mapped.
 */
@JsonClass(generateAdapter = true)
data class CatalogItemQuickAddListCardDataResponse(
    val header: CardHeaderDataResponse?,
    val label: String?,
    val content: List<Any>
)
