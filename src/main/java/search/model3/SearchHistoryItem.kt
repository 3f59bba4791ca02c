/*
 * Wraps a SearchSuggestion as a HISTORY item, with its highlight term defaulting to that
 * suggestion's text.
 */
package search.model3

import search.model.SearchSuggestion

data class SearchHistoryItem(
    override val type: SearchType = SearchType.HISTORY,
    val history: SearchSuggestion,
    val highlightTerm: String = history.text
) : SearchItem
