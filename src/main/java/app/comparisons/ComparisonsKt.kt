/*
 * Top-level functions that forward to the companion helpers of ComparisonUtils and MinMaxUtils, so
 * callers need no class prefix. Each one passes its arguments, varargs included via the spread
 * operator, through unchanged.
 */
package app.comparisons

fun <T> compareByKeys(vararg selectors: (T) -> Comparable<*>?): Comparator<T> =
    ComparisonUtils.compareByKeys(*selectors)
fun <T : Comparable<*>?> compareValuesNullable(a: T?, b: T?): Int =
    ComparisonUtils.compareValuesNullable(a, b)
fun <T : Comparable<in T>> naturalOrderComparator(): Comparator<T> =
    ComparisonUtils.naturalOrderComparator()
fun maxOfFloats(a: Float, vararg other: Float): Float = MinMaxUtils.maxOfFloats(a, *other)
fun <T : Comparable<in T>> maxOfComparable(a: T, b: T): T = MinMaxUtils.maxOfComparable(a, b)
fun minOfFloats(a: Float, vararg other: Float): Float = MinMaxUtils.minOfFloats(a, *other)
