/*
 * Builds CleanCacheDatabaseWorker instances with the assigned cache repository and reports that
 * worker's class name for matching.
 */
package cache.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.cache.factory.CacheRepository
import br.com.miretec.app.database.worker.CleanCacheDatabaseWorker

class CleanCacheWorkerFactory : WorkerFactory {

    /**
     * Must be assigned before createWorker runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cacheDatabaseRepository: CacheRepository

    override fun getWorkerClassName(): String =
        CleanCacheDatabaseWorker::class.java.name

    override fun createWorker(appContext: Context, workerParameters: WorkerParameters): ListenableWorker =
        CleanCacheDatabaseWorker(appContext, workerParameters, cacheDatabaseRepository)
}
