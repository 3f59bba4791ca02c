package br.com.miretec.toolkit

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.support.annotation.AnyThread
import android.support.annotation.MainThread
import java.util.concurrent.atomic.AtomicBoolean

/** Useful to use in events that must be called just once and should be disposable after have been read */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    private val observersMap = mutableMapOf<Observer<T>, Observer<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // Only one observer receives each value: the first wrapper to clear the pending flag
        // delivers it, and the others skip it.
        val wrapper = Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
        // The wrapper is kept so removeObserver can unregister the instance that was actually
        // added to LiveData.
        observersMap[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<T>) {
        super.removeObserver(observersMap.remove(observer) ?: observer)
        // LiveData itself removes the wrapper when the owner is destroyed, so its entry goes too.
        observersMap.values.removeAll { it === observer }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Re-sends the current value so observers are triggered again, even when it is unchanged
        // or null.
        value = value
    }

    @AnyThread
    fun postCall() {
        // Re-sends the current value from any thread; the pending flag is set when it is delivered
        // on the main thread.
        postValue(value)
    }
}
