/*
 * Records an item's updated quantity, whether it changed, and an optional selected quantity.
 */
package stock.model

data class StockItemUpdated(
    val selectedQuantity: Int? = null,
    val updatedQuantity: Int,
    val wasQuantityUpdated: Boolean
)
