package app.util

import java.math.BigDecimal

/**
 * Null-safe numbers: a missing value reads as zero.
 */
fun Double?.orZero(): Double = this ?: 0.0

fun Int?.orZero(): Int = this ?: 0

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

fun Long?.orZero(): Long = this ?: 0L
