/*
 * Immutable option with an id, label and selection flag; equals requires the same class and all
 * three fields to match.
 */
package ui.option

class ChoiceOptionUiModel(val id: String, val label: String, val isSelected: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A BinaryOptionUiModel with identical fields is never equal, because this type check is
        // exact.
        if (other !is ChoiceOptionUiModel) return false
        if (id != other.id) return false
        if (label != other.label) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ChoiceOptionUiModel(id=$id, label=$label, isSelected=$isSelected)"
    }


}
