/*
 * Companion helpers that pick the largest or smallest of some floats, or of two comparables, by a
 * linear scan.
 */
package app.comparisons

internal open class MinMaxUtils : ComparisonUtils() {
    public companion object {
        fun maxOfFloats(a: Float, vararg other: Float): Float {
            var max = a
            for (e in other) {
                // maxOf on floats follows Math.max, so a NaN anywhere makes the result NaN.
                max = maxOf(max, e)
            }
            return max
        }

        fun <T : Comparable<in T>> maxOfComparable(a: T, b: T): T {
            // Ties return the first argument: when a equals b, a is returned.
            return if (a >= b) a else b
        }

        fun minOfFloats(a: Float, vararg other: Float): Float {
            var min = a
            for (e in other) {
                min = minOf(min, e)
            }
            return min
        }
    }
}
