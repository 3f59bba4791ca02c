/*
 * Returns the saved search terms, read from SearchHistoryStore on every call.
 */
package grocery.search.usecase

import search2.SearchHistoryStore

class GroceriesSearchHistory(
    private val groceriesSearchRepository: SearchHistoryStore
) : SearchHistoryProvider {

    override fun invoke(): List<String> {
        return groceriesSearchRepository.getTerms()
    }
}
