/*
 * Moves the selection of an EditingBuffer to two offsets, each clamped into 0..length and passed
 * smaller first, so reversed bounds still select the same range.
 */
package editing.commands

/**
 * Sets the selection to the given bounds, clamped to the buffer length.
 */
internal class SetSelectionCommand(
    private val start: Int,
    private val end: Int
) : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        val min = start.coerceIn(0, buffer.length)
        val max = end.coerceIn(0, buffer.length)

        // With start 7 and end 2 on a length-5 buffer, clamping gives 5 and 2, so setSelection(2,
        // 5) is called; equal values give an empty range.
        if (min < max) {
            buffer.setSelection(min, max)
        } else {
            buffer.setSelection(max, min)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetSelectionCommand) return false

        // Equality compares the raw bounds, not the clamped ones.
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        return result
    }

    override fun toString(): String = "SetSelectionCommand(start=$start, end=$end)"
}
