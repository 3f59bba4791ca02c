package app.groceries.model

/**
 * Paging of a category's item list as the server reports it: total items and total pages; null when absent.
 */
data class PaginationModel(
    val items: Int?,
    val pages: Int?
)
