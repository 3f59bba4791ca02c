/*
 * Holds a step size, a minimum and the unit names offered.
 */
package app.cards.model

data class CatalogItemQuickAddSellingOptionModel(
    val incremental: Int,
    val minimum: Int,
    val availableUnits: List<String>
)
