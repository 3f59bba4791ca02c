/*
 * Input event holding vertical and horizontal scroll distances in pixels plus an uptime timestamp.
 * Its equals, hashCode and toString are written by hand over these three fields.
 */
package app.scroll

import event.handler.InputEvent

class RotaryScrollEvent(
    private val verticalScrollPixels: Float,
    private val horizontalScrollPixels: Float,
    private val uptimeMillis: Long,
) : InputEvent {
    // Compares floats by value (IEEE), not by bit pattern.
    override fun equals(other: Any?): Boolean {
        return other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis
    }

    override fun hashCode(): Int {
        // Folds the three field hashes together, multiplying the running result by 31 before
        // adding each next hash.
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints all three fields in declaration order, in the style of a data class.
        return "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels,uptimeMillis=$uptimeMillis)"
    }
}
