/*
 * Map helpers: the mediator variant sets its own value to block applied to each source emission,
 * and the LiveData variant runs this on a new mediator.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.support.annotation.MainThread

@MainThread
fun <X, Y> MediatorLiveData<Y>.map(source: LiveData<X>, block: (X) -> Y) : MediatorLiveData<Y> {
    addSource(source) {
        // Null emissions are skipped, so the mediator keeps its previous value.
        it?.apply {
            this@map.value = block(this)
        }
    }
    return this
}

@MainThread
fun <X, Y> LiveData<X>.map(block: (X) -> Y) : LiveData<Y> {
    return MediatorLiveData<Y>().map(this, block)
}
