package numbers

import java.math.BigDecimal

/*
 * Null-to-zero defaults under the package these files import them from; the same rules as the
 * project's util.numeric (null becomes 0, 0L, 0.0 or BigDecimal.ZERO).
 */

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

fun Double?.toDoubleOrZero(): Double = this ?: 0.0
