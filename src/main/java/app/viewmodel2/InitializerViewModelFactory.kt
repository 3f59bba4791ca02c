/*
 * Creates ViewModels by comparing the requested class for exact equality with each registered
 * initializer's class and invoking the matching lambda with the creation extras.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

internal class InitializerViewModelFactory(
    vararg initializers: Initializer<*>
) : ViewModelProvider.Factory {

    private val initializers = initializers

    public override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        var viewModel: ViewModel? = null

        // Every initializer is scanned and each match is invoked, so when several share a class
        // the last one's result is returned.
        initializers.forEach {
            if (it.clazz == modelClass) {
                val initializer = it.initializer as (CreationExtras) -> T
                val result = initializer.invoke(extras)
                viewModel = result as? ViewModel
            }
        }

        // With no exact match, subclasses included, create throws IllegalArgumentException.
        return viewModel as? T
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${modelClass.name}"
            )
    }
}
