/*
 * Adds a second source to loading. toLoad lets the one-source builder supply each first value,
 * then nests a switchMap over the second source. The loader thus receives both values, after the
 * optional callback has seen the second one.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread

class Source2Builder<T1, T2>(
        private val source1Builder: Source1Builder<T1>,
        internal val source: LiveData<T2>,
        internal val function: ((T2) -> Unit)? = null

) {
    @MainThread
    fun <R> toLoad(function: (T1, T2) -> LiveData<R>) : MediatorLiveData<R> {
        return source1Builder.toLoad { value1 ->
            switchMap(source) {
                // The property callback runs on every second-source value before the loader is
                // called.
                this.function?.invoke(it)
                function(value1, it)
            }
        }
    }
}
