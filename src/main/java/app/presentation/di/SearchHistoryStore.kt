/*
 * Contract for saving a search term, which suspends, and reading the stored history back.
 */
package app.presentation.di

interface SearchHistoryStore {
    suspend fun saveSearchTerm(term: String)
    fun getSearchHistory(): List<String>
}
