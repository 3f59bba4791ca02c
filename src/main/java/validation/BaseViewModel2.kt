package validation

import androidx.lifecycle.ViewModel

/**
 * A view model that exposes its screen state as viewState and takes no view actions.
 */
abstract class BaseViewModel2<S> : ViewModel() {
    abstract val viewState: S
}
