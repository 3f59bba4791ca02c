/*
 * Wires a trigger LiveData to one source through a MediatorLiveData and calls a callback with each
 * non-null source value; the other builders stack further sources on createMediator.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.support.annotation.MainThread

class EventSource1Builder<T1: Any>(
        internal val source: LiveData<T1>,
        internal val removeSourceWhen: (t1: T1) -> Boolean
) {
    @MainThread
    fun toSend(function: (T1) -> Unit): Event {
        val (mediator, trigger) = createMediator { _: MediatorLiveData<Int>, value: T1 ->
            function(value)
        }
        return Event(mediator, trigger)
    }

    @MainThread
    internal fun createMediator(function: (MediatorLiveData<Int>, value: T1) -> Unit)
            : Pair<MediatorLiveData<Int>, MutableLiveData<Int>> {
        val trigger: MutableLiveData<Int> = MutableLiveData()
        val mediator: MediatorLiveData<Int> = MediatorLiveData()
        // Every trigger emission re-subscribes the mediator to the source
        mediator.addSource(trigger, Observer {
            // Removing first avoids MediatorLiveData's rejection of a source re-added with a new
            // Observer, and re-adding redelivers the source's latest value.
            mediator.removeSource(source)
            mediator.addSource(source, Observer<T1> { value ->
                if (value != null) {
                    // Once the predicate holds, later values are ignored until the trigger emits
                    // again, but this value still reaches function.
                    if (removeSourceWhen(value)) mediator.removeSource(source)
                    function(mediator, value)
                }
            })
        })
        return Pair(mediator, trigger)
    }

}
