/*
 * Suspending contract that supplies a page timeout in milliseconds and a list of page ids.
 */
package app.discovery.config

interface PageConfig {
    suspend fun getTimeoutMillis(): Long

    suspend fun getPageIds(): List<String>
}
