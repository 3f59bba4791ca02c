package app.random

import java.util.concurrent.ThreadLocalRandom

/**
 * Random source whose calls go to the calling thread's ThreadLocalRandom, so threads share no
 * generator state.
 */
class ThreadLocalRandomSource : n73.a_2() {

    /**
     * Returns an `Int` number between from (inclusive) and until (exclusive).
     */
    override fun e(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    // Backing generator of the current thread.
    override fun f(): java.util.Random = ThreadLocalRandom.current()
}
