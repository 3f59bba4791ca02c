/*
 * Extends a TripleSourceBuilder with a fourth LiveData, running the optional callback on each
 * fourth value before the four-value function.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

class QuadSourceBuilder<T1, T2, T3, T4> internal constructor(private val source3Builder: TripleSourceBuilder<T1, T2, T3>, private val source: LiveData<T4>, private val function: ((T4) -> Unit)?) {

    /**
     * Each fourth value rebuilds the three-source mapping with that value fixed; switchMap then
     * drops the previous inner LiveData.
     */
    fun <R> map(function: (T1, T2, T3, T4) -> R): LiveData<R> = Transformations.switchMap(source) {
        this.function?.invoke(it)
        source3Builder.map {a1, a2, a3 -> function(a1, a2, a3, it) }
    }

    /**
     * Nests the other way, switching to a mapping of source inside each three-value step.
     */
    fun <R> switchMap4(function: (T1, T2, T3, T4) -> LiveData<R>): MediatorLiveData<R> = source3Builder.switchMap3{a1, a2, a3 ->
        source.switchMapOf {
            this.function?.invoke(it)
            function(a1, a2, a3, it)
        }
    }
}
