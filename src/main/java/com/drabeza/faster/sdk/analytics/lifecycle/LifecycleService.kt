/*
 * Tracks whether the app process is in the foreground or the background. Construction launches
 * main-dispatcher coroutines that seed an atomic reference from the process lifecycle's current
 * state and register this object as an observer. The observer's annotated callbacks then overwrite
 * that reference on create, start and stop, and the two queries just read it.
 */
package com.drabeza.faster.sdk.analytics.lifecycle

import faster.sdk.CoroutineScopeHolder
import logging.Logger
import app.logging2.CoroutineDispatchers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LifecycleService(
    private val scope: CoroutineScope = CoroutineScopeHolder.initialize().scope,
    private val dispatcher: CoroutineDispatchers
): LifecycleObserver {

    /**
     * Null until the first coroutine or callback sets it; while null, both isInBackground and
     * isInForeground return false.
     */
    private val state = AtomicReference<AppLifecycleState>()

    /**
     * Seeds the state from the lifecycle's current state. For example, CREATED but not yet STARTED
     * reads as BACKGROUND.
     */
    private fun initializeState(): Job {
        return scope.launch(dispatcher.main()) {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            val appState = when (lifecycle.currentState) {
                Lifecycle.State.DESTROYED -> AppLifecycleState.BACKGROUND
                Lifecycle.State.INITIALIZED -> AppLifecycleState.BACKGROUND
                Lifecycle.State.CREATED -> AppLifecycleState.BACKGROUND
                Lifecycle.State.STARTED -> AppLifecycleState.FOREGROUND
                Lifecycle.State.RESUMED -> AppLifecycleState.FOREGROUND
            }
            state.set(appState)
        }
    }

    init {
        initializeState()
        addObserver(this)

        Logger.info("Service loaded: Lifecycle")
    }

    /**
     * Registration is queued on the main dispatcher and this returns at once, so the observer may
     * not be attached yet; exceptions are logged, not thrown.
     */
    fun addObserver(observer: LifecycleObserver) {
        scope.launch(dispatcher.main()) {
            try {
                ProcessLifecycleOwner.get().lifecycle
                    .addObserver(observer)
            } catch (e: Exception) {
                Logger.error("Error while adding lifecycle observer", e)
            }
        }
    }

    fun isInBackground(): Boolean {
        return state.get() === AppLifecycleState.BACKGROUND
    }

    fun isInForeground(): Boolean {
        return state.get() === AppLifecycleState.FOREGROUND
    }

    /**
     * Like addObserver, this is queued on the main dispatcher, and exceptions are only logged.
     */
    fun removeObserver(observer: LifecycleObserver) {
        scope.launch(dispatcher.main()) {
            try {
                ProcessLifecycleOwner.get().lifecycle
                    .removeObserver(observer)
            } catch (e: Exception) {
                Logger.error("Error while removing lifecycle observer", e)
            }
        }
    }

    /**
     * ON_CREATE and ON_STOP both mark background and only ON_START marks foreground, so a resumed
     * or paused app keeps whatever its last start or stop set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        state.set(AppLifecycleState.BACKGROUND)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        state.set(AppLifecycleState.BACKGROUND)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        state.set(AppLifecycleState.FOREGROUND)
    }

    companion object {
        private var instance: LifecycleService? = null

        /**
         * Returns the first instance made; later calls ignore their dispatcher argument.
         */
        fun getInstance(dispatcher: CoroutineDispatchers): LifecycleService {
            if (instance != null) return instance!!
            instance = LifecycleService(
                dispatcher = dispatcher
            )
            return instance!!
        }
    }
}
