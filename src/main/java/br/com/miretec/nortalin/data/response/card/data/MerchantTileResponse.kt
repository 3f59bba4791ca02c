/*
 * Merchant tile data requiring id and name, with the rest nullable; Moshi generates its adapter.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantTileResponse(
    val id: String,
    val action: String?,
    val imageUrl: String?,
    val name: String,
    val deliveryInfo: DeliveryInfoResponse?
)
