/*
 * Holds a minimum quantity, a price and an optional promotional price.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ScalePricesResponse(
    val minQuantity: Int,
    val price: BigDecimal,
    val promotionalPrice: BigDecimal?
)
