/*
 * Builds SessionCache objects that share one private SharedPreferences file, opened once when this
 * factory is built, passing each the event id, session id and config.
 */
package analytics11

import android.app.Application
import android.content.Context
import app.ids.PreferenceKey

class SharedPreferencesAnalyticsCache(
    application: Application
) : SessionCacheFactory {
    val sharedPreferences =
        application.getSharedPreferences(PreferenceKey.ANALYTICS_CACHE.value, Context.MODE_PRIVATE)

    override fun createSessionCache(
        eventId: String,
        sessionId: String,
        cacheConfig: CacheConfig
    ) = SessionCache(sharedPreferences, eventId, sessionId, cacheConfig)
}
