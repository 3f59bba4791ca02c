package app.di.grocery

import androidx.lifecycle.ViewModel

/**
 * Base of the checkout view models in this package; it adds nothing to ViewModel, whose
 * viewModelScope the subclasses use.
 */
abstract class BaseViewModel : ViewModel()
