/*
 * Holds the search input: a term, a merchant id and optional coordinates.
 */
package merchantmenu

data class SearchQueryModel(
    val term: String,
    val merchantId: String,
    val latitude: Double?,
    val longitude: Double?
)
