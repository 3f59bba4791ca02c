/*
 * Holds one choice group: a code, an optional name, integer min and max, and an optional garnish
 * item list.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemQuickAddChoicesResponse(
    val code: String,
    val name: String?,
    val min: Int,
    val max: Int,
    val garnishItems: List<CatalogItemQuickAddGarnishItemsResponse>?
)
