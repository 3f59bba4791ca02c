/*
 * Extends Deque so its head can be removed or swapped without throwing when the deque is empty.
 */
package app.network2

import java.util.Deque
import java.util.NoSuchElementException

fun <T> Deque<T>.replaceFirst(element: T) {
    popIfPresent()
    push(element)
}

fun <T> Deque<T>.popIfPresent() {
    try {
        pop()
    } catch (e: NoSuchElementException) {
        // Empty deque: nothing to pop.
    }
}
