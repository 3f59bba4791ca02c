/*
 * Holds the display data for one item card: text, tap action, optional image and pricing.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl
import java.math.BigDecimal

/**
 * Prices are BigDecimal values; the original price and discount text are nullable, so either may
 * be absent.
 */
data class BelmeVoItemCardContentModel(
    val id: String,
    val title: String,
    val subTitle: String,
    val action: CardAction,
    val imageUrl: ImageUrl?,
    val unitPrice: BigDecimal,
    val originalUnitPrice: BigDecimal?,
    val discountPercentage: String?,
    val currency: String,
    val colorTheme: String?
)
