/*
 * Holds an item's selling step, minimum and unit names. Hand-written equality covers all three
 * fields, so AlreNixDetailUiModel equality, and with it the diff check, compares options by
 * content. The private increment only counts in equality and text.
 */
package app.modules

class SellingOptionsUiModel(
    private val increment: Int,
    val min: Int,
    val availableUnits: List<String>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellingOptionsUiModel) return false

        if (increment != other.increment) return false
        if (min != other.min) return false
        if (availableUnits != other.availableUnits) return false

        return true
    }

    override fun hashCode(): Int {
        var result = increment
        result = 31 * result + min
        result = 31 * result + availableUnits.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroceriesSellingOptionsUiModel(increment=$increment, min=$min, availableUnits=$availableUnits)"
    }

}
