package validation

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * A view model that exposes its screen state as viewState and takes no view actions. Screens
 * add it to their view lifecycle as an observer.
 */
abstract class BaseViewModel2<S> : ViewModel(), LifecycleObserver {
    abstract val viewState: S
}
