/*
 * Moshi-generated model for a merchant's menu response, combining identity, rating, delivery and
 * setup data with nested resource, category, context, delivery-method and fee responses.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.ContextResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.DeliveryFeeResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.MainCategoryResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.ResourcesResponse
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.DeliveryMethodResponse

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class MerchantMenuResponse(
    val id: String,
    val name: String?,
    val userRating: Double?,
    val resources: List<ResourcesResponse>?,
    val mainCategory: MainCategoryResponse?,
    val distance: Double?,
    val priceRange: String?,
    val tags: List<String>?,
    val minimumOrderValue: BigDecimal?,
    val availableForScheduling: Boolean?,
    val available: Boolean?,
    val features: List<String>?,
    val contextSetup: ContextResponse?,
    val deliveryMethods: List<DeliveryMethodResponse>?,
    val isFavorite: Boolean?,
    val slug: String?,
    val deliveryTime: Int?,
    val deliveryFee: DeliveryFeeResponse?
)
