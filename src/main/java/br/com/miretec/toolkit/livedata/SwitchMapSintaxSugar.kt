/*
 * Chains LiveData sources into dependent loads: dependsOn starts a builder, each thenOn wraps it
 * with one more source, and toLoad unwinds the chain through nested switchMap calls. switchMap
 * keeps one inner source attached to the mediator at a time.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread

@MainThread
fun <X, Y> MediatorLiveData<Y>.switchMap(
    source: LiveData<X>,
    block: (X) -> LiveData<Y>
): MediatorLiveData<Y> {
    // The observer below captures this so that each emission can detach the inner source created
    // for the previous one.
    var currentSource: LiveData<Y>? = null

    this.addSource(source) { newLiveData ->
        // Null emissions keep the current inner source attached
        if (newLiveData != null) {
            currentSource?.let { s -> this.removeSource(s) }

            val newData = block(newLiveData)
            currentSource = newData
            // Example: source emits A, then B; the LiveData from A is removed before B's is added,
            // so only B's values reach this mediator.
            this.addSource(newData) { setValue(it) }
        }
    }

    return this
}

@MainThread
internal fun <X, Y> switchMap(
    source: LiveData<X>,
    block: (X) -> LiveData<Y>
): MediatorLiveData<Y> = MediatorLiveData<Y>().switchMap(source, block)

@MainThread
fun <T1> dependsOn(source: LiveData<T1>, function: ((T1) -> Unit)? = null) = Source1Builder<T1>(source, function)

/**
 * JvmName keeps this extension from clashing with the top-level dependsOn, which has the same JVM
 * parameters.
 */
@MainThread
@JvmName("dependsOnSource")
fun <T1> LiveData<T1>.dependsOn(function: ((T1) -> Unit)? = null) = dependsOn(this, function)

@MainThread
fun <T1, T2> Source1Builder<T1>.thenOn(source: LiveData<T2>, function: ((T2) -> Unit)? = null) =
    Source2Builder<T1, T2>(this, source, function)

@MainThread
fun <T1, T2, T3> Source2Builder<T1, T2>.thenOn(source: LiveData<T3>, function: ((T3) -> Unit)? = null) =
    Source3Builder<T1, T2, T3>(this, source, function)

@MainThread
fun <T1, T2, T3, T4> Source3Builder<T1, T2, T3>.thenOn(source: LiveData<T4>, function: ((T4) -> Unit)? = null) =
    Source4Builder<T1, T2, T3, T4>(this, source, function)

@MainThread
fun <T1, T2, T3, T4, T5> Source4Builder<T1, T2, T3, T4>.thenOn(source: LiveData<T5>, function: ((T5) -> Unit)? = null) =
    Source5Builder<T1, T2, T3, T4, T5>(this, source, function)

@MainThread
fun <T1, T2, T3, T4, T5, T6> Source5Builder<T1, T2, T3, T4, T5>.thenOn(source: LiveData<T6>, function: ((T6) -> Unit)? = null) =
    Source6Builder<T1, T2, T3, T4, T5, T6>(this, source, function)
