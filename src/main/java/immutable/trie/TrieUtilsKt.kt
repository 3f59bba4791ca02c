package immutable.trie

import i0.f_2
import immutable.trie.j_2

/**
 * Takes the 5-bit slot of `index` at `shift`; for example, `indexSegment(70, 5)` gives 2.
 */
internal fun indexSegment(index: Int, shift: Int): Int {
   return (index shr shift) and 0x1f
}

internal fun <E> emptyPersistentVector(): f_2<E> = j_2.d.a()

/** Creates an array of size 32 and puts the element in the first place. */
internal fun singleBuffer(element: Any?): Array<Any?> {
    val result = arrayOfNulls<Any>(32)
    result[0] = element
    return result
}

/**
 * Rounds `vectorSize - 1` down to a multiple of 32. A size of 70 gives 64, and a size of 64 gives
 * 32.
 */
internal fun tailOffset(vectorSize: Int): Int = (vectorSize - 1) and 0x1f.inv()
