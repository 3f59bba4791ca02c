/*
 * Bag price summary holding the discount, partial and total prices, each required.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BagSummaryResponse(
    val discount: ItemPriceResponse,
    val partial: ItemPriceResponse,
    val total: ItemPriceResponse,
)
