/*
 * Holds a stock item's code, description, optional image and optional stock update.
 */
package stock.model

data class StockItemModel(
    val code: String,
    val imageUrl: String?,
    val description: String,
    val stock: StockItemUpdated?
)
