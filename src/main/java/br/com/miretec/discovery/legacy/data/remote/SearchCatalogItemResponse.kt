/*
 * Holds the catalog-item part of a search result as Moshi decodes it: a required total, optional
 * dishes and facets, and two optional search texts.
 */
package br.com.miretec.discovery.legacy.data.remote

import br.com.miretec.webservice.response.merchantmenu.CatalogItemsFacetsResponse
import br.com.miretec.webservice.response.merchantmenu.DishItemResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCatalogItemResponse(
    val total: Int,
    val data: List<DishItemResponse>? = emptyList(),
    val facets: CatalogItemsFacetsResponse? = null,
    val searchType: String? = null,
    val searchSupportText: String?
)
