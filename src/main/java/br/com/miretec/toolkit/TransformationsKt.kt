/*
 * Adds source management to MediatorLiveData and offers fallbacks to an empty MutableLiveData.
 */
@file:JvmName("TransformationsKt")

package br.com.miretec.toolkit

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Handler
import android.os.Looper

fun <T, S> MediatorLiveData<T>.addSourceInMainThread(source: LiveData<S>, block: (S) -> Unit) {
    // Posting to the main looper runs addSource on the main thread, whatever thread calls this.
    val mainHandler = Handler(Looper.getMainLooper())
    @Suppress("UNCHECKED_CAST")
    mainHandler.post { addSource(source) { block(it as S) } }
}

fun <T, S> MediatorLiveData<T>.removeSourceInMainThread(source: LiveData<S>) {
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.post { removeSource(source) }
}

fun <T, S> MediatorLiveData<T>.removeAndAddSource(source: LiveData<S>, block: (S) -> Unit) {
    // Removing the source first allows it to be registered again with a new observer; otherwise
    // MediatorLiveData rejects the same source with a different observer.
    removeSource(source)
    @Suppress("UNCHECKED_CAST")
    addSource(source) { block(it as S) }
}

/**
 * When the predicate is false, the caller gets a MutableLiveData with no value, and block is not
 * called.
 */
inline fun <T : Any> ifOrMutableLiveData(predicate: Boolean, block: () -> LiveData<T>) =
    if (predicate) block() else MutableLiveData<T>()

/**
 * Falls back to an empty MutableLiveData when the receiver is null or block returns null.
 */
inline fun <T : Any, R : Any> T?.letOrMutableLiveData(block: (T) -> LiveData<R>?) =
    this?.let(block) ?: MutableLiveData()
