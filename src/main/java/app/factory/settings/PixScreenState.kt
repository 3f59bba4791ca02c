package app.factory.settings

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2

class PixScreenState {
    /**
     * LiveData replays the latest value to new observers. One-off actions go through
     * SingleLiveEvent2 instead.
     */
    val uiState = MutableLiveData<PixCardUiData>()
    val actions = SingleLiveEvent2<PixAction>()

    sealed class PixAction {
        object Cancel : PixAction()
        object Reset : PixAction()
        object Refresh : PixAction()
        object Confirm : PixAction()
        object Submit : PixAction()
        object Expire : PixAction()
        object Dismiss : PixAction()
    }
}
