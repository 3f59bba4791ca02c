/*
 * Gives each thread its own java.util.Random, created the first time that thread reads
 * implementation.
 */
package app.random2

import java.util.Random

internal class PlatformRandom : AbstractRandom() {
    private val implStorage = RandomThreadLocal()

    override val implementation: Random get() = implStorage.get()

    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
