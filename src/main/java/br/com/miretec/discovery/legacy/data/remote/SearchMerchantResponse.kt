/*
 * Holds the merchant part of a search result as Moshi decodes it, with every field optional and
 * data defaulting to an empty list.
 */
package br.com.miretec.discovery.legacy.data.remote

import br.com.miretec.webservice.response.restaurant.FacetsResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchMerchantResponse(
    val total: Int? = null,
    val searchSupportText: String? = null,
    val searchType: String? = null,
    val data: List<MerchantsResponse>? = emptyList(),
    val facets: FacetsResponse? = null
)
