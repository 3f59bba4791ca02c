/*
 * Declares home-screen configuration queries: API switches and timeout, the groceries tab, an app
 * update check, cache clearing, and a test variant lookup that takes optional coordinates.
 */
package app.home.store

interface HomeConfigService {

    suspend fun clearCache()

    suspend fun isAppUpdateCheckEnabled(): Boolean

    fun isMainApiEnabled(): Boolean

    fun isGroceriesHomeTabAvailable(): Boolean

    suspend fun getMainApiTimeout(): Long

    fun isFallbackApiEnabled(): Boolean

    suspend fun getGroceriesHomeTestVariant(latitude: Double?, longitude: Double?): String
}
