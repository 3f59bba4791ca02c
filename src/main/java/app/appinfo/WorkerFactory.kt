/*
 * Hands worker creation to whichever registered factory claims the requested class name.
 */
package app.appinfo

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

class WorkerFactory(private val workers: Set<cache.worker.WorkerFactory>) : androidx.work.WorkerFactory() {

    /**
     * The first factory whose class name matches wins, so iteration order of the set decides
     * between duplicates; null is returned when none matches.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        workers
            .firstOrNull { it.getWorkerClassName() == workerClassName }
            ?.createWorker(appContext, workerParameters)

}
