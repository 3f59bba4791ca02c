// Stand-in for kotlin.random.AbstractPlatformRandom under the minified name the code extends.
package n73

import kotlin.random.Random

/**
 * kotlin.random.AbstractPlatformRandom (internal in the stdlib): a Random that draws from a
 * java.util.Random. Subclasses give that generator in [f] (`getImpl`) and may override [e]
 * (`nextInt(from, until)`).
 */
abstract class a_2 : Random() {
    /** `AbstractPlatformRandom.impl`: the generator every call draws from. */
    abstract fun f(): java.util.Random

    /** `nextInt(from, until)`; from inclusive, until exclusive. */
    open fun e(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }
        return from + f().nextInt(until - from)
    }

    override fun nextBits(bitCount: Int): Int =
        f().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = f().nextInt()

    override fun nextInt(until: Int): Int = f().nextInt(until)

    override fun nextInt(from: Int, until: Int): Int = e(from, until)

    override fun nextLong(): Long = f().nextLong()

    override fun nextBoolean(): Boolean = f().nextBoolean()

    override fun nextDouble(): Double = f().nextDouble()

    override fun nextFloat(): Float = f().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { f().nextBytes(it) }
}
