/*
 * An immutable set that keeps insertion order by storing each element in a persistent hash map
 * with its links to its neighbours. firstElement and lastElement mark the ends of the chain, and
 * iteration starts at the first one and follows the links. add and remove build a new set and
 * rewrite only the entries next to the change. They return this same set when nothing changes.
 */
package orderedset

import app.util.BaseImmutableSet
import chain.ChainEnd
import persistent.PersistentSetOps
import persistentmap.HashTrieMap

class LinkedPersistentSet<out E>(private val firstElement: Any?, private val lastElement: Any?, private val hashMap: HashTrieMap<@UnsafeVariance E, ElementLinks>) : BaseImmutableSet<E>(), PersistentSetOps<E> {
    override val size: Int get() = hashMap.size

    override fun contains(element: @UnsafeVariance E): Boolean = hashMap.containsKey(element)

    override fun add(element: @UnsafeVariance E): PersistentSetOps<E> {
        when {
            hashMap.containsKey(element) -> return this // Do not add duplicates
            // The first element becomes both ends of the chain and gets default links.
            isEmpty() -> return LinkedPersistentSet(
                element,
                element,
                hashMap.put(
                    element,
                    ElementLinks()
                )
            )
            else -> {
                // When appending, the old last entry gains a next link to the new element, and the
                // new entry links back to it. The !! relies on lastElement being a key whenever
                // the set is not empty.
                val lastElement = lastElement
                val lastElementData = hashMap[lastElement]!!
                return LinkedPersistentSet(
                    firstElement,
                    element, hashMap
                        .put(lastElement as E, lastElementData.withNext(element))
                        .put(element, ElementLinks(lastElement))
                )
            }
        }
    }

    override fun remove(element: @UnsafeVariance E): PersistentSetOps<E> {
        val elementData = hashMap[element] ?: return this

        var newElements = hashMap.remove(element)
        // The neighbours are relinked around the gap. For example, removing B from A,B,C gives A a
        // next of C and C a previous of A.
        if (elementData.hasPrevious()) {
            val previousData = newElements[elementData.previous()]!!
            newElements =
                newElements.put(
                    elementData.previous(),
                    previousData.withNext(elementData.next())
                )
        }
        if (elementData.hasNext()) {
            val nextData = newElements[elementData.next()]!!
            newElements =
                newElements.put(
                    elementData.next(),
                    nextData.withPrevious(elementData.previous())
                )
        }

        // An element with no previous link was first, so its next link becomes the new first
        // element. The last end is updated the same way.
        val newFirstElement =
            if (!elementData.hasPrevious()) elementData.next() else firstElement
        val newLastElement =
            if (!elementData.hasNext()) elementData.previous() else lastElement

        return LinkedPersistentSet(
            newFirstElement,
            newLastElement,
            newElements
        )
    }

    override fun iterator(): Iterator<E> = LinkedSetIterator(firstElement, hashMap)

    companion object {
        // An empty set has the end-of-chain marker as both its first and last element
        private val EMPTY = LinkedPersistentSet<Nothing>(
            ChainEnd,
            ChainEnd,
            HashTrieMap.emptyOf()
        )

        fun <E> empty(): PersistentSetOps<E> = EMPTY
    }
}
