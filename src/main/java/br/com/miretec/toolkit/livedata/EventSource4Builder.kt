/*
 * Adds a fourth source stage. Each (t1, t2, t3) delivered by the three-source chain resubscribes
 * the T4 source, and every non-null T4 value invokes the callback with all four values.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.support.annotation.MainThread

class EventSource4Builder<T1: Any, T2: Any, T3: Any, T4: Any>(
        private val source3Builder: EventSource3Builder<T1, T2, T3>,
        internal val source: LiveData<T4>,
        internal val removeSourceWhen: (t4: T4) -> Boolean
) {

    @MainThread
    fun toSend(function: (T1, T2, T3, T4) -> Unit): Event {
        val (mediator, trigger) = createMediator { _: MediatorLiveData<Int>, t1: T1, t2: T2, t3: T3, t4: T4 ->
            function(t1, t2, t3, t4)
        }
        // Nothing in the chain runs until the trigger emits while the mediator has active
        // observers.
        return Event(mediator, trigger)
    }

    @MainThread
    internal fun createMediator(function: (MediatorLiveData<Int>, t1: T1, t2: T2, t3: T3, t4: T4) -> Unit)
            : Pair<MediatorLiveData<Int>, MutableLiveData<Int>> {
        return source3Builder.createMediator { mediator, t1: T1, t2: T2, t3: T3 ->
            mediator.removeSource(source)
            mediator.addSource(source, Observer<T4> { t4 ->
                if (t4 != null) {
                    if (removeSourceWhen(t4)) mediator.removeSource(source)
                    function(mediator, t1, t2, t3, t4)
                }
            })
        }
    }
}
