/*
 * A row of search term suggestions with a title and a clear-button flag; itemViewType defaults to
 * 0.
 */
package groceries.search

data class GroceriesRecommendationsUiModel(
    val title: String,
    val showClearButton: Boolean,
    val searchMethod: String,
    val terms: List<String>,
    override val itemViewType: Int = 0
) : GroceriesUiModel
