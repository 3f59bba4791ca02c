/*
 * Lets a process-event trace reporter register the ProcessRestored warning in one call and returns
 * whatever registerWarning returns.
 */
package app.event.process

import tracing.TraceReporter

fun TraceReporter<ProcessEvent, ProcessEvent.ProcessEventType>.withProcessRestoredEvent() =
    registerWarning(
        traceErrorCode = ProcessEvent.ProcessEventType.ProcessRestoredType,
        errorDomain = "ProcessRestored"
    )
