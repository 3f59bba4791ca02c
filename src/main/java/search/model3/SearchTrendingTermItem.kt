/*
 * Holds one trending term's display text and separate value, plus its SearchSuggestion.
 */
package search.model3

import search.model.SearchSuggestion

data class SearchTrendingTermItem(
    val displayText: String,
    val value: String,
    val suggestion: SearchSuggestion
)
