/*
 * Starts a chain of loader builders: toLoad passes each source value first to the optional
 * constructor callback and then to the loader, all inside switchMap.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread

class Source1Builder<T1>(
        private val source: LiveData<T1>,
        private val function: ((T1) -> Unit)? = null
) {
    @MainThread
    fun <R> toLoad(function: (T1) -> LiveData<R>) : MediatorLiveData<R> {
        return switchMap(source) {
            // This is the constructor's callback, not the toLoad parameter; it runs before
            // loading.
            this.function?.invoke(it)
            function(it)
        }
    }
}
