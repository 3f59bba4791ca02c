/*
 * Pairs a minimum quantity with its BigDecimal price.
 */
package app.merchant.cart

import java.math.BigDecimal

data class ScalePricesSearchUiModel(
    val minQuantity: Int,
    val price: BigDecimal
)
