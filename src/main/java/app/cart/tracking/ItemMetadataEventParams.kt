package app.cart.tracking

import java.math.BigDecimal

/**
 * representation of the product submitted to item analytics tracking
 */
data class ItemMetadataEventParams(
    val id: String,
    val code: String,
    val description: String,
    val details: String?,
    val choices: List<ChoicesModel>?,
    val needChoices: Boolean,
    val unitPrice: BigDecimal,
    val unitMinPrice: BigDecimal?,
    val unitOriginalPrice: BigDecimal?,
    val enabled: Boolean?,
    val categoryName: String?
)
