package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

/**
 * Adds a third LiveData to a DualSourceBuilder and runs the optional callback on each third value.
 */
class TripleSourceBuilder<T1, T2, T3> internal constructor(private val source2Builder: DualSourceBuilder<T1, T2>, private val source: LiveData<T3>, private val function: ((T3) -> Unit)?) {

    /**
     * Each third value rebuilds the two-source mapping with that value fixed; switchMap drops the
     * older one, so results use the latest third value and wait until source emits.
     */
    fun <R> map(function: (T1, T2, T3) -> R): LiveData<R> = Transformations.switchMap(source) {
        this.function?.invoke(it)
        source2Builder.map {a1, a2 -> function(a1, a2, it) }
    }

    /**
     * Nests the other way, switching to a mapping of source inside each two-value step.
     */
    fun <R> switchMap3(function: (T1, T2, T3) -> LiveData<R>): MediatorLiveData<R> = source2Builder.switchMap2{a1, a2 ->
        source.switchMapOf {
            this.function?.invoke(it)
            function(a1, a2, it)
        }
    }

    /**
     * The call form the view models use for [map].
     */
    fun <R> combine(function: (T1, T2, T3) -> R): LiveData<R> = map(function)
}
