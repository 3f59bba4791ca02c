/*
 * Defines the trace source for process restoration under the code APP-PROCESS-RESTORE, with
 * ProcessRestored as its error-code type.
 */
package app.event.process

import tracing.TraceErrorCode
import tracing.Traceable

object ProcessEvent : Traceable<ProcessEvent.ProcessEventType>("APP-PROCESS-RESTORE") {

    sealed class ProcessEventType(value: String): TraceErrorCode(value) {
        object ProcessRestoredType : ProcessEventType("ProcessRestored")
    }
}
