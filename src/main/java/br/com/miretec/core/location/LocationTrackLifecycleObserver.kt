/*
 * Receives ON_START and ON_STOP events through annotated callbacks once an implementation is added
 * as an observer to a Lifecycle.
 */
package br.com.miretec.core.location

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent

interface LocationTrackLifecycleObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground()
}
