/*
 * Tracks whether the app process is in the foreground or background by observing the process
 * lifecycle and keeping the latest state in an atomic reference. getInstance creates the shared
 * instance and then suspends until the first create, start or stop event completes the deferred,
 * so state has been set once it returns.
 */
package com.drabeza.faster.sdk.services.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.drabeza.faster.sdk.util.Log
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.atomic.AtomicReference

class LifecycleService : LifecycleObserver {

    companion object {
        private var instance: LifecycleService? = null

        suspend fun getInstance(): LifecycleService {
            instance = instance ?: LifecycleService()
            instance!!.init()
            return instance!!
        }
    }

    private val stateReference = AtomicReference<LifecycleState>()
    /**
     * Completed by whichever lifecycle callback fires first; a CompletableDeferred completes only
     * once, so later calls to complete have no effect.
     */
    private val initiated = CompletableDeferred<Unit>()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        Log.config("Service loaded: Lifecycle")
    }

    val state get() = stateReference.get()

    internal suspend fun init() = initiated.await()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        stateReference.set(LifecycleState.FOREGROUND)
        initiated.complete(Unit)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        stateReference.set(LifecycleState.BACKGROUND)
        initiated.complete(Unit)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        stateReference.set(LifecycleState.BACKGROUND)
        initiated.complete(Unit)
    }
}
