/*
 * Suspending contract for recording reported post ids and reading them back.
 */
package app.prefs2

interface ReportedPostStore {
    suspend fun reportPost(id: String)
    suspend fun getReportedIds(): List<String>
}
