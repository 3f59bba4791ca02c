package br.com.miretec.lifecycle

import androidx.fragment.app.Fragment

/**
 * The names the merchant and waiting screens bind their view-bound values by; each is a
 * [viewLifeCycleAware] property, created on first access and dropped with the fragment's view.
 */
object LifecycleProperty {
    fun <T : Fragment, V> bind(fragment: T, block: (T) -> V): FragmentLifeCycleAwareProperty<T, V> =
        fragment.viewLifeCycleAware(block)
}

fun <T : Fragment, V> lifecycleLazy(fragment: T, block: (T) -> V): FragmentLifeCycleAwareProperty<T, V> =
    fragment.viewLifeCycleAware(block)

fun <T : Fragment, V> T.viewLifecycleProperty(block: (T) -> V): FragmentLifeCycleAwareProperty<T, V> =
    viewLifeCycleAware(block)
