package br.com.miretec.logzio.destination.base

class SequentialBufferedStream<T>(capacity: Int) {
    data class Item<T>(val element: T, val sequenceTag: Int)

    private var currentTag = 0

    private val buffer: CircularBuffer<Item<T>> = CircularBuffer(capacity)

    fun read(): Item<T>? =
        buffer.read()

    fun write(element: T) {
        // Tags rise by one per write and never reset, so overwritten items leave gaps in the tags
        // still held.
        Item(element, currentTag++)
            .also { buffer.write(it) }
    }

    /**
     * Reads items in order until one with a [Item.sequenceTag] of at least [maxTag] has been read.
     * Returns an empty list when the first item's tag is greater than [maxTag].
     */
    fun read(maxTag: Int) = buffer.firstOrNull()?.sequenceTag?.let {
        // Keeps reading past maxTag-lower items; stops after the first item whose tag reaches
        // maxTag, or when the buffer runs empty.
        if (it <= maxTag) {
            mutableListOf<Item<T>>()
                .apply {
                    var item = buffer.read()
                    while (item != null) {
                        add(item)
                        if (item.sequenceTag >= maxTag) break
                        item = buffer.read()
                    }
                }
        } else null
    } ?: emptyList()

    /**
     * Similar to [read], but it does not remove the item from the buffer
     */
    fun firstOrNull(): Item<T>? = buffer.firstOrNull()

    val isEmpty: Boolean
        get() = buffer.isEmpty()

    /**
     * Returns null if CircularBuffer is empty or the last element in the queue.
     *
     * @return The last element of the buffer
     */
    fun lastOrNull() = buffer.lastOrNull()

    fun peek(peekSize: Int) = buffer.peek(peekSize)

    fun toList() = buffer.toList()
}
