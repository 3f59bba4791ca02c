/*
 * Holds one scanned item's code, prices, quantity and merchant; only details and logoUrl may be
 * null.
 */
package scan.item

import java.math.BigDecimal

data class ScannedItemEntity(
    val id: String,
    val code: String,
    val details: String?,
    val description: String,
    val logoUrl: String?,
    val unitPrice: BigDecimal,
    val unitMinPrice: BigDecimal,
    val quantity: Int,
    val merchantId: String
)
