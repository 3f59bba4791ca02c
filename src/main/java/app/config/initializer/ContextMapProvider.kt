/*
 * Contract for producing the string context map attached to config fetches.
 */
package app.config.initializer

interface ContextMapProvider {
    suspend fun createFetchContextMap(): Map<String, String>
}
