/*
 * Contract for sending a timed, tagged trace with its failures and warnings to monitoring, and for
 * releasing reports that were held back.
 */
package app.messaging.factories

import app.watchdog.trace.WatchdogTraceFailure
import app.watchdog.trace.WatchdogTraceWarning

interface MonitoringReporter {
    fun report(
        code: String,
        tags: Map<String, Any?>,
        intervalInMilliseconds: Long,
        failures: List<WatchdogTraceFailure>,
        warnings: List<WatchdogTraceWarning>
    )

    fun flushPending()
}
