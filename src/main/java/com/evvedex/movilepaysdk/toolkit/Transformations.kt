/*
 * Builds a MediatorLiveData that follows whichever LiveData the block returns for the trigger's
 * latest value. It forwards that source's values and drops the previous source on every change.
 */
package com.evvedex.movilepaysdk.toolkit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class Transformations {
    companion object {
        fun <X, Y> switchMap(trigger: LiveData<X>, block: (X) -> LiveData<Y>?): MutableLiveData<Y> {
            val result = MediatorLiveData<Y>()
            result.addSource(trigger, object : Observer<X> {
                var source: LiveData<Y>? = null
                override fun onChanged(x: X) {
                    val newLiveData = block.invoke(x)
                    // When the block returns the same instance, the existing subscription is kept
                    // untouched.
                    if (source === newLiveData) {
                        return
                    }
                    // The old source is detached first so its later values stop reaching the
                    // result. A null block result leaves the result with no inner source.
                    source?.let { result.removeSource(it) }
                    source = newLiveData
                    source?.let {
                        result.addSource(it, object : Observer<Y> {
                            override fun onChanged(y: Y) {
                                result.value = y
                            }

                        })
                    }
                }

            })
            return result
        }
    }
}
