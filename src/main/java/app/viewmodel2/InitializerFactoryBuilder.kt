package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class InitializerFactoryBuilder {

    private val initializers: MutableList<Initializer<*>> = mutableListOf()

    /**
     * Builds ViewModelProvider.Factory instance using defined initializers
     */
    fun build(): ViewModelProvider.Factory {
        // Copies the current list, so initializers added after build() do not reach this factory.
        return InitializerViewModelFactory(*initializers.toTypedArray())
    }

    /**
     * Add lambda function to create instance of generic ViewModel type.
     * An initializer will be associated with [clazz] class.
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (CreationExtras) -> T
    ) {
        // Duplicates are kept, not replaced. The factory runs them all and keeps the last one's
        // result.
        this.initializers.add(Initializer(clazz.java, initializer))
    }
}
