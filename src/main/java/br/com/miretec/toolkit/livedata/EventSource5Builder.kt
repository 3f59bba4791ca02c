/*
 * Adds a fifth LiveData to a four-source event chain. toSend wraps the caller's five-argument
 * function and passes it down through createMediator. createMediator gets its mediator from the
 * four-source builder. Whenever that builder invokes its callback, the fifth source is
 * re-attached, so the function gets those four values plus each non-null fifth value.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.support.annotation.MainThread

class EventSource5Builder<T1: Any, T2: Any, T3: Any, T4: Any, T5: Any>(
        private val source4Builder: EventSource4Builder<T1, T2, T3, T4>,
        internal val source: LiveData<T5>,
        internal val removeSourceWhen: (T5) -> Boolean
) {
    @MainThread
    fun toSend(function: (T1, T2, T3, T4, T5) -> Unit): Event {
        val (mediator, lastTrigger) = createMediator { _, value1, value2, value3, value4, value5 ->
            function(value1, value2, value3, value4, value5)
        }
        return Event(mediator, lastTrigger)
    }

    @MainThread
    internal fun createMediator(function: (MediatorLiveData<Int>, T1, T2, T3, T4, T5) -> Unit) : Pair<MediatorLiveData<Int>, MutableLiveData<Int>> {
        return source4Builder.createMediator { mediator, value1, value2, value3, value4 ->
            mediator.removeSource(source)
            mediator.addSource(source) {
                it?.let {
                    // A value matching removeSourceWhen detaches the source but is still delivered
                    // once, so it is the last value seen.
                    if (removeSourceWhen(it)) {
                        mediator.removeSource(source)
                    }
                    function(mediator, value1, value2, value3, value4, it)
                }
            }
        }
    }
}
