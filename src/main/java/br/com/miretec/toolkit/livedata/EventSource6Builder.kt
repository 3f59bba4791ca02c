/*
 * Extends the five-source chain with a sixth LiveData in the same way. toSend adapts a
 * six-argument function, and createMediator nests inside the five-source builder's mediator
 * callback. Each sixth-source emission then reaches the function along with the five values
 * current when the observer was attached.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.support.annotation.MainThread

class EventSource6Builder<T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, T6: Any>(
        private val source5Builder: EventSource5Builder<T1, T2, T3, T4, T5>,
        internal val source: LiveData<T6>,
        internal val removeSourceWhen: (T6) -> Boolean
) {
    @MainThread
    fun toSend(function: (T1, T2, T3, T4, T5, T6) -> Unit): Event {
        val pair = createMediator { _, value1, value2, value3, value4, value5, value6 ->
            function(value1, value2, value3, value4, value5, value6)
        }
        return Event(pair.first, pair.second)
    }

    @MainThread
    private fun createMediator(function: (MediatorLiveData<Int>, T1, T2, T3, T4, T5, T6) -> Unit) : Pair<MediatorLiveData<Int>, MutableLiveData<Int>> {
        return source5Builder.createMediator { mediator, value1, value2, value3, value4, value5 ->
            mediator.removeSource(source)
            mediator.addSource(source) {
                // Null emissions are ignored, and a value for which removeSourceWhen returns true
                // is still passed on before the source is gone.
                it?.let {
                    if (removeSourceWhen(it)) {
                        mediator.removeSource(source)
                    }
                    function(mediator, value1, value2, value3, value4, value5, it)
                }
            }
        }
    }
}
