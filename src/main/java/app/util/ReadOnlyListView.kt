package app.util

// Read-only list whose indices are mapped through reverseElementIndex before reaching the delegate.
internal open class ReadOnlyListView<T>(private val delegate: List<T>) : AbstractList<T>() {
    override val size: Int
        get() = delegate.size

    /**
     * Index mapping goes through reverseElementIndex; size is the delegate's, so the mapped index
     * must stay within 0 until size.
     */
    override fun get(index: Int): T = delegate[reverseElementIndex(index)]
}

// Index of the same element counted from the other end (the standard library keeps its own copy private).
private fun List<*>.reverseElementIndex(index: Int): Int =
    if (index in 0..lastIndex) lastIndex - index
    else throw IndexOutOfBoundsException("Element index $index must be in range [${0..lastIndex}].")
