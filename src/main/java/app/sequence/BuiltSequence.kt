package app.sequence

/**
 * Sequence that builds its source lazily and caches the produced elements,
 * so it can be iterated more than once.
 */
internal class BuiltSequence<T>(
    private val buildSequence: () -> Sequence<T>
) : Sequence<T> {

    /**
     * Shared by every iterator of this sequence, so the source is only ever consumed once and
     * later passes replay cached elements.
     */
    private val buffer = mutableListOf<T>()
    private val lazyIterator by lazy { buildSequence().iterator() }

    override fun iterator(): Iterator<T> = BuiltIterator()

    private inner class BuiltIterator: Iterator<T> {
        private var index = 0

        // When this iterator has caught up with the cache, pull one more element from the source
        // and append it. Calling past the end throws from the source iterator.
        override fun next(): T {
            if (buffer.size == index) {
                buffer.add(lazyIterator.next())
            }
            return buffer[index].also { index += 1 }
        }

        // True while cached elements remain for this iterator or the source still has more.
        override fun hasNext() = index < buffer.size || lazyIterator.hasNext()
    }
}
