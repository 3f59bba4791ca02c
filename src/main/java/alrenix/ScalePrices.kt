package alrenix

import java.math.BigDecimal

/**
 * First quantity tier of a product's scale (wholesale) prices, with its formatted prices, as the
 * item detail screen shows it.
 */
data class ScalePrices(
    val defaultPrice: BigDecimal,
    val defaultPromotionalPrice: BigDecimal?,
    val minQuantity: Int,
    val price: BigDecimal,
    val priceFormatted: String,
    val promotionalPrice: BigDecimal?,
    val promotionalPriceFormatted: String?,
) {
    /**
     * The tier as one line: the promotional price when there is one, else the tier price, from
     * the tier's minimum quantity on.
     */
    fun displayText(): String {
        val shownPrice = if (promotionalPrice != null) promotionalPriceFormatted ?: priceFormatted else priceFormatted
        return "$shownPrice ($minQuantity+)"
    }
}
