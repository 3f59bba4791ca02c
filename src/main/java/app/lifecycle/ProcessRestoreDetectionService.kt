/*
 * Detects whether the process was restored from saved state. It starts a trace, registers itself
 * for activity callbacks and launches a coroutine that waits on a one-shot deferred. The first
 * activity's pre-create callback completes that deferred and unregisters the listener. A true
 * result adds a restored event to the trace.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.event.process.ProcessEvent
import app.event.process.withProcessRestoredEvent
import app.tracing.Tracer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ProcessRestoreDetectionService(
    private val application: Application,
    private val watchdog: Tracer
) : ProcessRestoreDetection, ActivityLifecycleListener {

    /**
     * Completes at most once; a later complete call is ignored, so only the first activity's
     * bundle counts.
     */
    private val restoreFlow = CompletableDeferred<Boolean>()

    override fun detectProcessRestore(scope: CoroutineScope): Job {
        val trace = watchdog.startTrace(ProcessEvent)
        application.registerActivityLifecycleCallbacks(this)

        return scope.launch {
            try {
                if (restoreFlow.await()) {
                    trace.withProcessRestoredEvent()
                }
            } finally {
                trace.finish()
            }
        }
    }

    override fun onActivityPreCreated(activity: Activity, bundle: Bundle?) {
        // A non-null bundle means the activity is being rebuilt from saved state, which signals a
        // restored process.
        restoreFlow.complete(bundle != null)
        application.unregisterActivityLifecycleCallbacks(this)
    }
}
