/*
 * Carries a delivery fee and a minimum and maximum delivery time in minutes, all required.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CatalogPromotionalItemsCarouselDeliveryInfoResponse(
    val fee: Double,
    val timeMaxMinutes: Int,
    val timeMinMinutes: Int
)
