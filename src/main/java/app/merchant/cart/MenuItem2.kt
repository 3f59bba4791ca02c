package app.merchant.cart

import app.cart.OfflineItemsModel
import java.math.BigDecimal

/**
 * An item of a merchant's previous orders, as offered again for reordering.
 */
data class MenuItem2(
    val id: String,
    val code: String,
    val description: String?,
    val logoUrl: String?,
    val details: String?,
    val needsChoices: Boolean,
    val unitPrice: BigDecimal,
    val unitOriginalPrice: BigDecimal?,
    val complements: List<ItemComplement>,
    val scalePrices: OfflineItemsModel.ScalePricesModel?
)
