/*
 * Pairs a category with its taxonomies; isExpanded is a mutable var that starts false.
 */
package app.groceries.aisle2

data class GroceriesAisleCategoriesUiModel(
    val category: AisleCategoryUiModel,
    val taxonomies: List<AisleTaxonomiesUiModel>,
    var isExpanded: Boolean = false,
)
