/*
 * Stores the scan coach-mark flag as one boolean in SharedPreferences, running reads and writes on
 * the provided IO dispatcher.
 */
package app.cart4

import android.content.SharedPreferences
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

private const val PREF_ITEM_COACHMARK_ALREADY_SEEN = "key_is_item_coachmark_already_seen"

class ScanCoachMarkSharedPrefsDataSource(
    private val preferences: SharedPreferences,
    private val dispatcherProvider: DispatcherProvider
) :
    ScanCoachMarkDataSource {

    /**
     * apply updates the in-memory value at once and writes to disk asynchronously.
     */
    override suspend fun setCoachMarkAlreadySeen() = withContext(dispatcherProvider.ioDispatcher) {
        preferences.edit().putBoolean(PREF_ITEM_COACHMARK_ALREADY_SEEN, true)
            .apply()
    }

    override suspend fun isCoachMarkAlreadySeen(): Boolean {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Reports false until the flag has been set.
            preferences.getBoolean(PREF_ITEM_COACHMARK_ALREADY_SEEN, false)
        }
    }
}
