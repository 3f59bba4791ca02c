/*
 * Holds a MutableStateFlow of view state that starts at Initial, alongside a private events
 * object.
 */
package ui.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import app.core.livedata.SingleLiveEvent2

class ViewStateHolder {
    private val events = SingleLiveEvent2<Any>()

    val state = MutableStateFlow<ViewState>(ViewState.Initial)

    sealed class ViewState {
        object Initial : ViewState()
    }
}
