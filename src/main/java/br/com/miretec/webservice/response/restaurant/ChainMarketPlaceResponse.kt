/*
 * Holds a merchant and facets, both optional and defaulting to null.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChainMarketPlaceResponse(
    val merchant: MerchantsResponse? = null,
    val facets: FacetsResponse? = null
)
