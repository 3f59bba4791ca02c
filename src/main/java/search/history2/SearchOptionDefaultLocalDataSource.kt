/*
 * Keeps search history in SharedPreferences as JSON string arrays. There is one default key, plus
 * one key per search context named from the upper-cased context. saveSearchTerm switches to the IO
 * dispatcher, reads the current list through getSearchHistory, and rewrites it via persistHistory.
 * clearSearchHistory removes the default key and every context key. Reads run on the caller's
 * thread.
 */
package search.history2

import android.content.SharedPreferences
import app.json.converter.JsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import search.model.SearchSuggestion
import search.model2.SearchResultType
import java.util.Locale

class SearchOptionDefaultLocalDataSource(
    private val sessionPreferences :SharedPreferences,
    private val moshiConverter: JsonConverter
) :SearchOptionLocalDataSource {

    private fun loadHistory(key :String) :List<SearchSuggestion> {
        // A missing key reads as "[]", so the history starts empty.
        val saved = this.sessionPreferences.getString(key,"[]") ?: "[]"
        // If parsing fails, the callback deletes the stored key so the bad entry is dropped; a
        // null result becomes an empty list.
        val result = moshiConverter.fromJsonArray(saved, String::class.java) {
            sessionPreferences.edit().remove(key).apply()
        }
        return result?.map {
            SearchSuggestion(text = it, method = SearchResultType.HISTORIC)
        } ?: emptyList()
    }

    // Newest term first, older terms follow without case-insensitive duplicates, capped at 30 entries.
    private suspend fun persistHistory(valueTerm :String?, valueContext :String?, keyValue :String) {
        // With stored ["Shoes", "hat"] and term "shoes", the fold gives ["shoes", "hat"]; the old
        // "Shoes" is skipped because it matches ignoring case.
        val queue = getSearchHistory(valueContext)
        val sequence :MutableList<String?> = queue
            .fold(mutableListOf(valueTerm)) { acc, searchSuggestion ->
                if (!valueTerm.equals(searchSuggestion.text, true)) {
                    acc.add(searchSuggestion.text)
                }
                acc
            }
        // Removal starts from the end, so the oldest entries go first.
        while (sequence.size > 30) {
            sequence.removeLast()
        }
        sessionPreferences.edit().putString(keyValue, moshiConverter.toJsonArray(sequence, String::class.java as Class<String?>)).apply()
    }

    override fun getSearchHistory(searchContext :String?): List<SearchSuggestion> {
        // For context "books" the key is "KEY_SEARCH_HISTORY_CONTEXT_BOOKS", and a null or empty
        // context uses KEY_SEARCH_HISTORY; Locale.ROOT keeps the upper-casing the same on every
        // device.
        val keyValue = if (searchContext.isNullOrEmpty().not()) "KEY_SEARCH_HISTORY_CONTEXT_"+searchContext?.uppercase(Locale.ROOT) else KEY_SEARCH_HISTORY
        return loadHistory(keyValue)
    }

    override suspend fun saveSearchTerm(term :String?, searchContext :String?) {
        withContext(Dispatchers.IO) {
            val keyValue = if (searchContext.isNullOrEmpty().not()) "KEY_SEARCH_HISTORY_CONTEXT_"+searchContext?.uppercase(Locale.ROOT) else KEY_SEARCH_HISTORY
            persistHistory(term,searchContext, keyValue)
        }
    }

    override fun clearSearchHistory() {
        sessionPreferences.edit().remove(KEY_SEARCH_HISTORY).apply()
        // Keys are found by prefix among all entries, and each one is removed in its own edit.
        val keys = sessionPreferences.all.filterKeys { it.startsWith("KEY_SEARCH_HISTORY_CONTEXT_") }
        for (keyValue in keys) {
            sessionPreferences.edit().remove(keyValue.key).apply()
        }
    }

    companion object {
        private const val KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY"
    }
}
