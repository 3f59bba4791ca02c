/*
 * Extends a QuadSourceBuilder with a fifth LiveData, running the optional callback on each fifth
 * value before the five-value function.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

class QuintSourceBuilder<T1, T2, T3, T4, T5> internal constructor(private val source4Builder: QuadSourceBuilder<T1, T2, T3, T4>, private val source: LiveData<T5>, private val function: ((T5) -> Unit)?) {

    /**
     * Each fifth value rebuilds the four-source mapping with that value fixed, and switchMap
     * replaces the previous one, so nothing is emitted before source has a value.
     */
    fun <R> map(function: (T1, T2, T3, T4, T5) -> R): LiveData<R> = Transformations.switchMap(source) {
        this.function?.invoke(it)
        source4Builder.map {a1, a2, a3, a4 -> function(a1, a2, a3, a4, it) }
    }

    /**
     * Nests the other way, switching to a mapping of source inside each four-value step.
     */
    fun <R> switchMap5(function: (T1, T2, T3, T4, T5) -> LiveData<R>): MediatorLiveData<R> = source4Builder.switchMap4{a1, a2, a3, a4 ->
        source.switchMapOf {
            this.function?.invoke(it)
            function(a1, a2, a3, a4, it)
        }
    }
}
