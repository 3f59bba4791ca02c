/*
 * Wraps one LiveData so each value first goes to the optional callback and then to the given
 * function.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

class SingleSourceBuilder<T1> internal constructor(private val source: LiveData<T1>, private val function: ((T1) -> Unit)?) {

    /**
     * Transformations.map runs this on every source value, so the callback fires once per
     * emission.
     */
    fun <R> map(function: (T1) -> R): LiveData<R> = Transformations.map(source) {
        this.function?.invoke(it)
        function(it)
    }

    fun <R> switchMap(function: (T1) -> LiveData<R>): MediatorLiveData<R> = source.switchMapOf {
        this.function?.invoke(it)
        function(it)
    }
}
