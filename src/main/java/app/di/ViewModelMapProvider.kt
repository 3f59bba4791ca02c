/*
 * Exposes a map from each ViewModel class to a provider that creates it.
 */
package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

interface ViewModelMapProvider {
    fun viewModelMap(): Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>

    interface Builder {
        fun build(): ViewModelMapProvider
    }
}
