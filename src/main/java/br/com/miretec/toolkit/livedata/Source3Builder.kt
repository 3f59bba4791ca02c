/*
 * Adds a third source by nesting a switchMap over it inside the two-source builder's loader. The
 * resulting function receives all three values, and the optional callback is invoked first on each
 * third-source value.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread

class Source3Builder<T1, T2, T3>(
        private val source2Builder: Source2Builder<T1, T2>,
        internal val source: LiveData<T3>,
        internal val function: ((T3) -> Unit)? = null

) {
    @MainThread
    fun <R> toLoad(function: (T1, T2, T3) -> LiveData<R>) : MediatorLiveData<R> {
        return source2Builder.toLoad { value1, value2 ->
            switchMap(source) {
                this.function?.invoke(it)
                function(value1, value2, it)
            }
        }
    }
}
