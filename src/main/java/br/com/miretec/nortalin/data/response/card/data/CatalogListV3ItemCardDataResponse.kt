/*
 * Item model for a catalog list card. id, action, available, currency, name and pricing are
 * required and non-null; every other field, including deliveryInfo and contextMessage, may be
 * null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogListV3ItemCardDataResponse(
    val id: String,
    val action: String,
    val available: Boolean,
    val currency: String,
    val name: String,
    val description: String?,
    val pricing: CardDataResponse,
    val givesFreeDelivery: Boolean?,
    val itemImageUrl: String?,
    val tagImageUrl: String?,
    val merchantImageUrl: String?,
    val deliveryInfo: DeliveryInfoResponse?,
    val rating: Float?,
    val contextMessage: ContextMessagePromotionResponse?
)
