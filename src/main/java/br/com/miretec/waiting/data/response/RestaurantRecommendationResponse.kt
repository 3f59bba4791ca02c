/*
 * Holds the merchants list from a restaurant recommendation payload, defaulting to an empty list
 * when the field is left out.
 */
package br.com.miretec.waiting.data.response

import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantRecommendationResponse(val merchants: List<MerchantsResponse>? = emptyList())
