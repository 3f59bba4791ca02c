/*
 * Null-to-zero defaults and hundredfold cent conversions for Double values.
 */
package util.numeric

fun Double.fromCents() = this / 100

fun Double?.isNullOrZero() = this == null || this == 0.0

fun Double.toCents() = this * 100

fun Double?.toDoubleOrZero() = this ?: 0.0
