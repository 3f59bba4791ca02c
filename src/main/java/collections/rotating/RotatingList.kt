package collections.rotating

class RotatingList<T>(elements: List<T>) : ArrayList<T>() {

    private var cursor: Int = 0

    init {
        addAll(elements)
    }

    private fun advanceCursor() {
        if (isNotEmpty()) {
            // The modulo wraps the cursor: with 3 elements it goes 0, 1, 2, 0. It is skipped when
            // empty to avoid division by zero.
            cursor = (cursor + 1) % size
        }
    }

    // Returns the element at the cursor (null if there is none) and moves the cursor on, wrapping around.
    fun next() = getOrNull(cursor).also { advanceCursor() }

    companion object
}
