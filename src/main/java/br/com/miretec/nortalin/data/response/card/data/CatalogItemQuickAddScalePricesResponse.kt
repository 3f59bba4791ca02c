/*
 * One scale-price entry: a minimum quantity, a required price and an optional promotional price.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CatalogItemQuickAddScalePricesResponse(
    val minQuantity: Int,
    val price: BigDecimal,
    val promotionalPrice: BigDecimal?
)
