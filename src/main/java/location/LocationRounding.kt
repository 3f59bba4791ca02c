/*
 * Rounds to six decimal places, half-even, via BigDecimal, so 1.2345678 gives 1.234568.
 */
package location

import java.math.BigDecimal

fun Double.roundToSixDecimals(): Double = BigDecimal(this)
    .setScale(6, BigDecimal.ROUND_HALF_EVEN)
    .toDouble()
