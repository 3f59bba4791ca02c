/*
 * Builds a request worker by gathering its collaborators, each argument defaulting to a shared or
 * newly created instance, and passes them to RequestWorker.getOrCreate.
 */
package com.drabeza.faster.sdk.analytics.worker.request

import android.content.Context
import com.drabeza.faster.sdk.analytics.lifecycle.LifecycleService
import com.squareup.moshi.Moshi
import app.http.HttpConfiguration
import app.logging2.CoroutineDispatchers
import app.http2.HttpGateway
import app.http2.OkHttpGateway
import app.truetime.TimeSource
import app.truetime.TrueTimeNtpService
import analytics.queue.PersistentRequestQueue
import app.analytics.service.AnalyticsService

object RequestWorkerFactory {

    /**
     * Defaults are evaluated left to right for each missing argument, so the default okHttpClient
     * is built from the given moshi and httpConfiguration; those two and dispatcherProvider are
     * used only by the defaults.
     */
    fun createWorker(context: Context, dispatcherProvider: CoroutineDispatchers, moshi: Moshi = AnalyticsService.moshi, httpConfiguration: HttpConfiguration = HttpConfiguration(), persistentRequestQueue: PersistentRequestQueue = PersistentRequestQueue.getOrCreate(context), lifecycleService: LifecycleService = LifecycleService.getInstance(dispatcherProvider), ntpService: TimeSource = TrueTimeNtpService.getOrCreate(), okHttpClient: HttpGateway = OkHttpGateway.create(context, httpConfiguration, moshi = moshi)) =
        RequestWorker.getOrCreate(context, persistentRequestQueue, lifecycleService, ntpService, okHttpClient)

}
