/*
 * Ties a lazy value to the fragment's own lifecycle or its view lifecycle.
 */
package br.com.miretec.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * A [LifeCycleAwareProperty] implementation that support [Fragment]
 */
class FragmentLifeCycleAwareProperty<in T : Fragment, out V>(
    private val useViewLifeCycle: Boolean,
    generator: (T) -> V
) : LifeCycleAwareProperty<T, V>(generator) {
    /**
     * View mode needs the fragment's view to exist when the property is read.
     */
    override fun getLifecycleOwner(thisRef: T): LifecycleOwner =
        if (useViewLifeCycle) thisRef.viewLifecycleOwner else thisRef
}
