/*
 * Carries a merchant's profile summary as decoded from JSON; the JsonClass annotation asks Moshi
 * to generate its adapter.
 */
package br.com.miretec.merchant.profile.common.data.remote.response

import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse
import br.com.miretec.webservice.response.restaurant.MainCategoryResponse
import br.com.miretec.webservice.response.restaurant.ResourcesResponse
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class MerchantProfileResponse(
    val id: String,
    val name: String,
    val available: Boolean?,
    val resources: List<ResourcesResponse>?,
    val slug: String?,
    val userRating: Double?,
    val priceRange: String?,
    val mainCategory: MainCategoryResponse?,
    val tags: List<String>?,
    val features: List<String>?,
    val distance: Double?,
    val deliveryMethods: List<DeliveryMethodResponse>?,
    val minimumOrderValue: BigDecimal?,
    val isFavorite: Boolean?
)
