/*
 * Runs as a WorkManager coroutine job that clears the cache database through the injected
 * repository. It does this only when the app has no open tasks; otherwise it reports failure and
 * leaves the data untouched.
 */
package br.com.miretec.app.database.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cache.factory.CacheRepository
import kotlinx.coroutines.coroutineScope
import systemservice.activityManager

internal class CleanCacheDatabaseWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val cacheDatabaseRepository: CacheRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        val am = applicationContext.activityManager()

        // Skip cleaning while the app still has open tasks
        if (am.appTasks?.isNotEmpty() == true) {
            // failure() marks this run as finished unsuccessfully, and WorkManager does not retry
            // it.
            return@coroutineScope Result.failure()
        }

        cacheDatabaseRepository.clearDatabase()
        Result.success()
    }

    companion object
}
