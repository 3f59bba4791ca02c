/*
 * Pairs a minimum quantity with a price and an optional promotional price.
 */
package app.cards.model

import java.math.BigDecimal

data class CatalogItemQuickAddScalePricesModel(
    val minQuantity: Int,
    val price: BigDecimal,
    val promotionalPrice: BigDecimal?
)
