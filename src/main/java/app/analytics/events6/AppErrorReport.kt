/*
 * Builds an error report event at version 4 from ten constructor values, of which only reportId
 * and severity are required, and maps every value under its own property name, nulls included.
 */
package app.analytics.events6

class AppErrorReport(
    private val file: String? = null,
    private val reportId: String,
    private val errorDescription: String? = null,
    private val errorDomain: String? = null,
    private val line: Number? = null,
    private val function: String? = null,
    private val severity: String,
    private val foreground: Boolean? = null,
    private val extra: String? = null,
    private val filePath: String? = null
) : AnalyticsEvent {
    override val id: String = "app_error_report"
    override val version: Int = 4
    /**
     * A fresh map is built on each read, so all ten keys are always present even when most values
     * are null.
     */
    override val params: Map<String, Any?> get() {
        return mapOf(
            "file" to file,
            "reportId" to reportId,
            "errorDescription" to errorDescription,
            "errorDomain" to errorDomain,
            "line" to line,
            "function" to function,
            "severity" to severity,
            "foreground" to foreground,
            "extra" to extra,
            "filePath" to filePath
        )
    }
}
