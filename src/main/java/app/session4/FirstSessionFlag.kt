/*
 * Reports whether this is the first session by reading a persisted flag once and caching the
 * result in memory. The first read ever returns true and stores false, so later instances read
 * false while this instance keeps answering true.
 */
package app.session4

import android.content.SharedPreferences
import app.session.SessionCheckerRepository
import javax.inject.Provider

class FirstSessionFlag(
    private val sessionSharedPreferences: Provider<SharedPreferences>
) : SessionCheckerRepository {

    /**
     * Null until the first isWorkerEnabled call has read the preference.
     */
    private var cachedFirstSession: Boolean? = null

    private fun consumeFirstSessionFlag(): Boolean {
        // A missing key counts as first session; the write below makes any later read false.
        val isFirstSession = sessionSharedPreferences.get().getBoolean(KEY_IS_FIRST_SESSION, true)
        if (isFirstSession) {
            sessionSharedPreferences.get().edit()
                .putBoolean(KEY_IS_FIRST_SESSION, false)
                .apply()
        }
        return isFirstSession
    }

    override fun isWorkerEnabled(): Boolean {
        val cached = cachedFirstSession
        // Later calls return the cached value without touching preferences again.
        if (cached != null) return cached
        val fresh = consumeFirstSessionFlag()
        cachedFirstSession = fresh
        return fresh
    }

    companion object {
        private const val KEY_IS_FIRST_SESSION = "KEY_IS_FIRST_SESSION"
    }
}
