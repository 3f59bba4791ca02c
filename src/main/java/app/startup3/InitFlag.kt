/*
 * Completion marker: callers set it with markDone and read it with isDone.
 */
package app.startup3

interface InitFlag {
    fun markDone()
    fun isDone(): Boolean
}
