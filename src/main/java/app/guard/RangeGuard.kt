/*
 * Runs the given block only when both integers are zero or above.
 */
package app.guard

object RangeGuard {
    fun runIfNonNegative(first: Int, second: Int, block: () -> Unit) {
        if (first <= -1 || second <= -1) {
            return
        }
        block.invoke()
    }
}
