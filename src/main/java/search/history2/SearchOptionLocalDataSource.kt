/*
 * Contract for saving, reading and clearing search history, optionally split by a search context.
 */
package search.history2

import search.model.SearchSuggestion

interface SearchOptionLocalDataSource {
    fun getSearchHistory(searchContext :String?): List<SearchSuggestion>
    suspend fun saveSearchTerm(term :String?, searchContext :String?)
    fun clearSearchHistory()
}
