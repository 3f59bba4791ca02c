/*
 * Null-to-zero defaults for Int, where one variant also maps negatives to zero.
 */
package util.numeric

fun Int?.toIntOrZero() = this ?: 0

fun Int?.toNonNegativeIntOrZero() =
    if (this != null && this >= 0) this else 0

fun Int?.orZero(): Int = this ?: 0
