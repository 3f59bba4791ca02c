/*
 * Defines a read-only list whose private SubList is a view over a source list: it stores offsets
 * and never copies elements. The suppression lets the code call the range-check helpers it uses,
 * which are not otherwise visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package immutable

public interface PersistentList<out E> : List<E>, PersistentCollection<E> {
    private class SubList<out E>(
        private val source: PersistentList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), PersistentList<E> {

        init {
            // Runs before length is computed, so a bad range fails here and never yields a
            // negative size.
            checkRangeIndexes(fromIndex, toIndex, source.size)
        }

        private val length: Int = toIndex - fromIndex

        override val size: Int get() = length

        override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> {
            // Offsets are added to the original source, so nested views never form a chain. Source
            // size 10, subList(2, 8) has length 6; its subList(1, 3) becomes SubList(source, 3,
            // 5).
            checkRangeIndexes(fromIndex, toIndex, length)
            return SubList(source, fromIndex + this.fromIndex, this.fromIndex + toIndex)
        }

        override fun get(index: Int): E {
            // The index is checked against the view's length, not the source size, so reads past
            // the view's end fail even when the source has more elements.
            checkElementIndex(index, length)
            return source[fromIndex + index]
        }
    }
}
