package app.groceries.model

/**
 * How a catalog item is sold: the step and minimum quantity, and the unit type name ("UNIT" or "WEIGHT").
 */
data class SellingOptionsModel(
    val incremental: Int,
    val min: Int,
    val unitType: String
)
