package app.core.livedata

import androidx.annotation.MainThread

/**
 * One-off view actions sent from a view model to its view: each action sent is delivered once.
 */
class ViewActionEvent<T> : SingleLiveEvent<T>() {

    @MainThread
    fun send(action: T) {
        value = action
    }
}
