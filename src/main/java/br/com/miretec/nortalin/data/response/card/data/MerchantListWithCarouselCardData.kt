/*
 * Holds one merchant with its carousel items for Moshi decoding; action, deliveryInfo, logoUrl and
 * contextMessage may be null, and every other field is non-null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantListWithCarouselCardData(
    val id: String,
    val action: String?,
    val available: Boolean,
    val currency: String,
    val distance: Float,
    val deliveryInfo: DeliveryInfoResponse?,
    val logoUrl: String?,
    val name: String,
    val userRating: Float,
    val isNew: Boolean,
    val isFavorite: Boolean,
    val isSuperRestaurant: Boolean,
    val contextMessage: ContextMessageResponse?,
    val items: List<MerchantListWithCarouselItemCardData>
)
