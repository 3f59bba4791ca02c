/*
 * Runs one send of queued requests by launching a coroutine on the networkSingle dispatcher, so
 * doInBackground returns before the sending ends. The coroutine gets a worker from
 * RequestWorkerFactory, sends the whole queue only if that worker is idle, and passes the
 * SendResult to the callback from setCallback, which must be set beforehand to receive it.
 */
package com.drabeza.faster.sdk.analytics.worker.request

import android.content.Context
import android.os.AsyncTask
import app.logging2.CoroutineDispatchers
import logging.Logger
import faster.sdk.CoroutineScopeHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RequestAsyncTask(
        context: Context,
        private val scope: CoroutineScope = CoroutineScopeHolder.initialize().scope,
        private val dispatcherProvider: CoroutineDispatchers = CoroutineScopeHolder.initialize().dispatcherProvider) : AsyncTask<Unit, Unit, Boolean>() {

    /**
     * Held weakly so the task does not keep the context alive; if it has been collected, the
     * launch logs a warning and ends with no callback.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private var callback: (SendResult) -> Unit = NoOpCallback()
    private var job: Job? = null

    override fun doInBackground(vararg params: Unit?): Boolean {
        job = scope.launch(dispatcherProvider.networkSingle()) {
            val context = contextRef.get()
            if (context == null) {
                Logger.warn("Request worker is not available to perform the task")
                return@launch
            }

            val worker = RequestWorkerFactory.createWorker(context, dispatcherProvider)
            Logger.info("Request Async Task: started")
            if (!worker.isIdle) {
                Logger.info("Request Async Task: skipping execution")
            } else {
                val result = worker.sendAllRequestFromQueue()
                callback(result)
            }
            Logger.info("Request Async Task: finished")
        }
        return job?.start() ?: false
    }

    fun setCallback(block: (SendResult) -> Unit) {
        callback = block
    }

    /**
     * Cancels only the launched coroutine; before doInBackground has run there is no job, so
     * nothing happens.
     */
    fun cancel() {
        job?.cancel()
    }

    private class NoOpCallback : (SendResult) -> Unit {
        override fun invoke(p1: SendResult) = Unit
    }
}
