/*
 * Optional notes plus option keys mapped to integer values for an item's garnishes when
 * reordering.
 */
package reorder.garnish.model

data class ReOrderItemGarnishesModel(
    val notes: String?,
    val options: Map<String, Int>,
)
