/*
 * Price tier with default and current prices, optional promotional counterparts, and a minimum
 * quantity.
 */
package app.catalog3

import java.math.BigDecimal

data class ScalePricesModel(
    val defaultPrice: BigDecimal,
    val defaultPromotionalPrice: BigDecimal?,
    val minQuantity: Int,
    val price: BigDecimal,
    val promotionalPrice: BigDecimal?,
)
