package app.appinfo

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.job.future.FooterBinding2

class WorkerFactory(private val workers: Set<worker.WorkerFactory>) : FooterBinding2() {

    /**
     * The first factory with a matching workerClassName wins. Null is returned when none matches.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        workers
            .firstOrNull { it.workerClassName == workerClassName }
            ?.createWorker(appContext, workerParameters)

}
