package groceries.search

/**
 * List row holding the found items; view type 1 sets it apart from the recommendation rows.
 */
data class GroceriesItemsUiModel(
    val items: List<GroceriesItemSearchUiModel>,
    override val itemViewType: Int = 1
) : GroceriesUiModel
