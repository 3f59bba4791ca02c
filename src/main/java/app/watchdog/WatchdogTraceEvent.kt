/*
 * Completed-trace event, sent as wd_trace, that carries the trace code, the interval in
 * milliseconds, no-failure and no-warning flags, and the caller's tags.
 */
package app.watchdog

internal data class WatchdogTraceEvent(
    private val traceCode: String,
    private val tags: Map<String, Any?>,
    private val intervalInMilliseconds: Long,
    private val noFailure: Boolean,
    private val noWarning: Boolean
) : WatchdogEvent {

    override val properties: Map<String, Any?>
        get() {
            // The booleans are encoded as numbers, so noFailure true gives wd.noFailure = 1 and
            // false gives 0.
            val tagsToTrack = mutableMapOf<String, Any?>(
                "wd.traceCode" to traceCode,
                "wd.interval" to intervalInMilliseconds,
                "wd.noFailure" to if (noFailure) 1 else 0,
                "wd.noWarning" to if (noWarning) 1 else 0
            )

            // Tags go under the same wd.tags. prefix as in the error event, so they cannot replace
            // the fixed keys.
            tags.forEach { (key, value) ->
                tagsToTrack["wd.tags.$key"] = value
            }

            return tagsToTrack
        }

    override val eventName: String
        get() = "wd_trace"
}
