package app.groceries.model

/**
 * Metadata of a category items page: its paging, the selected filter (the parent taxonomy in use, "" when none)
 * and the filters offered (the names of all parent taxonomies).
 */
data class MetadataModel(
    val pagination: PaginationModel?,
    val selectedFilter: String,
    val filters: List<String>
)
