/*
 * Optional quantity and unit pair, where BigDecimal keeps fractional quantities exact.
 */
package app.catalog3

import java.math.BigDecimal

data class ProductInfoModel(
    val quantity: BigDecimal?,
    val unit: String?,
)
