/*
 * Collects elements in a bounded queue and passes them in batches to a Dispatch handler. A
 * coroutine started at construction wakes every DISPATCH_LOOP_DELAY_MILLIS and drains the queue
 * when it is full or timeToFlush has passed since its last flush. put also drains when the queue
 * fills, and the process reaching ON_PAUSE triggers a drain. When shutdown is set, put skips the
 * queue and hands each element over alone.
 */
package com.drabeza.faster.sdk.util

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ProcessLifecycleOwner

import com.drabeza.faster.sdk.analytics.service.AnalyticsService
import com.drabeza.faster.sdk.extensions.systemCurrentTime

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DispatchBuffer<in T>(
    private val bufferSize: Int = DEFAULT_BUFFER_SIZE,
    private val timeToFlush: Long = DEFAULT_TIME_TO_FLUSH_MILLIS,
    private val dispatchHandler: Dispatch<T>
) : LifecycleObserver {

    companion object {
        const val DEFAULT_BUFFER_SIZE = 32
        const val DEFAULT_TIME_TO_FLUSH_MILLIS: Long = 10000
        const val DISPATCH_LOOP_DELAY_MILLIS: Long = 10000
    }

    private val shutdown = AtomicBoolean(false)

    /**
     * Only the loop updates this, so flushes from put or pause don't restart the timer.
     */
    private var lastDispatch = systemCurrentTime()

    private val queue = ArrayBlockingQueue<T>(bufferSize)

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        GlobalScope.launch(context = AnalyticsService.fasterCoroutineContext) {
            while (shutdown.get().not()) {
                // The loop wakes only every 10 s, so time-based flushes happen on those ticks and
                // never sooner.
                if (queue.size >= bufferSize || systemCurrentTime() - lastDispatch > timeToFlush) {
                    dispatch()
                    lastDispatch = systemCurrentTime()
                }

                // Converting milliseconds to milliseconds leaves the value as is, so the loop
                // sleeps 10000 ms.
                delay(TimeUnit.MILLISECONDS.toMillis(DISPATCH_LOOP_DELAY_MILLIS))
            }
        }
    }

    fun put(element: T) {
        if (shutdown.get().not()) {
            // offer fails if the queue is already at bufferSize, so a full queue is drained
            // before retrying.
            while (queue.offer(element).not()) {
                dispatch()
            }
            // Draining right after the offer that fills the queue sends a full batch without
            // waiting for the loop.
            if (queue.size >= bufferSize) {
                dispatch()
            }
        } else {
            dispatchHandler.handle(listOf(element))
        }
    }

    /**
     * Synchronized so the loop, put and the pause handler never drain at once; drainTo moves
     * everything into a new list, and the handler is skipped when that list is empty.
     */
    @Synchronized
    private fun dispatch() =
        mutableListOf<T>()
            .apply { queue.drainTo(this) }
            .takeIf { it.isNotEmpty() }
            ?.also { dispatchHandler.handle(it) }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPauseEvent() {
        GlobalScope.launch(context = AnalyticsService.fasterCoroutineContext) {
            dispatch()
        }
    }
}
