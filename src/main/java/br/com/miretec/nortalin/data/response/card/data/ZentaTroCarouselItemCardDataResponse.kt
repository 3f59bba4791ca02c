/*
 * Holds one carousel item card read from JSON, and @JsonClass has Moshi generate its adapter, in
 * which the nullable properties are optional.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZentaTroCarouselItemCardDataResponse(
    val id: String,
    val action: String?,
    val imageUrl: String,
    val name: String,
    val available: Boolean,
    val deliveryInfo: DeliveryInfoResponse?,
    val currency: String?,
    val isFavorite: Boolean?
)
