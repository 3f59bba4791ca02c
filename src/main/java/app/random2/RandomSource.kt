package app.random2

import java.io.Serializable

public abstract class RandomSource {
    public open fun nextIntRange(from: Int, until: Int): Int {
        checkRangeNotEmpty(from, until)

        val range = until - from
        // A negative range means until - from overflowed Int. Int.MIN_VALUE is exactly 2^31, for
        // example [-2^31, 0), and still counts as a power of two.
        if (range > 0 || range == Int.MIN_VALUE) {
            if ((range and -range) == range) {
                // The range size is a power of 2, and we can effectively take upper bits of 32-bit number,
                // keeping the distribution uniform
                val bitCount = floorLog2(range)
                return from + nextBits(bitCount)
            }

            while (true) {
                // ushr 1 keeps the draw non-negative (31 bits), so the remainder is never
                // negative.
                val rnd = nextInt() ushr 1
                val result = rnd % range
                // Draws that fall in the last, incomplete block of range are rejected to keep
                // results uniform. For those draws the sum overflows to negative.
                if (rnd - result + (range - 1) >= 0) {
                    return from + result
                }
            }
        } else {
            // the range size is greater than Integer.MAX_VALUE (2^31), but still less than 2^32,
            // so we need at least 32 bits and no more than 63 bits,
            // and 63 bits are already beyond possible size of int
            while (true) {
                val rnd = nextInt()
                // The range covers more than half of all Int values, so on average this takes
                // fewer than two draws.
                if (rnd in from..<until) {
                    return rnd
                }
            }
        }
    }

    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextInt(): Int

    public abstract fun nextInt(until: Int): Int

    /**
     * Shared default that forwards every call to the platform source.
     */
    public companion object Default : RandomSource(), Serializable {
        private val platformRandom: RandomSource = PlatformRandom()

        override fun nextBits(bitCount: Int): Int = platformRandom.nextBits(bitCount)

        override fun nextInt(): Int = platformRandom.nextInt()

        override fun nextInt(until: Int): Int = platformRandom.nextInt(until)

        override fun nextIntRange(from: Int, until: Int): Int = platformRandom.nextIntRange(from, until)

        private object DefaultRandomSerialized : Serializable {
            private fun readResolve(): Any = Default
        }

        /**
         * Serializes as a marker that resolves back to this singleton, so it stays one instance
         * after deserialization.
         */
        private fun writeReplace(): Any = DefaultRandomSerialized
    }
}
