/*
 * Switches a result LiveData to a different source each time a trigger emits.
 */
package br.com.miretec.toolkit

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer

class Transformations {

    companion object {
        fun <X, Y> switchMap(trigger: LiveData<X>, block: (X) -> LiveData<Y>?): MutableLiveData<Y> {
            val result: MediatorLiveData<Y> = MediatorLiveData()
            result.addSource(trigger, object : Observer<X> {
                override fun onChanged(x: X?) {
                    @Suppress("UNCHECKED_CAST")
                    val newLiveData = block(x as X)
                    // Returning the same LiveData instance leaves the current subscription in
                    // place.
                    if (source === newLiveData) {
                        return
                    }
                    if (source != null) {
                        // Detaches the previous source so its values no longer reach the result.
                        result.removeSource(source!!)
                    }
                    source = newLiveData
                    // A null source leaves the result holding its last value and receiving nothing
                    // until a later trigger supplies a non-null source.
                    if (source != null) {
                        result.addSource(source!!) { y -> result.setValue(y) }
                    }
                }

                internal var source: LiveData<Y>? = null
            })
            return result
        }
    }
}
