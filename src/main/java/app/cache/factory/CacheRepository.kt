package app.cache.factory

/**
 * The app's cache database; clearDatabase empties all of its tables.
 */
interface CacheRepository {
    suspend fun clearDatabase()

    suspend fun isDatabaseEmpty(): Boolean
}
