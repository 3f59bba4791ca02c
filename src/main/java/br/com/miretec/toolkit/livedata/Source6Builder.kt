/*
 * Adds the sixth source, layering one more switchMap over the five-source loader.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread

class Source6Builder<T1, T2, T3, T4, T5, T6>(
    private val source5Builder: Source5Builder<T1, T2, T3, T4, T5>,
    val source: LiveData<T6>,
    val function: ((T6) -> Unit)? = null
) {

    @MainThread
    fun <R> toLoad(function: (T1, T2, T3, T4, T5, T6) -> LiveData<R>): MediatorLiveData<R> {
        // function runs on each non-null t6 emission, and the LiveData it returns replaces the one
        // loaded for the previous value.
        return source5Builder.toLoad { t1, t2, t3, t4, t5 ->
            switchMap(source) { s ->
                this.function?.invoke(s)
                function(t1, t2, t3, t4, t5, s)
            }
        }
    }
}
