/*
 * Adapts a local data source, imported under an alias, to SearchHistoryStore by forwarding each
 * add and read call to it.
 */
package search2

import app.presentation.di.SearchHistoryStore as LocalSearchHistoryDataSource

class SearchHistoryStoreImpl(
    private val localDataSource: LocalSearchHistoryDataSource
) : SearchHistoryStore {
    override suspend fun addTerm(term: String) {
        localDataSource.saveSearchTerm(term)
    }

    override fun getTerms() = localDataSource.getSearchHistory()

}
