/*
 * Builds view models from a map of providers, matching the requested class exactly or through a
 * registered subclass.
 */
package app.dependencies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelProviderFactory(
    private val creators: Map<Class<out ViewModel>, Provider<ViewModel?>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact key first, else the first entry whose key is a subtype of modelClass, in map
        // iteration order.
        val creator =
            creators[modelClass] ?: creators.asSequence()
                .firstOrNull { modelClass.isAssignableFrom(it.key) }
                ?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            // Any exception thrown by the provider is rethrown wrapped in a RuntimeException.
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
