/*
 * Declares an invokable suggestion lookup whose term and context arguments may both be omitted.
 */
package search.usecase

import search.model.SearchSuggestion

interface SearchHistory {
    suspend operator fun invoke(term: String = "", searchContext: String? = null): List<SearchSuggestion>
}
