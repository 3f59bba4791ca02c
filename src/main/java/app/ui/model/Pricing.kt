package app.ui.model

import java.math.BigDecimal

/**
 * Price of a simple catalog item, reduced to its unit price whatever the pricing variant.
 */
data class Pricing(
    val unitPrice: BigDecimal
)
