/*
 * Immutable option with an id, label and selection flag, given value equality by hand: two
 * instances are equal only when all three fields match.
 */
package ui.option

class BinaryOptionUiModel(val id: String, val label: String, val isSelected: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BinaryOptionUiModel) return false
        if (id != other.id) return false
        if (label != other.label) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        // Selection adds 1 to the final value, so toggling isSelected changes the hash by exactly
        // one.
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BinaryOptionUiModel(id=$id, label=$label, isSelected=$isSelected)"
    }

}
