/*
 * Links a taxonomy label and value to its category's id and name.
 */
package app.groceries.aisle2

data class AisleTaxonomiesUiModel(
    val categoryId: String,
    val categoryName: String,
    val taxonomyLabel: String,
    val taxonomyValue: String,
)
