/*
 * Adds one to a shared pending-event count on each scheduleEvent call and keeps a forever observer
 * on source. That observer detaches once source emits a non-null value, or earlier when release is
 * called.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.support.annotation.MainThread

class Event(
    private val source: LiveData<Int>,
    private val pendingEventLiveData: MutableLiveData<Int>
) : Observer<Int> {

    companion object {
        @MainThread
        fun <T1: Any> needs(source: LiveData<T1>, removeSourceWhen: (T1) -> Boolean = { true }): EventSource1Builder<T1> {
            return EventSource1Builder(source, removeSourceWhen)
        }
    }

    fun scheduleEvent() {
        source.observeForever(this)
        // A missing count counts as 0, so the first call sets 1 and the next sets 2.
        pendingEventLiveData.value = (pendingEventLiveData.value ?: 0) + 1
    }

    override fun onChanged(value: Int?) {
        value?.let {
            source.removeObserver(this)
        }
    }

    /**
     * Stops observing the source; call this when the event has gone out of scope.
     */
    fun release() {
        source.removeObserver(this)
    }

}
