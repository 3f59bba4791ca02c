/*
 * Mutable counter that adds a signed delta to its count.
 */
package app.counter

data class DeltaCounter(var count: Int = 0) {
    fun add(delta: Int) {
        count += delta
    }
}
