/*
 * Adds a third source stage on top of EventSource2Builder. Each pair (t1, t2) delivered by the
 * lower stages resubscribes this source, and each non-null T3 value calls the callback with all
 * three values in order.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.support.annotation.MainThread

class EventSource3Builder <T1: Any, T2: Any, T3: Any>(
        private val source2Builder: EventSource2Builder<T1, T2>,
        internal val source: LiveData<T3>,
        internal val removeSourceWhen: (t3: T3) -> Boolean
) {

    @MainThread
    fun toSend(function: (T1, T2, T3) -> Unit): Event {
        val (mediator, trigger) = createMediator { _: MediatorLiveData<Int>, t1: T1, t2: T2, t3: T3 ->
            function(t1, t2, t3)
        }
        return Event(mediator, trigger)
    }

    @MainThread
    internal fun createMediator(function: (MediatorLiveData<Int>, t1: T1, t2: T2, t3: T3) -> Unit)
            : Pair<MediatorLiveData<Int>, MutableLiveData<Int>> {
        return source2Builder.createMediator { mediator, t1: T1, t2: T2 ->
            mediator.removeSource(source)
            mediator.addSource(source, Observer<T3> { t3 ->
                if (t3 != null) {
                    // When the predicate holds, removing the source stops further T3 callbacks
                    // until a new T1 or T2 value resubscribes it.
                    if (removeSourceWhen(t3)) mediator.removeSource(source)
                    function(mediator, t1, t2, t3)
                }
            })
        }
    }

}
