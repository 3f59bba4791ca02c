/*
 * Tracks app sessions by calling SessionManager.onLifecycleChanged every checkInterval on the
 * networkSingle dispatcher and by observing lifecycle events from LifecycleService. Each ON_START
 * also notifies the session manager, and a start that follows a background period tracks an
 * AppOpenEvent. Atomic flags carry state between the lifecycle callbacks and the coroutines they
 * launch.
 */
package com.drabeza.faster.sdk.analytics.worker.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.drabeza.faster.sdk.analytics.lifecycle.LifecycleService
import app.logging2.CoroutineDispatchers
import analytics.event2.AppOpenEvent
import logging.Logger
import faster.sdk.CoroutineScopeHolder
import app.analytics.service.EventService
import app.analytics.service.SessionManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SessionWorker(
    private val lifecycleService: LifecycleService,
    private val sessionService: SessionManager,
    private val eventService: EventService,
    private val configuration: SessionConfig,
    private val scope: CoroutineScope = CoroutineScopeHolder.initialize().scope,
    private val dispatcherProvider: CoroutineDispatchers = CoroutineScopeHolder.initialize().dispatcherProvider) : LifecycleObserver {

    private val stopped = AtomicBoolean(false)
    private val started = AtomicBoolean(false)
    private val sessionActive = AtomicBoolean(false)
    /**
     * Starts true, so the first ON_START counts as a return from the background and tracks an
     * open.
     */
    private val inBackground = AtomicBoolean(true)
    private var job: Job? = null

    fun start() {
        // Only the first call starts the loop; started is never cleared, so calling start after
        // stop does nothing.
        if (!started.compareAndSet(false, true)) {
            return
        }

        lifecycleService.addObserver(this)
        job = scope.launch(dispatcherProvider.networkSingle()) {
            while (!stopped.get()) {
                sessionService.onLifecycleChanged()
                delay(configuration.checkInterval)
            }
        }
        Logger.debug("Worker loaded: Session")
    }

    fun stop() {
        job?.cancel()
        stopped.set(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycleService.removeObserver(this)
        stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        inBackground.set(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartEvent() {
        scope.launch(dispatcherProvider.networkSingle()) {
            sessionService.onLifecycleChanged()

            if (inBackground.getAndSet(false)) {
                // sessionActive stays false until the first ON_START coroutine sets it, so the
                // first open reports false and later opens report true.
                val launchedFromSystem = sessionActive.get()
                val openEvent = AppOpenEvent(launchedFromSystem).build()
                eventService.track(openEvent)
            }

            sessionActive.set(true)
        }
    }

}
