package ui.selection

import androidx.compose.ui.graphics.Color

/**
 * Colors used for selection.
 */
class SelectionColors(

    /**
     * The color for a selection handle.
     */
    val handleColor: Color,

    /**
     * The color for the selection background region.
     */
    val backgroundColor: Color
) {
    /**
     * Equality compares both colors, so two instances with the same colors are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionColors) return false
        if (handleColor != other.handleColor) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    /**
     * Combines the two colors with the usual multiplier of 31, keeping hashCode consistent with
     * equals.
     */
    override fun hashCode() = 31 * handleColor.hashCode() + backgroundColor.hashCode()

    override fun toString(): String {
        return "SelectionColors(" +
            "selectionHandleColor=$handleColor, " +
            "selectionBackgroundColor=$backgroundColor)"
    }
}
