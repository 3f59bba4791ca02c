/*
 * Holds one garnish's code, texts and unit original price as plain values.
 */
package app.merchant.cart

import java.math.BigDecimal

data class Garnish(
    val code: String,
    val description: String,
    val detail: String,
    val unitOriginalPrice: BigDecimal,
)
