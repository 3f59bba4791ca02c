/*
 * NumberFormat extensions: formatAmount throws unless the receiver is a DecimalFormat, and
 * withNoFractionDigits mutates and returns the same instance.
 */
package textformat

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat

fun NumberFormat.formatAmount(amount: BigDecimal): String {
    val formattedAmount = (this as DecimalFormat).format(amount)
    return formattedAmount
}

fun NumberFormat.withNoFractionDigits(): NumberFormat = also {
    maximumFractionDigits = 0
}
