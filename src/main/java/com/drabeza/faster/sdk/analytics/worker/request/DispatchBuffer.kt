/*
 * Collects elements in a bounded queue and hands them in batches to a BatchHandler. While the app
 * is in the foreground, put queues elements and flushes when the queue fills; otherwise each
 * element is sent alone. A loop started at construction also flushes on a timeout, and pausing
 * triggers a flush. Adding and flushing share one mutex.
 */
package com.drabeza.faster.sdk.analytics.worker.request

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import faster.sdk.CoroutineScopeHolder
import com.drabeza.faster.sdk.analytics.lifecycle.LifecycleService
import java.time.Clock
import java.util.concurrent.ArrayBlockingQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DispatchBuffer<T>(
    private val lifecycleService: LifecycleService,
    private val bufferSize: Int = 32,
    dispatcher: BatchHandler<in T>,
    private val scope: CoroutineScope = CoroutineScopeHolder.initialize().scope,
    private val coroutineContext: CoroutineContext = CoroutineScopeHolder.initialize().dispatcherProvider.singleThread(),
    private val lockOwner: Any? = null,
    private val automaticDispatch: Boolean = true,
    private val queue: ArrayBlockingQueue<T> = ArrayBlockingQueue(bufferSize),
    private val clock: Clock = Clock.systemDefaultZone()
) : LifecycleObserver {

    companion object {
        private const val TIMEOUT = 10_000L
    }

    /**
     * Narrowing the in-projected handler to BatchHandler<T> is sound, because a handler that
     * accepts a supertype of T also accepts T.
     */
    private val dispatcher: BatchHandler<T> = dispatcher as BatchHandler<T>
    /**
     * Only the periodic loop updates this, so flushes caused by a full queue or a pause do not
     * reset the timeout.
     */
    private var lastDispatchMillis: Long = clock.millis()
    private val mutex: Mutex = Mutex()

    init {
        lifecycleService.addObserver(this)
        // Periodically flushes the queue when it is full or the timeout has elapsed
        scope.launch(coroutineContext) {
            while (automaticDispatch && isActive) {
                // With a ten-second delay and a strict comparison, a check exactly 10 000 ms after
                // the last flush does not fire, but the next one around 20 000 ms does. An idle
                // partial batch can therefore wait about twenty seconds.
                if (queue.size >= bufferSize || isTimeoutElapsed()) {
                    dispatchSuspend()
                    lastDispatchMillis = clock.millis()
                }
                delay(TIMEOUT)
            }
        }
    }

    private fun isTimeoutElapsed(): Boolean {
        return clock.millis() - lastDispatchMillis > TIMEOUT
    }

    internal suspend fun dispatchSuspend() {
        mutex.withLock(lockOwner) {
            dispatchWithoutLock()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseEvent() {
        dispatch()
    }

    /**
     * The caller must already hold the mutex. Mutex is not reentrant, so locking here when called
     * from putSus would suspend forever. drainTo moves all queued elements at once, and an empty
     * queue causes no handler call.
     */
    internal suspend fun dispatchWithoutLock() {
        val messages = mutableListOf<T>()
        queue.drainTo(messages)
        if (messages.isNotEmpty()) {
            dispatcher.handle(messages)
        }
    }

    internal suspend fun putSus(element: T) {
        mutex.withLock(lockOwner) {
            if (lifecycleService.isInForeground()) {
                queue.add(element)
                if (queue.size >= bufferSize) {
                    dispatchWithoutLock()
                }
            } else {
                // Outside the foreground, the element skips the queue and goes straight to the
                // handler as a batch of one.
                dispatcher.handle(listOf(element))
            }
        }
    }

    fun dispatch() {
        scope.launch(coroutineContext) {
            dispatchSuspend()
        }
    }

    /**
     * The element is queued later in a coroutine, so it may not be in the queue yet when put
     * returns.
     */
    fun put(element: T) {
        scope.launch(coroutineContext) {
            putSus(element)
        }
    }
}
