/*
 * Pairs a minimum quantity with a regular price and an optional promotional price.
 */
package app.groceries.aisle2

import java.math.BigDecimal

data class ScalePriceUiModel(
    val minQuantity: Int,
    val price: BigDecimal,
    val promotionalPrice: BigDecimal?,
)
