/*
 * Pairs a SearchTargetType with the title string for that result tab.
 */
package search.model3

import search.model2.SearchTargetType

data class SearchResultTab(
    val tab: SearchTargetType,
    val title: String
)
