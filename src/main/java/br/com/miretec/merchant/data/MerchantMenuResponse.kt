/*
 * Holds one merchant's menu data, decoded by Moshi through MerchantMenuResponseJsonAdapter; only
 * id is non-nullable.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every property except id, deliveryTime and deliveryFee defaults to null. The last two are
 * nullable but have no default, so code that builds this class directly must pass them.
 */
@JsonClass(generateAdapter = true)
data class MerchantMenuResponse(
    val id: String,
    val name: String? = null,
    val userRating: Double? = null,
    val resources: List<ResourcesResponse>? = null,
    val mainCategory: MainCategoryResponse? = null,
    val distance: Double? = null,
    val priceRange: String? = null,
    val tags: List<String>? = null,
    val minimumOrderValue: BigDecimal? = null,
    val availableForScheduling: Boolean? = null,
    val available: Boolean? = null,
    val features: List<String>? = null,
    val contextSetup: ContextResponse? = null,
    val deliveryMethods: List<DeliveryMethodResponse>? = null,
    val isFavorite: Boolean? = null,
    val slug: String? = null,
    val deliveryTime: Int?,
    val deliveryFee: DeliveryFeeResponse?
)
