/*
 * Declares a suspending add and a synchronous read of saved search terms.
 */
package search2

interface SearchHistoryStore {
    suspend fun addTerm(term: String)

    fun getTerms(): List<String>
}
