/*
 * Holds view state in a MutableStateFlow that starts at Initial, which is the only defined state.
 */
package userprofile.phonevalidation.factory

import app.core.livedata.SingleLiveEvent2
import kotlinx.coroutines.flow.MutableStateFlow

class ViewStateHolder {
    sealed class ViewState {
        object Initial : ViewState()
    }

    private val eventChannel = SingleLiveEvent2<ViewAction>()

    val state = MutableStateFlow<ViewState>(ViewState.Initial)
}
