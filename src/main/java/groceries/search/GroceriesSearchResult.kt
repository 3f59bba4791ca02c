package groceries.search

/**
 * The sections a groceries search shows, in order.
 */
data class GroceriesSearchResult(
    val sections: List<GroceriesUiModel>
)
