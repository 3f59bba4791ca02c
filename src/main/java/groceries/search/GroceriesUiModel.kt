/*
 * Common type for grocery search rows; itemViewType tells implementations apart, 0 for
 * recommendations and 1 for items by default.
 */
package groceries.search

interface GroceriesUiModel {
    val itemViewType: Int
}
