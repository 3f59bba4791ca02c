/*
 * Pairs an optional amount with the formatter that prints it. Arithmetic, comparison, equality and
 * formatting all use the value from roundHalfEven, so a null amount acts as zero.
 */
package app.pricing

import java.math.BigDecimal
import util.numeric.roundHalfEven

class Money(val amount: BigDecimal?, private val currency: MoneyFormatter) :
    Comparable<Money> {

    // A missing amount counts as zero
    val amountRound: BigDecimal = (amount ?: BigDecimal.ZERO).roundHalfEven()

    /**
     * A null argument returns this same instance; otherwise the result keeps this instance's
     * formatter, even if the argument's formatter differs.
     */
    fun subtract(value: Money?) = value
        ?.let { Money(amountRound.subtract(value.amountRound), currency) } ?: this

    fun abs() = Money(amountRound.abs(), currency)

    /**
     * Comparison ignores the formatter, so compareTo can return 0 for two values that equals
     * reports as different.
     */
    override fun compareTo(other: Money) = amountRound.compareTo(other.amountRound)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Money

        if (currency != other.currency) return false
        if (amountRound != other.amountRound) return false

        return true
    }

    override fun hashCode(): Int {
        return currency.hashCode() + amountRound.hashCode()
    }

    fun format(): String = currency.formatCurrency(amountRound)

    fun formatWithoutCents(): String = currency.formatWithoutCents(amountRound)
}
