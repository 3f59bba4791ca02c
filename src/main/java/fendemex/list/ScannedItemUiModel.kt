/*
 * Display-ready scanned item row with the price already formatted as text.
 */
package fendemex.list

data class ScannedItemUiModel(
    val id: String,
    val description: String,
    val imageUrl: String?,
    val unitPrice: String,
    val quantity: Int
)
