/*
 * Records in SharedPreferences whether an event has been shown in the current session. Without a
 * TTL the key holds the session id as a plain string. With a TTL it holds a set of the session id
 * and an expiry time in milliseconds. hasBeenShown evicts stale entries before checking, and both
 * public methods do nothing when caching is off.
 */
package analytics11

import android.content.SharedPreferences
import app.common.orFalse

class SessionCache(
    private val sharedPreferences: SharedPreferences,
    eventId: String,
    private val sessionId: String,
    private val cacheConfig: CacheConfig
) {
    private val key: String = buildStorageKey(eventId, cacheConfig.key)
    private val ttl: Long? = cacheConfig.timeInMillis

    private fun buildStorageKey(eventId: String, customKey: String?): String {
        val keySuffix = customKey?.let { chars ->
            chars.map { ":$it" }
        } ?: ""
        // Trimming happens before spaces become underscores, so " promo banner" with no custom key
        // gives "promo_banner".
        val rawKey = "$eventId$keySuffix".trim().replace(" ", "_")
        return rawKey
    }

    private fun evictExpired() {
        val expiry: Long? = run {
            val set = getStoredSet(sharedPreferences, key)
            if (set != null) {
                // The set holds only the session id and the expiry, so removing the session id
                // leaves the expiry; a non-numeric value yields null.
                val expirationVal = set
                    .filterNot { it == sessionId }
                    .firstOrNull()
                expirationVal?.toLongOrNull()
            } else {
                null
            }
        }

        val hasSet = containsSet(sharedPreferences, key)

        when {
            // key stored but no TTL configured -> logical expire
            ttl == null && hasSet -> {
                sharedPreferences.edit()?.remove(key)?.apply()
            }

            // expects set but doesn't have valid expiration -> evict
            ttl != null && expiry == null -> {
                sharedPreferences.edit()?.remove(key)?.apply()
            }

            // expiration reached -> evict
            expiry != null && System.currentTimeMillis() >= expiry -> {
                sharedPreferences.edit()?.remove(key)?.apply()
            }
        }
    }

    private fun getStoredSet(sp: SharedPreferences, key: String): Set<String>? {
        return if (containsSet(sp, key)) {
            sp.getStringSet(key, null)
        } else null
    }

    fun hasBeenShown(): Boolean {
        // Returns false without reading storage when caching is off.
        if (!cacheConfig.shouldCache) return false
        evictExpired()

        val set = getStoredSet(sharedPreferences, key)
        // The set form matches on membership of the session id, and the plain form on equality
        // with it.
        return if (set != null) set.contains(sessionId).orFalse() else sharedPreferences.getString(key, null) == sessionId
    }

    fun markShown() {
        if (cacheConfig.shouldCache) {
            if (ttl != null) {
                // For example, a TTL of 60000 at time 1000 stores the set {sessionId, "61000"}.
                val expirationTime = System.currentTimeMillis() + ttl
                val set = setOf(sessionId, expirationTime.toString())
                // The write goes through apply, so it is asynchronous.
                sharedPreferences.edit()?.putStringSet(key, set)?.apply()
            } else {
                sharedPreferences.edit()?.putString(key, sessionId)?.apply()
            }
        }
    }

    // True only when the key holds a string set, not a plain string
    private fun containsSet(sp: SharedPreferences, key: String): Boolean {
        return sp.all.keys.contains(key) && sp.all.getValue(key) is Set<*>
    }
}
