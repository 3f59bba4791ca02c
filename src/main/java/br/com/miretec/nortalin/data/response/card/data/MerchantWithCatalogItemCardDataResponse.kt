/*
 * Holds a merchant card that also lists item image URLs. Unlike the V2 card, available and isNew
 * are required here, and distance is a Double.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantWithCatalogItemCardDataResponse(
    val id: String,
    val action: String?,
    val available: Boolean,
    val currency: String,
    val deliveryInfo: DeliveryInfoResponse?,
    val distance: Double,
    val logoUrl: String?,
    val itemUrls: List<String>?,
    val name: String,
    val userRating: Float?,
    val category: String?,
    val isNew: Boolean,
    val contextMessage: ContextMessageResponse?
)
