/*
 * Models a JSON object with a price range, three lists of key counts, an available number and five
 * min/max ranges; every property is nullable and defaults to null, so any key may be absent.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetsResponse(
    val priceRange: PriceRangeResponse? = null,
    val features: List<KeyCountResponse>? = null,
    val available: Int? = null,
    val deliveryFee: MinMaxResponse? = null,
    val deliveryTime: MinMaxResponse? = null,
    val distance: MinMaxResponse? = null,
    val userRating: MinMaxResponse? = null,
    val categories: List<KeyCountResponse?>? = null,
    val tags: List<KeyCountResponse>? = null,
    val takeoutTime: MinMaxResponse? = null
)
