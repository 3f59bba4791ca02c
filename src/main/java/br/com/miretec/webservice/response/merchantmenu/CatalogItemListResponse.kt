/*
 * Holds one page of catalog items with facets; page, size and total are non-nullable, and both
 * search fields default to null.
 */
package br.com.miretec.webservice.response.merchantmenu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemListResponse(
    val facets: CatalogItemsFacetsResponse?,
    val id: String?,
    val items: List<DishItemResponse>?,
    val page: Int,
    val size: Int,
    val total: Int,
    val searchType: String? = null,
    val searchSupportText: String? = null
)
