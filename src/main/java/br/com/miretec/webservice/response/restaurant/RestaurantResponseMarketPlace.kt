/*
 * Holds one page of marketplace search results: paging counts, search metadata, merchants and
 * facets, all optional with defaults.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantResponseMarketPlace(
    val page: Int? = null,
    val total: Int? = null,
    val searchRequestId: String? = null,
    val searchSupportText: String? = null,
    val searchType: String? = null,
    val merchants: List<MerchantsResponse>? = emptyList(),
    val facets: FacetsResponse? = null
)
