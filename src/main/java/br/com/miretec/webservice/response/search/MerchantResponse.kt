/*
 * Merchant results: total count, merchant list and facets; only data defaults non-null, to an
 * empty list.
 */
package br.com.miretec.webservice.response.search

import br.com.miretec.webservice.response.restaurant.FacetsResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse

data class MerchantResponse(
    val total: Int? = null,
    val data: List<MerchantsResponse>? = emptyList(),
    val facets: FacetsResponse? = null
)
