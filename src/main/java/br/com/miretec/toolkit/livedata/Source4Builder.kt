/*
 * Adds a fourth source: toLoad wraps a switchMap over it inside the three-source builder's loader.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread

class Source4Builder<T1, T2, T3, T4> constructor(
    private val source3Builder: Source3Builder<T1, T2, T3>,
    val source: LiveData<T4>,
    val function: ((T4) -> Unit)? = null
) {

    @MainThread
    fun <R> toLoad(function: (T1, T2, T3, T4) -> LiveData<R>): MediatorLiveData<R> {
        return source3Builder.toLoad { t1, t2, t3 ->
            switchMap(source) { s ->
                this.function?.invoke(s)
                // The unqualified function is the toLoad parameter, which shadows the property;
                // the optional callback runs first.
                function(t1, t2, t3, s)
            }
        }
    }
}
