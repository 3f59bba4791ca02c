/*
 * Single-method contract that returns a count for a range. DefaultRangeCounter picks it at random.
 */
package app.checkout9

internal fun interface RangeCounter {
    fun count(range: IntRange): Int
}
