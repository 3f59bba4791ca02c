/*
 * Saves a search term by passing it straight to SearchHistoryStore.addTerm.
 */
package grocery.search.usecase

import search2.SearchHistoryStore

class SaveSearchTerm(
    private val groceriesSearchRepository: SearchHistoryStore
) : SaveSearchTermAction {

    override suspend operator fun invoke(term: String) =
        groceriesSearchRepository.addTerm(term)
}
