/*
 * Adds a second source stage. Each non-null value from the first builder's source resubscribes
 * this source, and each non-null second value calls the callback with both values.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.support.annotation.MainThread

class EventSource2Builder<T1: Any, T2: Any>(
        private val source1Builder: EventSource1Builder<T1>,
        internal val source: LiveData<T2>,
        internal val removeSourceWhen: (t2: T2) -> Boolean
) {

    @MainThread
    fun toSend(function: (T1, T2) -> Unit): Event {
        val (mediator, trigger) = createMediator { _: MediatorLiveData<Int>, t1: T1, t2: T2 ->
            function(t1, t2)
        }
        return Event(mediator, trigger)
    }

    @MainThread
    internal fun createMediator(function: (MediatorLiveData<Int>, t1: T1, t2: T2) -> Unit)
            : Pair<MediatorLiveData<Int>, MutableLiveData<Int>> {
        return source1Builder.createMediator { mediator, t1: T1 ->
            mediator.removeSource(source)
            mediator.addSource(source, Observer<T2> { t2 ->
                if (t2 != null) {
                    if (removeSourceWhen(t2)) mediator.removeSource(source)
                    function(mediator, t1, t2)
                }
            })
        }
    }

}
