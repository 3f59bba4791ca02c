/*
 * Picks a uniformly random value within the given range, with both bounds included.
 */
package app.checkout9

import kotlin.random.Random

internal class DefaultRangeCounter : RangeCounter {
    override fun count(range: IntRange): Int {
        return range.random(Random.Default)
    }
}
