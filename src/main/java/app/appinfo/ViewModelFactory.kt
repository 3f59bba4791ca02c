/*
 * Creates view models by building a fresh component on every request and looking up the requested
 * class in its map of providers.
 */
package app.appinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelMapProvider
import javax.inject.Provider

class ViewModelFactory(private val viewModelComponentFactory: ViewModelMapProvider.Builder) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class that is absent from the map, or a provider whose result cannot be cast to T,
        // reaches the error call, which throws an IllegalStateException carrying the class name.
        val viewModelProvider: Provider<ViewModel>? =
            viewModelComponentFactory.build().viewModelMap()[modelClass] as Provider<ViewModel>?
        @Suppress("UNCHECKED_CAST")
        return viewModelProvider?.get() as? T
            ?: error("${modelClass.name} cannot be provided without an @Inject constructor or from an @Provides-annotated method. Make sure to declare the ViewModel class as an @IntoMap multibinding with the correct key.")
    }
}
