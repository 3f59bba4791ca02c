/*
 * Bundles a list of trending-term entries into one TRENDING_TERM item, and the list may be empty.
 */
package search.model3

data class SearchTrendingTerm(
    override val type: SearchType = SearchType.TRENDING_TERM,
    val trendingTermItems: List<SearchTrendingTermItem>
) : SearchItem
