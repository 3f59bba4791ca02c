package address.provider

/**
 * Contract to hold search result
 * @property list the result list
 * @property query the query
 */
data class SearchResult<T>(
    val list: List<T>,
    val query: String?
)
