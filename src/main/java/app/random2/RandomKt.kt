/*
 * Provides helpers for RandomSource: drawing an int from a closed range, rejecting empty half-open
 * ranges, and the bit arithmetic used in nextIntRange and nextBits.
 */
package app.random2


public fun RandomSource.nextIntInRange(range: IntRange): Int {

    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
    return when {
        // A closed range becomes half-open by adding 1 when that cannot overflow. For example,
        // 3..7 becomes [3, 8).
        range.endInclusive < Int.MAX_VALUE -> nextIntRange(range.start, range.endInclusive + 1)
        // When the range ends at Int.MAX_VALUE, both bounds shift down by one and 1 is added back,
        // so 5..MAX draws from [4, MAX) and then adds 1. The else branch covers the full Int
        // range, which any nextInt fits.
        range.start > Int.MIN_VALUE -> nextIntRange(range.start - 1, range.endInclusive) + 1
        else ->  nextInt()
    }
}

internal fun rangeEmptyMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

internal fun checkRangeNotEmpty(from: Int, until: Int) {
    if (until <= from) {
        throw IllegalArgumentException(rangeEmptyMessage(from, until))
    }
}



/**
 * For example, floorLog2(8) = 31 - 28 = 3.
 */
internal fun floorLog2(value: Int): Int = 31 - value.countLeadingZeroBits()



/**
 * The mask is all ones for bitCount 1..32 and zero for 0. A shift by 32 leaves the value
 * unchanged, so the mask is what forces a bitCount of 0 to return 0.
 */
internal fun takeUpperBits(value: Int, bitCount: Int): Int =
    (value ushr (32 - bitCount)) and (-bitCount shr 31)
