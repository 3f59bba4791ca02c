/*
 * Stores grocery search terms in SessionPrefs, rebuilding the whole list on each save as the new
 * term followed by older ones.
 */
package app.presentation.di

import app.session7.SessionPrefs

class SearchHistoryRepository(
    private val sessionSharedPreferences: SessionPrefs
) : SearchHistoryStore {

    override suspend fun saveSearchTerm(term: String) {
        // Blank terms are ignored and leave the history unchanged. Example: with history [b, A, c,
        // d, e], saving "a" gives [a, b, c, d, e]. "A" is dropped as a case-insensitive duplicate,
        // and the list stops at five entries.
        if (!term.isBlank()) {
            val order = mutableListOf<String>()
            order.add(0, term)

            sessionSharedPreferences.getGroceriesSearchHistory()
                .forEach {
                    // Keeps at most 5 terms, the newest first and without repeating it
                    val isListFull = order.size >= 5
                    val isSameTerm = it.equals(term, ignoreCase = true)
                    if (!isSameTerm && !isListFull) {
                        order.add(it)
                    }
                }

            sessionSharedPreferences.saveGroceriesSearchHistory(order)
        }
    }

    override fun getSearchHistory(): List<String> = sessionSharedPreferences.getGroceriesSearchHistory()
}
