package app.factory3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Pipes the session events to its observers.
 */
class SessionViewModel(private val sessionDataHolder: SessionDataHolder) : ViewModel() {

    /**
     * Registers the given observer.
     *
     * @param lifecycleOwner the span of time where you can execute msg
     * @param sessionObserver the observer
     *
     * @see SessionObserver
     * @see LiveData.observe
     */
    fun observeSession(lifecycleOwner: LifecycleOwner, sessionObserver: SessionObserver) {
        // The same observer receives both streams, so it must tell account and delivery updates
        // apart itself.
        sessionDataHolder.accountLiveData.observe(lifecycleOwner, sessionObserver)
        sessionDataHolder.deliveryLiveData.observe(lifecycleOwner, sessionObserver)
    }

    /**
     * Removes this observer.
     *
     * @param lifecycleOwner the span of time where you can execute msg
     */
    fun removeSessionObservers(lifecycleOwner: LifecycleOwner) {
        // Removes every observer tied to this owner on both streams, not only the one registered
        // here.
        sessionDataHolder.accountLiveData.removeObservers(lifecycleOwner)
        sessionDataHolder.deliveryLiveData.removeObservers(lifecycleOwner)
    }

}
