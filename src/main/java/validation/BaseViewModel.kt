package validation

import androidx.lifecycle.ViewModel

/**
 * A view model that exposes its screen state as viewState and takes the view's actions through
 * dispatchViewAction.
 */
abstract class BaseViewModel<S, A> : ViewModel() {
    abstract val viewState: S

    abstract fun dispatchViewAction(viewAction: A)
}
