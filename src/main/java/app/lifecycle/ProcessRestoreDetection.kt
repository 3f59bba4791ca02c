/*
 * Contract for starting restore detection and getting back the job that waits for the outcome.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface ProcessRestoreDetection {
    fun detectProcessRestore(scope: CoroutineScope): Job
}
