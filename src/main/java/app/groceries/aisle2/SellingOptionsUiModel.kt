/*
 * Holds integer increment and min values with the available unit names, compared by value.
 */
package app.groceries.aisle2

data class SellingOptionsUiModel(
    val increment: Int,
    val min: Int,
    val availableUnits: List<String>
)
