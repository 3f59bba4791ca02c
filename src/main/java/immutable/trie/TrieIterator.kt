package immutable.trie

import java.util.NoSuchElementException

/**
 * An iterator over a collection of elements of type `T`.
 *
 * @param   T     the type of the elements contained in this iterator.
 * @param   root  the root node of the tree.
 * @param   index first index at which to iterate
 * @param   size  number of elements
 * @param   height height of the root node in the tree
 */
internal class TrieIterator<out T>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int
) : AbstractTrieIterator<T>(index, size) {
    /**
     * Number of levels in `path`; `reset` may lower it while keeping a longer `path` array, so
     * loops use this rather than `path.size`.
     */
    private var treeHeight: Int = height

    // path through tree
    private var path: Array<Any?> = arrayOfNulls(treeHeight)

    /**
     * When starting at the end there is no element at `index`, so the path is built for `index -
     * 1`, the last element, which `previous` then reads.
     */
    private var atEnd: Boolean = (index == size)

    init {
        path[0] = root
        // Level 0 is the root, so filling starts at level 1. With `index == size == 0` this asks
        // for index -1, whose segments are all 31.
        fillPath(index - (if (atEnd) 1 else 0), 1)
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()

        val result = currentElement<T>()
        // The index is advanced before the path moves, because `shiftPath` reads the new index to
        // decide which levels changed.
        setIndex(+currentIndex + 1)

        // The path is left on the last leaf, so a later `previous` can return that element without
        // walking the tree.
        if (currentIndex == size) {
            // Nothing in the tree can take us to another leaf, so end iteration here...
            atEnd = true
            return result
        }

        // Look deeper through tree for next element...
        shiftPath(0)

        return result
    }

    override fun previous(): T {
        if (hasPrevious().not()) {
            throw NoSuchElementException()
        }
        // Stepping back first keeps `previous` symmetric with `next`: the returned element is the
        // one at the new index.
        setIndex(currentIndex - 1)

        // If we were at end, don't need to go back up the tree to return
        if (atEnd) {
            atEnd = false
            return currentElement<T>()
        }

        // Look deeper through tree for previous element...
        shiftPath(31)

        return currentElement()
    }

    private fun <T> currentElement(): T {
        // The low 5 bits select the slot inside a 32-wide leaf; for example, index 70 gives slot
        // 6.
        val i = currentIndex and 0x1f
        val lastBlock = path[treeHeight - 1] as Array<Any?>
        return lastBlock[i] as T
    }

    /**
     * Fills the internal `path` buffer, from the given level down to the leaf level, with the nodes corresponding to `index`.
     *
     * @param   index           index in the tree.
     * @param   countSetBits    first level of `path` to fill.
     */
    private fun fillPath(index: Int, countSetBits: Int) {
        // Each level consumes 5 bits. With height 3 and a start at level 1, the shift begins at
        // 10, then drops to 5.
        var k = (treeHeight - countSetBits) * 5
        for (i in countSetBits until treeHeight) {
            path[i] = (path[i - 1] as Array<Any?>)[indexSegment(index, k)]
            k -= 5
        }
    }

    /**
     * This method adjust the path through the tree.
     *
     * @param   startIdx    segment value shared by the lowest levels whose nodes must be recomputed.
     */
    private fun shiftPath(startIdx: Int) {
        // Determine highest point in tree that needs to be recalculated...
        var i = 0
        // Counts the trailing segments equal to `startIdx`. After `next`, index 64 has two zero
        // segments, so `i` becomes 10 and the two lowest levels are refilled.
        while (indexSegment(currentIndex, i) == startIdx) i += 5
        // If the lowest segment did not wrap, the index is still in the same leaf and the path
        // stays as it is.
        if (i > 0) {
            val lvl = treeHeight - 1 - i / 5
            fillPath(currentIndex, lvl + 1)
        }
    }

    /**
     * Resets this [TrieIterator] with the provided tree parameters.
     *
     * @param   root            the root node of the tree.
     * @param   index           index at which to iterate.
     * @param   size            number of elements.
     * @param   height          height of the root node in the tree.
     */
    fun reset(root: Array<Any?>, index: Int, size: Int, height: Int) {
        setIndex(index)
        setSize(size)

        treeHeight = height
        // The existing buffer is reused when it is large enough, so deeper slots may still hold
        // stale nodes beyond `treeHeight`.
        if (path.size < height) {
            path = arrayOfNulls(treeHeight)
        }
        path[0] = root
        // Same end-of-iteration rule as the constructor: the path is built for the last element
        // when `index == size`.
        val countSetBits = if (index == size) 1 else 0
        atEnd = index == size
        fillPath(index - countSetBits, 1)
    }
}
