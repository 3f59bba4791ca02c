/*
 * Scanned item data, with BigDecimal prices and nullable details, logo and minimum price.
 */
package scanneditem

import java.math.BigDecimal

data class ScannedItemModel(
    val id: String,
    val code: String,
    val details: String?,
    val description: String,
    val logoUrl: String?,
    val unitPrice: BigDecimal,
    val unitMinPrice: BigDecimal?,
    val quantity: Int,
    val merchantId: String
)
