/*
 * Holds one cached thread pool for background tasks. Each helper submits the callable carried by
 * its wrapper and returns the Future, and threads are created on demand and reused when idle.
 */
package com.sendbird.android

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

internal class TaskExecutor {
    companion object {
        private val taskExecutor: ExecutorService = Executors.newCachedThreadPool()

        @JvmStatic
        fun <T> submitTask(task: PostDispatchDialogResult<T>): Future<T> {
            return taskExecutor.submit(task.callable)
        }

        @JvmStatic
        fun <T> submitCallable(task: AbstractWaitingActionBinding<T?>): Future<T?> {
            return taskExecutor.submit(task.callable)
        }
    }
}
