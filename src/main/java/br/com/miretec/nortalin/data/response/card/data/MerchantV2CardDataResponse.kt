/*
 * Holds one merchant card read from JSON. Only id, name, distance and currency must be present and
 * non-null; every other field may be absent or null. Moshi reads and writes it through
 * MerchantV2CardDataResponseJsonAdapter.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantV2CardDataResponse(
    val id: String,
    val action: String?,
    val imageUrl: String?,
    val name: String,
    val available: Boolean?,
    val mainCategory: String?,
    val userRating: Float?,
    val distance: Float,
    val currency: String,
    val contextMessage: ContextMessageResponse?,
    val isNew: Boolean?,
    val isSuperRestaurant: Boolean?,
    val supportsTracking: Boolean?,
    val isIfoodDelivery: Boolean?,
    val deliveryInfo: DeliveryInfoResponse?,
    val isFavorite: Boolean?,
    val adsMetadata: AdsMetadataResponse?
)
