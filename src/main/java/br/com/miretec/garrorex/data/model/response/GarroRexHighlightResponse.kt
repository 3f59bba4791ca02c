/*
 * Highlighted offer from JSON: string prices, best-offer flag, required nested description and
 * optional partner tag.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexHighlightResponse(
    val title: String,
    val price: String,
    val pricePerVoucher: String,
    val isBestOffer: Boolean,
    val description: GarroRexHighlightDescriptionResponse,
    val partnerTag: GarroRexHighlightPartnerTagResponse?
)
