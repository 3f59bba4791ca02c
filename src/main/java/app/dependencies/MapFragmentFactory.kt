package app.dependencies

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

/**
 * Creates fragments from registered providers keyed by exact fragment class.
 */
class MapFragmentFactory(
    private val fragmentCreators: Map<Class<out Fragment>, Provider<Fragment?>>
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        // Fall back to the default instantiation when no provider yields a fragment
        fragmentCreators[fragmentClass]?.get()?.let { return it }
        return super.instantiate(classLoader, className)
    }
}
