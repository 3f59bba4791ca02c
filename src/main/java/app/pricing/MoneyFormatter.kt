/*
 * Contract for turning an amount into text, with and without cents.
 */
package app.pricing

import java.math.BigDecimal

interface MoneyFormatter {
    fun formatCurrency(amount: BigDecimal): String

    fun formatWithoutCents(amount: BigDecimal): String
}
