/*
 * Error event for a watchdog trace, reported as wd_trace_error, that flattens its fields and tags
 * into one property map on each read.
 */
package app.watchdog

internal data class WatchdogTraceErrorEvent(
    private val level: WatchdogLevel,
    private val traceCode: String,
    private val errorCode: String,
    private val errorDomain: String?,
    private val errorDebugDescription: String?,
    private val tags: Map<String, Any?>,
    private val extraString: String?
) : WatchdogEvent {

    override val properties: Map<String, Any?>
        get() {
            // Level, trace code and error code are always present. The three optional strings
            // below are added only when non-null, so missing values show up as absent keys, not
            // null entries.
            val tagsToTrack = mutableMapOf<String, Any?>(
                "wd.level" to level.value,
                "wd.traceCode" to traceCode,
                "wd.errorCode" to errorCode
            )

            errorDomain?.let { tagsToTrack["wd.errorDomain"] = it }
            errorDebugDescription?.let { tagsToTrack["wd.errorDebugDescription"] = it }
            extraString?.let { tagsToTrack["wd.extraString"] = it }

            // Caller tags are prefixed, so a tag named screen becomes wd.tags.screen. A tag can
            // never overwrite a fixed wd.* key, and null tag values are kept.
            tags.forEach { (key, value) ->
                tagsToTrack["wd.tags.$key"] = value
            }

            return tagsToTrack
        }

    override val eventName: String
        get() = "wd_trace_error"
}
