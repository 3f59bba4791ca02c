/*
 * Rounding and cent-conversion helpers for BigDecimal amounts that assume two decimal places per
 * unit.
 */
package util.numeric

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.roundHalfEven(): BigDecimal = setScale(2, RoundingMode.HALF_EVEN)

fun BigDecimal.fromCents(currencyCode: String): BigDecimal = movePointLeft(2)

/**
 * Truncates toward zero after shifting, e.g. 12.345 becomes 1234.5 and then 1234.
 */
fun BigDecimal.toCents(currencyCode: String = "BRL") =
    movePointRight(2).setScale(0, RoundingMode.DOWN)

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

fun BigDecimal.toOneDecimalFloat(): Float = setScale(1, RoundingMode.HALF_UP).toFloat()
