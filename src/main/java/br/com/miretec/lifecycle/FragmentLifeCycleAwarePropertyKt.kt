package br.com.miretec.lifecycle

import androidx.fragment.app.Fragment

/**
 * Delegate that allows properties that can be created lazily, on first access,
 * and will be destroyed before being moved to `DESTROYED` state.
 *
 * Use it like:
 * ```
 * val base by lifeCycleAware { Base(dependencies) }
 * ```
 */
fun <T, V> T.lifeCycleAware(block: (T) -> V): FragmentLifeCycleAwareProperty<T, V>
    where T : Fragment = FragmentLifeCycleAwareProperty(false, block)

/**
 * Works like `lifeCycleAware`, but uses the view lifecycle instead.
 */
fun <T, V> T.viewLifeCycleAware(block: (T) -> V): FragmentLifeCycleAwareProperty<T, V>
    where T : Fragment = FragmentLifeCycleAwareProperty(true, block)
