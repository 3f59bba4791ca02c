/*
 * Holds item facets: an available count, MinMaxResponse ranges for delivery fee, delivery time and
 * user rating, feature key counts, and an optional takeout time that defaults to null.
 */
package br.com.miretec.webservice.response.merchantmenu

import br.com.miretec.webservice.response.restaurant.KeyCountResponse
import br.com.miretec.webservice.response.restaurant.MinMaxResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantItemFacetsResponse(
    val available: Int,
    val deliveryFee: MinMaxResponse,
    val deliveryTime: MinMaxResponse,
    val features: List<KeyCountResponse>,
    val userRating: MinMaxResponse,
    val takeoutTime: MinMaxResponse? = null
)
