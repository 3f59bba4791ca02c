/*
 * Carries one merchant card's fields as decoded by Moshi; only id, name and currency are non-null,
 * so every other field may be absent from the JSON.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantGroceryCardDataResponse(
    val id: String,
    val action: String?,
    val imageUrl: String?,
    val name: String,
    val available: Boolean?,
    val userRating: Float?,
    val currency: String,
    val contextMessage: ContextMessageResponse?,
    val isNew: Boolean?,
    val isSuperRestaurant: Boolean?,
    val supportsTracking: Boolean?,
    val isIfoodDelivery: Boolean?,
    val deliveryInfo: DeliveryInfoResponse?,
    val isFavorite: Boolean?
)
