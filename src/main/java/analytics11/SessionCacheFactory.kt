package analytics11

/**
 * Builds a SessionCache for one event, session and cache config.
 */
interface SessionCacheFactory {
    fun createSessionCache(eventId: String, sessionId: String, cacheConfig: CacheConfig): SessionCache
}
