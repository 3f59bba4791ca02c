/*
 * Accumulates errors, warnings and tags for one traceable operation. finish then passes the
 * traceable's code, the filtered tags, the timer's elapsed milliseconds and both lists to a
 * MonitoringReporter. Recording and tagging may happen in any order before finish, and finish only
 * reports on its first call.
 */
package app.watchdog.trace

import app.messaging.factories.MonitoringReporter
import tracing.ElapsedTimer
import tracing.TraceErrorCode
import tracing.Traceable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Collects errors, warnings and tags of one trace and reports them once on [finish].
 */
class WatchdogTraceBuffer<TraceableType : Traceable<TraceErrorCodeType>, TraceErrorCodeType : TraceErrorCode>(
    private val watchdogTraceRecorder: MonitoringReporter,
    private val traceable: TraceableType,
    private val intervalTimer: ElapsedTimer = ElapsedTimer(),
    initialTags: Map<String, Any>,
) : WatchdogTraceCollector<TraceableType, TraceErrorCodeType> {

    /**
     * Set by the first finish call; getAndSet makes even concurrent finish calls report only once.
     */
    private val finished: AtomicBoolean = AtomicBoolean(false)

    private val errors: MutableList<WatchdogTraceFailure> = mutableListOf()
    private val warnings: MutableList<WatchdogTraceWarning> = mutableListOf()
    private val tags: MutableMap<String, Any> = mutableMapOf()

    init {
        // Initial tags go into the same map that addTags fills, so a later tag with the same key
        // overwrites the initial value.
        tags.putAll(initialTags)
    }

    /**
     * Keeps tags whose key matches the given pattern; others are dropped
     * silently.
     */
    private fun sanitizeKeys(rawTags: Map<String, Any>): Map<String, Any> {
        return rawTags
            .filter {
                // With ^ and containsMatchIn, the key only has to start with a letter or
                // underscore: "ab-1" is kept, while "1ab" and "" are dropped.
                Regex("^[a-zA-Z_]+").containsMatchIn(it.key)
            }
    }

    /**
     * Keeps only String, Boolean, Long and Int values; a Double or Float tag, for example, is
     * dropped.
     */
    private fun filterSupportedValues(rawTags: Map<String, Any>): Map<String, Any> {
        return rawTags.mapNotNull {
            when (it.value) {
                is String -> it.key to it.value
                is Boolean -> it.key to it.value
                is Long -> it.key to it.value
                is Int -> it.key to it.value
                else -> null
            }
        }.toMap()
    }

    override fun recordError(
        traceErrorCode: TraceErrorCodeType,
        errorDomain: String?,
        errorDebugDescription: String?,
        extra: String?
    )
    {
        errors.add(WatchdogTraceFailure(traceErrorCode, errorDomain, errorDebugDescription, extra))
    }

    override fun recordWarning(
        traceErrorCode: TraceErrorCodeType,
        errorDomain: String?,
        errorDebugDescription: String?,
        extra: String?
    ) {
        warnings.add(WatchdogTraceWarning(traceErrorCode, errorDomain, errorDebugDescription, extra))
    }

    override fun finish() {
        if (finished.getAndSet(true)) {
            return
        }
        watchdogTraceRecorder.report(
            code = traceable.code,
            tags = prepareTags(tags),
            intervalInMilliseconds = intervalTimer.elapsedMillis(),
            failures = errors,
            warnings = warnings
        )
    }

    /**
     * Key filtering runs before value filtering; both steps only drop entries, so the result may
     * be empty.
     */
    private fun prepareTags(rawTags: Map<String, Any>): Map<String, Any> {
        return rawTags
            .let(::sanitizeKeys)
            .let(::filterSupportedValues)
    }

    override fun addTags(tags: Map<String, Any>) {
        this.tags.putAll(tags)
    }
}
