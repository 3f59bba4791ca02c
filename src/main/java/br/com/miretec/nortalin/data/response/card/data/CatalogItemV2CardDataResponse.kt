/*
 * Card data for a catalog item. The id, name, currency, pricing and delivery info are required,
 * while the availability message, action, images, free-delivery flag and rating may be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemV2CardDataResponse(
    val id: String,
    val available: Boolean,
    val availabilityMessage: String?,
    val action: String?,
    val currency: String,
    val name: String,
    val itemImageUrl: String?,
    val merchantImageUrl: String?,
    val pricing: CardDataResponse,
    val givesFreeDelivery: Boolean?,
    val rating: Float?,
    val deliveryInfo: DeliveryInfoResponse,
)
