/*
 * Plain data holder for catalog facet groups (categories, merchants, price range and tags) that
 * Moshi builds through a generated adapter.
 */
package br.com.miretec.webservice.response.merchantmenu

import br.com.miretec.webservice.response.restaurant.KeyCountResponse
import br.com.miretec.webservice.response.restaurant.MinMaxResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemsFacetsResponse(

    val categories: List<KeyCountResponse>,
    val merchants: MerchantItemFacetsResponse,
    val price: MinMaxResponse,
    val tags: List<KeyCountResponse>
)
