/*
 * Contract pairing a worker class name with a method that builds that worker.
 */
package cache.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface WorkerFactory {

    fun getWorkerClassName(): String

    fun createWorker(appContext: Context, workerParameters: WorkerParameters): ListenableWorker
}
