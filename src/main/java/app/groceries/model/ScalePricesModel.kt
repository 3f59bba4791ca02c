package app.groceries.model

import java.math.BigDecimal

/**
 * One scale (wholesale) price tier of a grocery item: the price from minQuantity units on, with
 * an optional promotional price.
 */
data class ScalePricesModel(
    val minQuantity: Int,
    val price: BigDecimal,
    val promotionalPrice: BigDecimal?
)
