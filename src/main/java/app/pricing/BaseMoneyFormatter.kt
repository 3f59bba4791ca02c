/*
 * Adapts a java.text.NumberFormat to MoneyFormatter. Full amounts go through formatAmount, and
 * cent-less amounts go through withNoFractionDigits. Equality and hashing depend only on the
 * wrapped format.
 */
package app.pricing

import java.math.BigDecimal
import java.text.NumberFormat
import textformat.formatAmount
import textformat.withNoFractionDigits

sealed class BaseMoneyFormatter(private val formatter: NumberFormat) : MoneyFormatter {
    override fun formatCurrency(amount: BigDecimal): String {
        return formatter.formatAmount(amount)
    }

    override fun formatWithoutCents(amount: BigDecimal): String {
        return formatter.withNoFractionDigits().format(amount)
    }

    override fun hashCode(): Int {
        return formatter.hashCode()
    }

    /**
     * Instances of different subclasses count as equal whenever their wrapped formats are equal,
     * because the class itself is never compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseMoneyFormatter) return false
        if (formatter != other.formatter) return false

        return true
    }
}
