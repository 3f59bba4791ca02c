package br.com.miretec.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate that allows properties that can be created lazily, on first access,
 * and will be destroyed when the lifecycle reaches the Destroyed state.
 */
abstract class LifeCycleAwareProperty<in T : Any, out V>(private val generator: (T) -> V) :
    ReadOnlyProperty<T, V> {
    /**
     * A single cache per delegate instance, held until the lifecycle is destroyed.
     */
    private var cachedValue: @UnsafeVariance V? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        // Throws IllegalStateException instead of regenerating a value that would never be
        // cleared.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) error("Trying to access a property after while the lifecycle is on `DESTROYED` state")

        return cachedValue ?: generator(thisRef).also {
            // onDestroy clears the cache, so a later lifecycle, such as a new fragment view, gets
            // a fresh value.
            lifecycle.addObserver(LazyLifeCycleObserver())
            cachedValue = it
        }
    }

    abstract fun getLifecycleOwner(thisRef: T): LifecycleOwner

    private inner class LazyLifeCycleObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            cachedValue = null
        }
    }
}
