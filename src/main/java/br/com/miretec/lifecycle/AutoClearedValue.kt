package br.com.miretec.lifecycle

import androidx.fragment.app.Fragment

/**
 * A value created on first access and dropped when the fragment's view is destroyed (the view
 * lifecycle form of [lifeCycleAware]), e.g. `val adapter by autoCleared { Adapter(this) }`.
 */
fun <T, V> T.autoCleared(block: (T) -> V): FragmentLifeCycleAwareProperty<T, V>
    where T : Fragment = viewLifeCycleAware(block)
