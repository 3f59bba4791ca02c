/*
 * Quick-add card data: optional description and header, and a required list of untyped contents.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemQuickAddCardDataResponse(
    val contentDescription: String?,
    val header: CardHeaderDataResponse?,
    val contents: List<Any>
)
