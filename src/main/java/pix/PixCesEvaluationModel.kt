/*
 * Mutable holder for a score and a selection flag, with hand-written value equality and hashing
 * over both fields. Because both fields are var, changing one after using the object as a hash key
 * changes its hash.
 */
package pix

class PixCesEvaluationModel(
    var score: Int = 0,
    var isSelected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PixCesEvaluationModel) return false

        if (score != other.score) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = score
        // Combines the fields as 31 times score plus 1 when selected or 0 when not.
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "PixCesEvaluationModel(score=$score, isSelected=$isSelected)"
    }

}
