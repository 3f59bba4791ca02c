/*
 * Sends trace reports to the watchdog event sink once remote config is initialized. Before that,
 * each report call is stored as a closure and rerun by flushPending, which re-enters report and
 * passes through the same checks. Sampling by code decides whether anything is sent. A sampled
 * report emits one summary event, then up to four error events for failures and up to four for
 * warnings.
 */
package app.messaging.factories

import app.faster.FasterRemoteConfigService
import app.feature.factory.TraceSampler
import app.watchdog.WatchdogEventSink
import app.watchdog.WatchdogLevel
import app.watchdog.WatchdogTraceErrorEvent
import app.watchdog.WatchdogTraceEvent
import app.watchdog.trace.WatchdogTraceFailure
import app.watchdog.trace.WatchdogTraceWarning

internal class WatchdogMonitoringReporter(
    private val monitoringEventsRouter: WatchdogEventSink,
    private val watchdogSamplingFilter: TraceSampler,
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : MonitoringReporter {

    /**
     * Queued report calls, kept in arrival order until flushPending runs them.
     */
    private val pendingActions: MutableList<()->Unit> = mutableListOf()

    override fun flushPending() {
        pendingActions.forEach { it.invoke() }
        // Clearing after the run means each queued report replays once.
        pendingActions.clear()
    }

    override fun report(
        code: String,
        tags: Map<String, Any?>,
        intervalInMilliseconds: Long,
        failures: List<WatchdogTraceFailure>,
        warnings: List<WatchdogTraceWarning>
    ) {

        // Reports arriving before the remote config is ready are replayed on flushPending()
        if (!fasterRemoteConfigService.isInitialized()) {
            pendingActions.add {
                report(
                    code,
                    tags,
                    intervalInMilliseconds,
                    failures,
                    warnings
                )
            }
            return
        }

        // An unsampled code drops the whole report, including its failures and warnings.
        if (!watchdogSamplingFilter.isSampled(code)) {
            return
        }

        // The two flags are true when the matching list is empty; no failures and one warning
        // gives true, false.
        monitoringEventsRouter.track(
            WatchdogTraceEvent(
                code,
                tags,
                intervalInMilliseconds,
                failures.isEmpty(),
                warnings.isEmpty()
            )
        )

        // distinct collapses equal failures before the cap; six failures with one duplicate pair
        // give five distinct, and the first four are sent.
        failures
            .distinct()
            .take(4)
            .forEach {
                monitoringEventsRouter.track(
                    WatchdogTraceErrorEvent(
                        WatchdogLevel.ERROR,
                        code,
                        it.traceErrorCode.value,
                        it.errorDomain,
                        it.errorDebugDescription,
                        tags,
                        it.extra
                    )
                )
            }

        // Warnings get the same dedupe and cap of four, tagged with the WARNING level.
        warnings
            .distinct()
            .take(4)
            .forEach {
                monitoringEventsRouter.track(
                    WatchdogTraceErrorEvent(
                        WatchdogLevel.WARNING,
                        code,
                        it.traceErrorCode.value,
                        it.errorDomain,
                        it.errorDebugDescription,
                        tags,
                        it.extra
                    )
                )
            }
    }
}
