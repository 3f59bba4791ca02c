/*
 * Holds a boolean that starts false, and markDone sets it true with no way to reset it.
 */
package app.startup3

internal class InitFlagImpl: InitFlag {
    private var done = false

    override fun markDone() {
        done = true
    }

    override fun isDone() = done
}
