/*
 * A Deque that forwards each operation it overrides to a private java.util.ArrayDeque, and adds
 * one extra operation, removeEqualElements. Because the backing store is an ArrayDeque, it follows
 * that class's rules. Null elements are rejected. On an empty deque, getFirst, removeFirst, pop,
 * element and remove() throw NoSuchElementException, while the peek and poll variants return null.
 */
package app.collections

import java.util.ArrayDeque
import java.util.Deque

class DelegatingDeque<E> : Deque<E> {

    private val deque = ArrayDeque<E>()

    override val size: Int
        get() = deque.size

    override fun add(element: E): Boolean = deque.add(element)

    override fun addAll(elements: Collection<E>): Boolean = deque.addAll(elements)

    override fun addFirst(e: E) = deque.addFirst(e)

    override fun addLast(e: E) = deque.addLast(e)

    override fun clear() = deque.clear()

    override fun contains(element: E) = deque.contains(element)

    override fun containsAll(elements: Collection<E>) = deque.containsAll(elements)

    override fun descendingIterator() = deque.descendingIterator()

    override fun element(): E = deque.element()

    override fun getFirst(): E = deque.first

    override fun getLast(): E = deque.last

    override fun isEmpty() = deque.isEmpty()

    override fun iterator() = deque.iterator()

    override fun offer(e: E) = deque.offer(e)

    override fun offerFirst(e: E) = deque.offerFirst(e)

    override fun offerLast(e: E) = deque.offerLast(e)

    override fun peek(): E? = deque.peek()

    override fun peekFirst(): E? = deque.peekFirst()

    override fun peekLast(): E? = deque.peekLast()

    override fun poll(): E? = deque.poll()

    override fun pollFirst(): E? = deque.pollFirst()

    override fun pollLast(): E? = deque.pollLast()

    override fun pop(): E = deque.pop()

    override fun push(e: E) = deque.push(e)

    override fun remove(): E = deque.remove()

    override fun remove(element: E): Boolean = deque.remove(element)

    /**
     * Removes every element equal by == to the argument, not just the first. The lambda form of
     * removeAll is the Kotlin MutableIterable extension, which walks this deque's iterator and
     * removes through it, so the backing ArrayDeque changes. For example, [a, b, a] with a leaves
     * [b].
     */
    fun removeEqualElements(elementToRemove: E) {
        removeAll {
            it ==  elementToRemove
        }
    }

    override fun removeAll(elements: Collection<E>) = deque.removeAll(elements)

    override fun removeFirst(): E = deque.removeFirst()

    override fun removeFirstOccurrence(o: Any?) = deque.removeFirstOccurrence(o)

    override fun removeLast(): E = deque.removeLast()

    override fun removeLastOccurrence(o: Any?) = deque.removeLastOccurrence(o)

    override fun retainAll(elements: Collection<E>) = deque.retainAll(elements)
}
