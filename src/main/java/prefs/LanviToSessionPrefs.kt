package prefs

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores when the current LanviTo (dark store) session started. A session is stored once reset has
 * run and counts as valid until SESSION_LIFETIME_MILLIS have passed; clearing removes it. The
 * suspending calls read and write off the main thread.
 */
class LanviToSessionPrefs(
    private val preferences: SharedPreferences
) {

    suspend fun resetSession() {
        withContext(Dispatchers.IO) {
            preferences.edit().putLong(KEY_SESSION_STARTED_AT, System.currentTimeMillis()).apply()
        }
    }

    fun clearSession() {
        preferences.edit().remove(KEY_SESSION_STARTED_AT).apply()
    }

    suspend fun isSessionStored(): Boolean = withContext(Dispatchers.IO) {
        preferences.contains(KEY_SESSION_STARTED_AT)
    }

    fun isSessionValid(): Boolean {
        val startedAt = preferences.getLong(KEY_SESSION_STARTED_AT, NO_SESSION)
        return startedAt != NO_SESSION && System.currentTimeMillis() - startedAt < SESSION_LIFETIME_MILLIS
    }

    companion object {
        const val PREFERENCES_NAME = "lanvito_session"
        private const val KEY_SESSION_STARTED_AT = "SESSION_STARTED_AT"
        private const val NO_SESSION = -1L
        // 30 minutes, the same span as the analytics session timeout.
        private const val SESSION_LIFETIME_MILLIS = 1_800_000L
    }
}
