/*
 * Fetches stored suggestions for a context and returns at most ten of them. When the term is not
 * blank, it first keeps only suggestions whose text contains the trimmed term, ignoring case.
 */
package search.usecase

import app.search.remote.SearchRepository
import search.model.SearchSuggestion

class GetSearchHistory(
    private val searchRepository: SearchRepository
) : SearchHistory {

    override suspend operator fun invoke(term: String, searchContext: String?): List<SearchSuggestion> {
        val trimmedTerm = term.trim()
        return if (trimmedTerm.isEmpty()) {
            searchRepository.fetchSearchSuggestions(searchContext)
                .take(MAX_SUGGESTION_COUNT)
        } else {
            // Example: the term " piz " trims to "piz" and keeps "Pizza". The cap of ten is
            // applied after filtering, so up to ten matches are returned.
            searchRepository.fetchSearchSuggestions(searchContext)
                .filter { it.text.contains(trimmedTerm, true) }
                .take(MAX_SUGGESTION_COUNT)
        }
    }

    companion object {
        private const val MAX_SUGGESTION_COUNT = 10
    }
}
