@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sequence2

/**
 * Lazy map over the source: each call to iterator() starts a fresh pass over the source sequence,
 * and transformer runs once per next() call, never ahead.
 */
class TransformingSequence<T, R> constructor(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R = transformer(iterator.next())
        override fun hasNext(): Boolean = iterator.hasNext()
    }

    /**
     * Returns a sequence that flattens the transformed items with the given [iterator] function.
     */
    fun <E> flatMap(iterator: (R) -> Iterator<E>): Sequence<E> = FlatteningSequence(sequence, this.transformer, iterator)

}
