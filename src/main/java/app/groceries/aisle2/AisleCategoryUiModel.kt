/*
 * Display data for one aisle category, with an optional logo URL.
 */
package app.groceries.aisle2

data class AisleCategoryUiModel(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val description: String,
)
