/*
 * Extends the Event.needs builder chain so that further LiveData sources can be added by repeated
 * and calls. Each step wraps the previous builder in the next larger builder, together with the
 * new source and its predicate.
 */
package br.com.miretec.toolkit.livedata

import android.arch.lifecycle.LiveData
import android.support.annotation.MainThread

@MainThread
fun <T1: Any, T2: Any> EventSource1Builder<T1>.and(source: LiveData<T2>, function: (T2) -> Boolean = { true }): EventSource2Builder<T1, T2> {
    return EventSource2Builder(this, source, function)
}

@MainThread
fun <T1: Any, T2: Any, T3: Any> EventSource2Builder<T1, T2>.and(source: LiveData<T3>, function: (T3) -> Boolean = { true }): EventSource3Builder<T1, T2, T3> {
    return EventSource3Builder(this, source, function)
}

@MainThread
fun <T1: Any, T2: Any, T3: Any, T4: Any> EventSource3Builder<T1, T2, T3>.and(source: LiveData<T4>, function: (T4) -> Boolean = { true }): EventSource4Builder<T1, T2, T3, T4> {
    return EventSource4Builder(this, source, function)
}

@MainThread
fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any> EventSource4Builder<T1, T2, T3, T4>.and(source: LiveData<T5>, function: (T5) -> Boolean = { true }): EventSource5Builder<T1, T2, T3, T4, T5> {
    return EventSource5Builder(this, source, function)
}

/**
 * The last step defined here; it yields a six-source builder.
 */
@MainThread
fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, T6: Any> EventSource5Builder<T1, T2, T3, T4, T5>.and(source: LiveData<T6>, function: (T6) -> Boolean = { true }): EventSource6Builder<T1, T2, T3, T4, T5, T6> {
    return EventSource6Builder(this, source, function)
}
