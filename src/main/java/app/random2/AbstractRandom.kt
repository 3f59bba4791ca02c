/*
 * Adapts the java.util.Random supplied by a subclass to RandomSource; nextBits keeps the top
 * bitCount bits of one nextInt.
 */
package app.random2

import java.util.Random

internal abstract class AbstractRandom : RandomSource() {
    /**
     * This value is read on every call, so a subclass may return a different instance each time.
     */
    abstract val implementation: Random

    public override fun nextBits(bitCount: Int): Int = takeUpperBits(implementation.nextInt(), bitCount)

    public override fun nextInt(): Int = implementation.nextInt()

    public override fun nextInt(until: Int): Int = implementation.nextInt(until)
}
