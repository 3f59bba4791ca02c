/*
 * Provides switch-map helpers for MediatorLiveData and the entry points of a builder chain that
 * combines up to six LiveData sources. The chain starts with toSource and goes through addSource2
 * to addSource6, each step wrapping the previous builder with one more source and an optional
 * per-value callback.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// Follows the LiveData produced by [block] for each non-null value of [source], dropping the previous one.
internal fun <X, Y> MediatorLiveData<Y>.switchMap(source: LiveData<X>, block: (X) -> LiveData<Y>): MediatorLiveData<Y> {
    // Tracks the inner LiveData currently being followed. Each call gets its own variable.
    var currentSource: LiveData<Y>? = null
    addSource(source) {
        // Null values from the source are ignored, so the current inner LiveData keeps feeding the
        // mediator.
        if (it != null) {
            // Detaching the old inner source first stops it from pushing stale values after a
            // switch.
            currentSource?.let { cs -> removeSource(cs) }
            block(it).let {
                currentSource = it
                addSource(it) { value -> setValue(value) }
            }
        }
    }
    // Returns the receiver so the call can be chained or used as an expression.
    return this
}

/**
 * Builds a new mediator, so each call yields an independent result.
 */
internal fun <X, Y> LiveData<X>.switchMapOf(block: (X) -> LiveData<Y>): MediatorLiveData<Y> = switchMapInternal(this, block)

internal fun <T1> LiveData<T1>.toSource(block: ((T1) -> Unit)? = null): SingleSourceBuilder<T1> = SingleSourceBuilder(this, block)

private fun <X, Y> switchMapInternal(data: LiveData<X>, block: (X) -> LiveData<Y>): MediatorLiveData<Y> = MediatorLiveData<Y>().switchMap(data, block)

internal fun <T1, T2> SingleSourceBuilder<T1>.addSource2(source: LiveData<T2>, block: ((T2) -> Unit)? = null): DualSourceBuilder<T1, T2> =
    DualSourceBuilder(this, source, block)

internal fun <T1, T2, T3> DualSourceBuilder<T1, T2>.addSource3(source: LiveData<T3>, block: ((T3) -> Unit)? = null): TripleSourceBuilder<T1, T2, T3> =
    TripleSourceBuilder(this, source, block)

internal fun <T1, T2, T3, T4> TripleSourceBuilder<T1, T2, T3>.addSource4(source: LiveData<T4>, block: ((T4) -> Unit)? = null): QuadSourceBuilder<T1, T2, T3, T4> =
    QuadSourceBuilder(this, source, block)

internal fun <T1, T2, T3, T4, T5> QuadSourceBuilder<T1, T2, T3, T4>.addSource5(source: LiveData<T5>, block: ((T5) -> Unit)? = null)
        : QuintSourceBuilder<T1, T2, T3, T4, T5> =
    QuintSourceBuilder(this, source, block)

internal fun <T1, T2, T3, T4, T5, T6> QuintSourceBuilder<T1, T2, T3, T4, T5>.addSource6(source: LiveData<T6>, block: ((T6) -> Unit)? = null)
        : Source6Builder<T1, T2, T3, T4, T5, T6> = Source6Builder(this, source, block)
