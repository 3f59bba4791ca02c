/*
 * LiveData helpers: choose a block's LiveData or fall back to an empty MutableLiveData, re-attach
 * a mediator source, or attach one on the main thread. Also converts dp to px using the system
 * display density.
 */
@file:JvmName("TransformationsKt")

package com.evvedex.movilepaysdk.toolkit

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

inline fun <T, R> T?.letOrMutableLiveData(block: (T) -> LiveData<R>) = this?.let { block(it) } ?: MutableLiveData<R>()

inline fun <T, S> MediatorLiveData<T>.removeAndAddSource(source: LiveData<S>, crossinline block: (S) -> Unit) {
    // Removing first lets the source be attached again with a new observer, because a mediator
    // rejects one source registered under two different observers.
    removeSource(source)
    this.addSource(source, object : Observer<S> {
        override fun onChanged(t: S) {
            block(t)
        }
    })
}

inline fun <T, S> MediatorLiveData<T>.addSourceInMainThread(source: LiveData<S>, crossinline block: (S) -> Unit) {
    // The addSource call is posted to the main looper, so it can be requested from any thread. The
    // source is attached only once the posted task runs.
    Handler(Looper.getMainLooper()).post(object : Runnable {
        override fun run() {
            this@addSourceInMainThread.addSource(source, object : Observer<S> {
                override fun onChanged(t: S) {
                    block(t)
                }
            })
        }

    })
}

/**
 * Convert DP values to PX
 */
val Int.px
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * When the flag is false, this returns an empty MutableLiveData and never calls the block.
 */
inline fun <T> ifOrMutableLiveData(boolean: Boolean, crossinline block: () -> LiveData<T>): LiveData<T> {
    return when (boolean) {
        true -> block()
        else -> MutableLiveData()
    }
}
