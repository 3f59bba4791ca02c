package app.event.process

import tracing.TraceReporter

/**
 * Records a process restore as a warning, not an error.
 */
fun TraceReporter<ProcessEvent, ProcessEvent.ProcessEventType>.withProcessRestoredEvent() =
    registerWarning(
        type = ProcessEvent.ProcessEventType.ProcessRestoredType,
        message = "ProcessRestored"
    )
