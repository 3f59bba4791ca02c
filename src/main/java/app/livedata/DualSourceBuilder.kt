/*
 * Combines the LiveData held by a SingleSourceBuilder with a second source, running the optional
 * callback on each second value before the two-value function.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

class DualSourceBuilder<T1, T2> internal constructor(private val source1Builder: SingleSourceBuilder<T1>, private val source: LiveData<T2>, private val function: ((T2) -> Unit)?) {

    /**
     * Each second value builds a new mapping over the first source, and switchMap drops the
     * previous one, so results use the latest second value and start only after source emits.
     */
    fun <R> map(function: (T1, T2) -> R): LiveData<R> = Transformations.switchMap(source) { value2 ->
        this.function?.invoke(value2)
        source1Builder.map { value1 -> function(value1, value2) }
    }

    /**
     * Nests the other way: each first value switches to a mapping of source.
     */
    fun <R> switchMap2(function: (T1, T2) -> LiveData<R>): MediatorLiveData<R> = source1Builder.switchMap { value1 ->
        source.switchMapOf { value2 ->
            this.function?.invoke(value2)
            function(value1, value2)
        }
    }

    /**
     * The call form the view models use for [map].
     */
    fun <R> combine(function: (T1, T2) -> R): LiveData<R> = map(function)
}
