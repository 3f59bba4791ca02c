/*
 * Adds a fifth source the same way, nesting a switchMap over it inside the four-source loader.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread

class Source5Builder<T1, T2, T3, T4, T5>(
    private val source4Builder: Source4Builder<T1, T2, T3, T4>,
    val source: LiveData<T5>,
    val function: ((T5) -> Unit)? = null
) {

    @MainThread
    fun <R> toLoad(function: (T1, T2, T3, T4, T5) -> LiveData<R>): MediatorLiveData<R> {
        // Each earlier-source combination gets a fresh switchMap mediator, so a new upstream value
        // subscribes to source again.
        return source4Builder.toLoad { t1, t2, t3, t4 ->
            switchMap(source) { s ->
                this.function?.invoke(s)
                function(t1, t2, t3, t4, s)
            }
        }
    }
}
