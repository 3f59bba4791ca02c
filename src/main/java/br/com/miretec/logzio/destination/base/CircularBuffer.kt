package br.com.miretec.logzio.destination.base

/**
 * Implements a Circular Buffer or Ring Buffer.
 * Note that marking an index on this type of buffer could be completely useless, once indexes are frequently reset to
 * ensure continuity.
 */
class CircularBuffer<T : Any>(bufferCapacity: Int) : Cloneable {
    init {
        if (bufferCapacity <= 0) throw RuntimeException("CircularBuffer: bufferCapacity must be positive Int greater than 0")
    }

    /**
     * Slots hold null once read, so peek and the clone copy see null gaps, which peek drops.
     */
    private val arr: Array<Any?> = Array(bufferCapacity) { null }
    /**
     * Starts at -1 so the first write lands on index 0; readIndex follows the same rule.
     */
    private var writeIndex = -1

    private var readIndex = -1
    private var _size = 0

    /**
     * Similar to [read], but it does not change the [readIndex]
     */
    fun firstOrNull(): T? =
        if (isEmpty()) null else { arr.getOrNull((readIndex + 1) % arr.size) } as? T

    /**
     * Returns null if CircularBuffer is empty or the last element in the queue.
     *
     * @return The last element of the buffer
     */
    fun lastOrNull(): T? =
        if (isEmpty()) null else { arr.getOrNull(writeIndex % arr.size) } as? T

    /**
     * Walks forward from the oldest unread slot with wraparound; with capacity 4, readIndex 2 and
     * peekSize 3 it visits slots 3, 0 and 1. Asking for more than size may return items past the
     * newest one.
     */
    fun peek(peekSize: Int): List<T> =
        (readIndex + 1).let {
            (it until (it + peekSize)).mapNotNull { index -> arr.getOrNull(index % arr.size) }
        }.map { it as T }

    fun read(): T? =
        if (isEmpty()) {
            null
        } else {
            readIndex = (readIndex + 1) % arr.size
            (arr.getOrNull(readIndex) as? T)
                .also {
                    arr[readIndex] = null // Marks the position as read
                    --_size
                }
        }

    fun write(item: T) {
        // Wraps to 0 after the last slot, so with capacity 3 the writes go 0, 1, 2, 0.
        writeIndex = (writeIndex + 1) % arr.size

        arr[writeIndex] = item

        // When full, the write overwrote the oldest item, so readIndex skips past it and size
        // stays at capacity.
        if (_size < arr.size) {
            ++_size
        } else {
            // The Buffer is full then move readIndex over writeIndex
            readIndex = (readIndex + 1) % arr.size
        }
    }

    /**
     * The copy gets its own [arr], so changes to it do not affect this buffer
     */
    override fun clone(): CircularBuffer<T> = CircularBuffer(this)

    /**
     * Copies the backing array element by element; the stored items themselves are shared with the
     * source buffer.
     */
    constructor(circularBuffer: CircularBuffer<T>) : this(circularBuffer.arr.size) {
        circularBuffer.arr.copyInto(arr)
        _size = circularBuffer._size
        writeIndex = circularBuffer.writeIndex
        readIndex = circularBuffer.readIndex
    }

    val size: Int
        get() = _size

    fun isEmpty() = _size == 0

    fun toList(): List<T> = peek(_size)
}
