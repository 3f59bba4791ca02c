/*
 * Describes a cart item with its prices, complements and scale prices. unitPrice is always set,
 * while unitOriginalPrice and scalePrices may be null.
 */
package app.merchant.cart

import app.cart.OfflineItemsModel
import java.math.BigDecimal

data class Item(
    val id: String,
    val code: String,
    val description: String?,
    val logoUrl: String?,
    val details: String?,
    val needChoices: Boolean,
    val unitPrice: BigDecimal,
    val unitOriginalPrice: BigDecimal?,
    val complements: List<ItemComplement>,
    val scalePrices: OfflineItemsModel.ScalePricesModel?,
)
