/*
 * Keeps the suggestion mode in the given SharedPreferences under one fixed key. Both reads and
 * writes switch to the provider's IO dispatcher, so callers may invoke them from the main thread.
 */
package garnovan

import android.content.SharedPreferences
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

class ZaldeZaDefaultLocalDataSource(
    private val dispatcherProvider: DispatcherProvider,
    private val checkoutPreferences: SharedPreferences
) : ZaldeZaDataSource {

    /**
     * Returns null when nothing has been saved or the stored value was removed.
     */
    override suspend fun getSuggestionMode(): String? {
        return withContext(dispatcherProvider.ioDispatcher) {
            checkoutPreferences.getString(KEY_SUGGESTION_MODE, null)
        }
    }

    /**
     * Passing null to putString removes the key, so a later read gives null; apply updates memory
     * at once and writes to disk in the background.
     */
    override suspend fun saveSuggestionMode(mode: String?) {
        withContext(dispatcherProvider.ioDispatcher) {
            checkoutPreferences
                .edit()
                .putString(KEY_SUGGESTION_MODE, mode)
                .apply()
        }
    }

    companion object {
        private const val KEY_SUGGESTION_MODE = "KEY_SUGGESTION_MODE"
    }
}
